/*
 * Lists weekly offers by reusing the mount list's row builder and view holder, so each offer row
 * is laid out exactly like a mount row. Every value shown comes from the Offer at that position.
 */
package com.WelmeVex.Shop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ListviewMountsAdapter.row is handed the recycled view and must return a row whose tag is
		// its ViewHolder, because the next line casts that tag.
		convertView = ListviewMountsAdapter.row(activity, convertView);
		ListviewMountsAdapter.ViewHolder view = (ListviewMountsAdapter.ViewHolder) convertView.getTag();
		Offer oferta = ofertas.get(position);
		view.mounticon.setImageResource(activity.getResources().getIdentifier(
				oferta.getAvatar(),"drawable", activity.getPackageName()));
		view.mountname.setText(oferta.getNombre());
		// The list price goes into the description slot and the offer price into the price slot.
		view.mountdescription.setText(oferta.getPrecio());
		view.mountprice.setText(oferta.getPrice());
		return convertView;
	}
}
