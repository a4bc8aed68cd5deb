/*
 * Gives the full-image dialog a pager with exactly one page. The page is an ImageView built on
 * demand from the stored drawable name and added to the container. It is removed again when the
 * pager destroys it.
 */
package com.WelmeVex.Shop;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One-page pager adapter for the full-image dialog: the drawable named image.
 */
public class AdapterImage extends PagerAdapter {
	private Activity activity;
	private String image;

	public AdapterImage(Activity activity, String image) {
		this.activity = activity;
		this.image = image;
	}

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imagen = new ImageView(activity);
		// The name is resolved to a drawable id in the activity's own package at runtime, so it
		// must match a drawable resource name exactly.
		imagen.setImageResource(activity.getResources().getIdentifier(image, "drawable", activity.getPackageName()));
		container.addView(imagen);
		return imagen;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
