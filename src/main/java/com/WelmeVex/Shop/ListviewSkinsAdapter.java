/*
 * Lists skins by borrowing the mount list's row builder and view holder, so skin rows are laid out
 * exactly like mount rows. Each text field is passed through Html.fromHtml, so stored names,
 * biographies and prices may carry markup that is rendered rather than shown raw.
 */
package com.WelmeVex.Shop;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.WelmeVex.Skin;

import java.util.ArrayList;

/**
 * Skin rows drawn as ListviewMountsAdapter draws mounts: thumbnail (image plus "tb"), name,
 * biography and price.
 */
public class ListviewSkinsAdapter extends BaseAdapter
{
	private ArrayList<Skin> skins;
	private Activity activity;

	public ListviewSkinsAdapter(Activity activity, ArrayList<Skin> listaskins)
	{
		this.skins = listaskins;
		this.activity = activity;
	}
	@Override
	public int getCount() {
		return skins.size();
	}

	@Override
	public String getItem(int position) {
		return skins.get(position).getNombre();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The recycled view goes through the shared builder, which must return a row tagged with a
		// ListviewMountsAdapter.ViewHolder for the cast below to hold.
		convertView = ListviewMountsAdapter.row(activity, convertView);
		ListviewMountsAdapter.ViewHolder view = (ListviewMountsAdapter.ViewHolder) convertView.getTag();
		Skin skin = skins.get(position);
		view.mounticon.setImageResource(activity.getResources().getIdentifier(
				skin.getImage()+"tb","drawable", activity.getPackageName()));
		view.mountname.setText(Html.fromHtml(skin.getNombre()));
		view.mountdescription.setText(Html.fromHtml(skin.getBiografia()));
		view.mountprice.setText(Html.fromHtml(skin.getPrecio()));
		return convertView;
	}
}
