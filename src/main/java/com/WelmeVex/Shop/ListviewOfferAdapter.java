package com.WelmeVex.Shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.WelmeVex.R;

import java.util.ArrayList;

/**
 * Offer rows in the mounts row layout: thumbnail, name, list price and offer price.
 */
public class ListviewOfferAdapter extends BaseAdapter
{
	private ArrayList<Offer> ofertas;
	private Activity activity;

	public ListviewOfferAdapter(Activity activity, ArrayList<Offer> listaofertas)
	{
		this.ofertas = listaofertas;
		this.activity = activity;
	}
	@Override
	public int getCount() {
		return ofertas.size();
	}

	@Override
	public String getItem(int position) {
		return ofertas.get(position).getNombre();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListviewMountsAdapter.ViewHolder view;
		if(convertView==null)
		{
			view = new ListviewMountsAdapter.ViewHolder();
			convertView = activity.getLayoutInflater().inflate(R.layout.adaptermounts, null);
			view.mounticon = (ImageView) convertView.findViewById(R.id.MountImage);
			view.mountname = (TextView) convertView.findViewById(R.id.MountName);
			view.mountdescription = (TextView) convertView.findViewById(R.id.MountDescription);
			view.mountprice = (TextView) convertView.findViewById(R.id.MountPrice);
			convertView.setTag(view);
		}
		else
		{
			view = (ListviewMountsAdapter.ViewHolder) convertView.getTag();
		}
		Offer oferta = ofertas.get(position);
		view.mounticon.setImageResource(activity.getResources().getIdentifier(
				oferta.getAvatar(),"drawable", activity.getPackageName()));
		view.mountname.setText(oferta.getNombre());
		view.mountdescription.setText(oferta.getPrecio());
		view.mountprice.setText(oferta.getPrice());
		return convertView;
	}
}
