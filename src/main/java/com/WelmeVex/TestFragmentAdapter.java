/*
 * Builds the hero screen's tab fragments and their titles. Each fragment gets the same Heroe and
 * activity that were passed to the constructor. TITLES sets both the number of tabs and their
 * labels.
 */
package com.WelmeVex;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The four tabs of the hero screen, in the order ActivityHeroeSelected relies on: 0 stats,
 * 1 spells, 2 talents, 3 skins.
 */
public class TestFragmentAdapter extends FragmentPagerAdapter {
	/**
	 * Adding a tab means adding a title here and a case in getItem, because getCount comes from
	 * this array's length.
	 */
	private static final int[] TITLES = {R.string.txtStats, R.string.txtSpells, R.string.txtTalents, R.string.txtskins};
	private Heroe HeroeCreate;
	private Activity activity;

	public TestFragmentAdapter(FragmentManager fm, Heroe Heroe, Activity activity) {
		super(fm);
		this.HeroeCreate = Heroe;
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			return ActivityHeroeSelectedStats.newInstance(HeroeCreate, activity);
		case 1:
			return ActivityHeroeSelectedSpells.newInstance(HeroeCreate, activity);
		case 2:
			return ActivityHeroeSelectedTalents.newInstance(HeroeCreate, activity);
		// Any position other than 0, 1 or 2 falls through to the skins tab, so position 3 and
		// anything past it get skins.
		default:
			return ActivityHeroeSelectedSkins.newInstance(HeroeCreate, activity);
		}
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Titles are resolved through the activity's resources each time they are asked for, so
		// they follow the language of those resources.
		return activity.getResources().getString(TITLES[position]);
	}
}
