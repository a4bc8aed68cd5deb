/*
 * Feeds a grid with one cell per Heroe, showing only its avatar and name in the
 * listallheroesrotation layout. It reads the list passed in at construction on every call. It
 * caches each inflated cell's image and name views in a ViewHolder kept as the view's tag, so a
 * recycled cell skips the lookups.
 */
package com.WelmeVex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GridviewAdapterFreeHeroes extends BaseAdapter {

	private ArrayList<Heroe> ListaHeroes;
	private Activity activity;

	public GridviewAdapterFreeHeroes(Activity context, ArrayList<Heroe> ListAllHeroes) {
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
	 * Returns 0 for every position, so ids cannot identify a hero.
	 */
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder view;
		LayoutInflater inflator = activity.getLayoutInflater();

		if (convertView == null) {
			view = new ViewHolder();
			convertView = inflator.inflate(R.layout.listallheroesrotation, null);
			
			view.heroeicon = (ImageView) convertView.findViewById(R.id.btnHeroe);
			view.txtname = (TextView) convertView.findViewById(R.id.txtHeroName);
			
			convertView.setTag(view);

		} else {
			view = (ViewHolder) convertView.getTag();
		}

		// The avatar string is resolved by name to a drawable in this package at each bind.
		view.heroeicon.setImageResource(activity.getResources().getIdentifier(ListaHeroes.get(position).getAvatar(),"drawable", activity.getPackageName()));
		view.txtname.setText(ListaHeroes.get(position).getNombre());

		return convertView;
	}

	public static class ViewHolder {
		public ImageView heroeicon;
		public TextView txtname;
	}
}
