/*
 * Binds saved builds, each held in a Heroe, to rows of the buildscustom layout that show avatar,
 * name, description and the chosen talents. The avatar string is looked up as a drawable name in
 * the app package. Rows are recycled through a ViewHolder kept in the view's tag, so child views
 * are found by id only when a row is first inflated.
 */
package com.WelmeVex.Calculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.WelmeVex.Heroe;
import com.WelmeVex.R;

import java.util.ArrayList;

public class AdapterBuildCustom extends BaseAdapter{
	private ArrayList<Heroe> ListaHeroes;
	private Activity activity; 
	
	/**
	 * Caches the four child views of one row so that a recycled row skips findViewById.
	 */
	public static class ViewHolder {
	    public TextView customname;
	    private TextView customdescription;
		public ImageView customavatar;
		private TextView customnumbers;
	  }
	
	public AdapterBuildCustom(Activity context,
		      ArrayList<Heroe> listAllHeroes
		      ) {
		    super();
		    this.ListaHeroes=listAllHeroes;
		    this.activity = context;
		  }
	
	@Override
	public int getCount() {
		return ListaHeroes.size();
	}

	@Override
	public String getItem(int position) {
		return ListaHeroes.get(position).getNombre();
	}

	/**
	 * Every row reports id 0, so callers find a build by its position.
	 */
	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
    {
		ViewHolder view;
		LayoutInflater inflator = activity.getLayoutInflater();
		
		// A null convertView means no row can be reused, so one is inflated and its views are
		// cached in the tag; otherwise the cached holder is read back and only the data is
		// rebound.
		if(convertView==null)
		{
			view = new ViewHolder();
			convertView = inflator.inflate(R.layout.buildscustom, null);
			
			view.customavatar = (ImageView) convertView.findViewById(R.id.BuildImagen);
			view.customname = (TextView) convertView.findViewById(R.id.BuildName);
			
			view.customdescription = (TextView) convertView.findViewById(R.id.BuildDescription);
			
			view.customnumbers = (TextView) convertView.findViewById(R.id.BuildNumbers);
			
			convertView.setTag(view);
		}
		else
		{
			view = (ViewHolder) convertView.getTag();
		}
		
		//Cambiamos las imagenes a Imageview
		view.customavatar.setImageResource(activity.getResources().getIdentifier(ListaHeroes.get(position).getAvatar(), "drawable", activity.getPackageName()));
		view.customname.setText(ListaHeroes.get(position).getNombre());		
		view.customdescription.setText(ListaHeroes.get(position).getDescripcion());
		
		// Joins the seven talent picks with dashes in level order 1, 4, 7, 10, 13, 16, 20; picks
		// 2, 1, 3, 1, 2, 3, 1 show as 2-1-3-1-2-3-1.
		view.customnumbers.setText(""+ListaHeroes.get(position).getTalent1()+"-"+ListaHeroes.get(position).getTalent4()+"-"+ListaHeroes.get(position).getTalent7()+"-"+ListaHeroes.get(position).getTalent10()+"-"+
				ListaHeroes.get(position).getTalent13()+"-"+ListaHeroes.get(position).getTalent16()+"-"+ListaHeroes.get(position).getTalent20());
		
		return convertView;
	}
	
}
