/*
 * Feeds heroes to the hero selection grid, with each cell built from the listallheroesrotation
 * layout and showing the hero's avatar and name. The avatar string is resolved as a drawable name
 * in the app package. Cells are recycled through a ViewHolder stored in the view's tag.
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

public class CalcAdaptadorListAllHeroes extends BaseAdapter{
	
	private ArrayList<Heroe> ListaHeroes;
	private Activity activity; 
	
	/**
	 * Holds the two child views of one cell so that a reused cell needs no findViewById.
	 */
	public static class ViewHolder {
	    public TextView name;
		public ImageView avatar;
	  }
	
	public CalcAdaptadorListAllHeroes(Activity activity,
		      ArrayList<Heroe> listAllHeroes
		      ) {
		    super();
		    this.ListaHeroes=listAllHeroes;
		    this.activity = activity;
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
	 * Id is 0 for every cell, so the grid's click handler works from position.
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
		
		// Views are inflated and cached only when no recycled cell is passed in; otherwise the
		// holder comes back from the tag.
		if(convertView==null)
		{
			view = new ViewHolder();
			convertView = inflator.inflate(R.layout.listallheroesrotation, null);
			
			view.avatar = (ImageView) convertView.findViewById(R.id.btnHeroe);
			view.name = (TextView) convertView.findViewById(R.id.txtHeroName);
			
			convertView.setTag(view);
		}
		else
		{
			view = (ViewHolder) convertView.getTag();
		}
		
		//Cambiamos las imagenes a Imageview
		view.avatar.setImageResource(activity.getResources().getIdentifier(ListaHeroes.get(position).getAvatar(), "drawable", activity.getPackageName()));
		view.name.setText(ListaHeroes.get(position).getNombre());		
		
		return convertView;
	}
	
}
