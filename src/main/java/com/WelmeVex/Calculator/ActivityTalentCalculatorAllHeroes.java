/*
 * Shows every hero from the hero database in a portrait grid with a banner ad, and opens the
 * talent calculator for the tapped hero as a new build. The language saved under LenguajeSelected,
 * or en_US when none is saved, is passed to the hero query. The list is read once and the database
 * closed, and the same list feeds the adapter and resolves taps.
 */
package com.WelmeVex.Calculator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.WelmeVex.DatabaseManager;
import com.WelmeVex.Heroe;
import com.WelmeVex.R;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class ActivityTalentCalculatorAllHeroes extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_talent_calculator_all_heroes); 
		
		//Adview
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		//Cogemos el idioma seleccionado en las preferencias//
		SharedPreferences preferencesidioma = PreferenceManager.getDefaultSharedPreferences(this); 
		final String idioma = preferencesidioma.getString("LenguajeSelected", "en_US");
		
		DatabaseManager db = new DatabaseManager(this,"HeroesInfo",null,1);
		final ArrayList<Heroe> heroes = db.getListaHeroes(0,idioma);
		db.close();
		
		CalcAdaptadorListAllHeroes mAdapter = new CalcAdaptadorListAllHeroes(this, heroes);
		
		GridView gridview = (GridView) findViewById(R.id.gridview);
	    gridview.setAdapter(mAdapter);

	    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> parent, View v,
	                int position, long id) {
	        	// The grid position indexes the same list the adapter draws from, so cell N opens
	        	// the hero shown in cell N.
	        	NewIntent(heroes.get(position).getId_heroe());
	        }
	    });
	}
	
	public void NewIntent(int id){
		Intent i = new Intent(this, ActivityTalentCalculatorSelected.class);
		// Mode 'Nuevo' plus the hero id as the second extra asks the calculator for a new build
		// rather than an edit.
		i.putExtra("ModoAperturaHero1", "Nuevo");
		i.putExtra("ModoAperturaHero2", id);
		startActivity(i);
		// Finishing here drops the grid from the back stack, so Back from the calculator returns
		// to the activity that opened this one.
		finish();
	}

}
