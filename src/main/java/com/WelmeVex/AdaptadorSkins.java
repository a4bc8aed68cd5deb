/*
 * Pages a list of skins in a ViewPager, one ImageView per skin, built when the pager asks for a
 * position and removed when it lets that position go. The page object returned is the view itself,
 * so isViewFromObject only has to check that the two are the same instance.
 */
package com.WelmeVex;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Pager adapter of the skins tab: one page per skin, showing its image.
 */
public class AdaptadorSkins extends PagerAdapter {
	private Context context;
	private ArrayList<Skin> skins;

	public AdaptadorSkins(Context context, ArrayList<Skin> skins) {
		this.context = context;
		this.skins = skins;
	}

	@Override
	public int getCount() {
		return skins.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imagen = new ImageView(context);
		// The drawable is found by name at runtime. An image name with no matching drawable
		// resolves to 0, which leaves the view empty instead of throwing.
		imagen.setImageResource(context.getResources().getIdentifier(skins.get(position).getImage(), "drawable", context.getPackageName()));
		container.addView(imagen);
		return imagen;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
