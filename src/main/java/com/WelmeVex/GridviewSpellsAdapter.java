/*
 * Feeds a grid with one cell per Spell of a single Heroe, showing its icon, name, first
 * description and a cooldown/cost line. The spell list is fetched from the hero on every call
 * rather than copied, so changes to that hero's list show up the next time the grid asks for
 * counts or views. Inflated cells keep their four child views in a ViewHolder tag for reuse.
 */
package com.WelmeVex;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridviewSpellsAdapter extends BaseAdapter {

	private Heroe HeroeCreate;
	private Activity activity;

	public GridviewSpellsAdapter(Activity context, Heroe Heroe) {
		HeroeCreate = Heroe;
		activity = context;
	}

	public int getCount() {
		return HeroeCreate.getListaspells().size();
	}

	@Override
	public String getItem(int position) {
		// Returns the spell's own toString text, not its name.
		return HeroeCreate.getListaspells().get(position).toString();
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder view;
		LayoutInflater inflator = activity.getLayoutInflater();

		if (convertView == null) {
			view = new ViewHolder();
			convertView = inflator.inflate(R.layout.activity_activity_heroes_spell_list, null);
			
			view.spellsicon = (ImageView) convertView.findViewById(R.id.avatarspell);
			view.spellsname = (TextView) convertView.findViewById(R.id.txttextspell);
			view.spellsdescrp1 = (TextView) convertView.findViewById(R.id.txtdescription1spell);
			view.spellcdcost = (TextView) convertView.findViewById(R.id.txtspellcdcost);
			
			convertView.setTag(view);

		} else {
			view = (ViewHolder) convertView.getTag();
		}
		view.spellsicon.setImageResource(activity.getResources().getIdentifier(HeroeCreate.getListaspells().get(position).getImage(),"drawable", activity.getPackageName()));
		view.spellsname.setText(Html.fromHtml(HeroeCreate.getListaspells().get(position).getName()));
		// Description, cooldown and mana are each converted with toString, so a null value for any
		// of them throws NullPointerException here.
		view.spellsdescrp1.setText(Html.fromHtml(HeroeCreate.getListaspells().get(position).getDescription1().toString()));
		// For a spell with CD 8 and mana 50 the HTML source is "  (cd: 8, cost: 50)".
		view.spellcdcost.setText(Html.fromHtml("  (cd: " + HeroeCreate.getListaspells().get(position).getCD().toString()+", cost: "+HeroeCreate.getListaspells().get(position).getMana().toString()+")"));

		return convertView;
	}

	public static class ViewHolder {
		public ImageView spellsicon;
		public TextView spellsname;
		public TextView spellsdescrp1;
		public TextView spellcdcost;
	}
}
