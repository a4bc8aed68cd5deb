/*
 * Shows a grid of heroes whose names arrive in the launching Intent as one dash-separated string,
 * and opens a hero's detail screen when a cell is tapped. Each name is looked up in the local
 * database, and the resulting heroes feed the grid adapter in the same order, so a grid position
 * is also an index into that list.
 */
package com.WelmeVex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class ActivityHeroesWeek extends Activity implements View.OnClickListener {
    private GridviewAdapterFreeHeroes mAdapter;
    private ArrayList<String> nombresHeroes;
    private GridView gridview;
    private String languageToLoad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_heroes_week);
        setTitle("Heroes info: " + getResources().getString(R.string.txtHeroesRotation));
        String Heroes = getIntent().getStringExtra("Heroes");
        // Requires the Heroes extra; a null value fails here. Example: A-B-C splits into three
        // names, an empty extra gives one empty name, and trailing dashes add no entries.
        String[] ListHeroes = Heroes.split("-");
        nombresHeroes = new ArrayList<>();
        for(int a = 0;a<ListHeroes.length;a++){
            nombresHeroes.add(ListHeroes[a]);
        }
        final ArrayList<Heroe> heroesFinal = new ArrayList<>();
        DatabaseManager db = new DatabaseManager(ActivityHeroesWeek.this,"HeroesInfo",null,1);
        for(int a = 0; a< nombresHeroes.size();a++){
            heroesFinal.add(db.getImageFromHero(nombresHeroes.get(a)));
        }
        db.close();
        mAdapter = new GridviewAdapterFreeHeroes(this, heroesFinal);
        mAdapter.notifyDataSetChanged();
        gridview = (GridView)findViewById(R.id.gridview);
        gridview.setAdapter(mAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(ActivityHeroesWeek.this,ActivityHeroeSelected.class);
                // The detail screen gets the hero's id and the saved language, read at tap time so
                // that a change made after onCreate is used; without a saved value it sends en_US.
                i.putExtra("extraValue", heroesFinal.get(position).getId_heroe());
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActivityHeroesWeek.this);
                languageToLoad = sp.getString("LenguajeSelected", "en_US");
                i.putExtra("extraIdioma",languageToLoad);
                startActivity(i);
            }
        });
    }

    @Override
    public void onClick(View vista) {

    }

}
