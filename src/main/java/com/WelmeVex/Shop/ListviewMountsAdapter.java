/*
 * Binds a list of Mount objects to rows of the adaptermounts layout for a ListView. getView gets
 * its row from the static row helper. row inflates the layout and stores a ViewHolder as the row's
 * tag only when no recycled view is passed in. getView then fills the icon and the three text
 * fields from the mount at that position.
 */
package com.WelmeVex.Shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.WelmeVex.Mount;
import com.WelmeVex.R;

import java.util.ArrayList;

public class ListviewMountsAdapter extends BaseAdapter
{
	/**
	 * Held by reference, so changes the caller makes to the list appear after
	 * notifyDataSetChanged.
	 */
	private ArrayList<Mount> mounts;
	private Activity activity;
	
	
	public ListviewMountsAdapter(Activity activity, ArrayList<Mount> listamonturas)
	{
		
		this.mounts = listamonturas;
		this.activity = activity;
	}
	@Override
	public int getCount() {
		return mounts.size();
	}
	
	
	@Override
	public String getItem(int position) {
		// Returns the mount's toString text rather than the Mount object itself.
		return mounts.get(position).toString();
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}
	

	/**
	 * The adaptermounts row with its holder as tag, inflated once and then reused; the skin and
	 * offer rows share it.
	 */
	@SuppressLint("InflateParams")
	static View row(Activity activity, View convertView) {
		if(convertView==null)
		{
			ViewHolder view = new ViewHolder();
			// Inflated without a parent, so no layout parameters from the ListView are applied at
			// inflation.
			convertView = activity.getLayoutInflater().inflate(R.layout.adaptermounts, null);
			view.mounticon = (ImageView) convertView.findViewById(R.id.MountImage);
			view.mountname = (TextView) convertView.findViewById(R.id.MountName);
			view.mountdescription = (TextView) convertView.findViewById(R.id.MountDescription);
			view.mountprice = (TextView) convertView.findViewById(R.id.MountPrice);
			convertView.setTag(view);
		}
		return convertView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
			convertView = row(activity, convertView);
			ViewHolder view = (ViewHolder) convertView.getTag();
			// The icon's drawable name is the image name plus "tb"; for example, "frost" resolves
			// to "frosttb".
			view.mounticon.setImageResource(activity.getResources().getIdentifier(
					 mounts.get(position).getImage()+"tb","drawable", activity.getPackageName())); 

			
			
			// Html.fromHtml renders any markup stored in the name, description and price strings.
			view.mountname.setText(Html.fromHtml(mounts.get(position).getNombre()));
			view.mountdescription.setText(Html.fromHtml(mounts.get(position).getBiografia()));
			view.mountprice.setText(Html.fromHtml(mounts.get(position).getPrecio()));

			
		
		return convertView;
	}
	
	/**
	 * Caches the four child views so recycled rows skip findViewById.
	 */
	public static class ViewHolder
	{
   	    public TextView mountdescription;
   	    public ImageView mounticon;
		public TextView mountname;
		public TextView mountprice;
   }


}
