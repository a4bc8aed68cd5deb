/*
 * Feeds a grid with one cell per Heroe in the given list, showing its avatar, name and coin price.
 * The list passed to the constructor is kept by reference and read on every getCount and getView
 * call. Each new cell has its three child views looked up once and cached in a ViewHolder stored
 * as the view's tag, so a recycled cell skips those lookups.
 */
package com.WelmeVex;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GridviewAdapterAllHeroes extends BaseAdapter {

	private ArrayList<Heroe> ListaHeroes;
	private Activity activity;

	public GridviewAdapterAllHeroes(Activity context, ArrayList<Heroe> ListAllHeroes) {
		ListaHeroes = ListAllHeroes;
		activity = context;
	}

	public int getCount() {
		return ListaHeroes.size();
	}

	@Override
	public String getItem(int position) {
		return ListaHeroes.get(position).getNombre();
	}

	/**
	 * Every position reports id 0, so item ids do not tell heroes apart.
	 */
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder view;
		LayoutInflater inflator = activity.getLayoutInflater();

		if (convertView == null) {
			view = new ViewHolder();
			convertView = inflator.inflate(R.layout.listallheroes, null);
			
			view.heroeicon = (ImageView) convertView.findViewById(R.id.btnHeroe);
			view.txtname = (TextView) convertView.findViewById(R.id.txtHeroName);
			view.txtprice = (TextView) convertView.findViewById(R.id.txtHeroPrice);
			
			convertView.setTag(view);

		} else {
			view = (ViewHolder) convertView.getTag();
		}
		// getAvatar must name a drawable resource in this app's package; the name is resolved to a
		// resource id again on every bind.
		view.heroeicon.setImageResource(activity.getResources().getIdentifier(ListaHeroes.get(position).getAvatar(),"drawable", activity.getPackageName()));
		view.txtname.setText(ListaHeroes.get(position).getNombre());
		// String.valueOf turns a null price into the text "null".
		view.txtprice.setText(String.valueOf(ListaHeroes.get(position).getPreciomoneda()));

		return convertView;
	}

	public static class ViewHolder {
		public ImageView heroeicon;
		public TextView txtname;
		public TextView txtprice;
	}
}
