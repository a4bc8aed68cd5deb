package com.WelmeVex;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Fragment that lists the selected hero's spells.
 */
public class ActivityHeroeSelectedSpells extends Fragment {

    //Creamos variables 
	private static Context context = null;
	/**
	 * Shared static state: the last call to newInstance sets the hero shown by every instance.
	 */
	private static Heroe HeroeCreate;
    private static View mView;

	// Implementaremos la siguiente función para que podamos pasar
    // Los parámetros necesarios al fragment
    public static final ActivityHeroeSelectedSpells
   newInstance(Heroe Heroe, Context contexto)
    {
    	ActivityHeroeSelectedSpells f = new ActivityHeroeSelectedSpells();
        
    	 // Obtenemos los parametros y los guardamos en variables
    	 HeroeCreate= Heroe;
    	 context=contexto;
    	     	
        return f;
    }
	   

	
	
	// Esta función es llamada cuando queremos cargar el Fragment
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		

        //Cargamos la vista mediante el LayoutInflater ya que no tenemos activity
		mView = inflater.inflate(R.layout.activity_activity_heroe_selected_spell, container, false);

	// Without a context from newInstance, no view is returned and the fragment shows nothing.
	if (context == null) 
			return null;
	else{		
				    
		GridviewSpellsAdapter mAdapter;
		// The adapter gets the whole Heroe and reads its spells itself.
		mAdapter = new GridviewSpellsAdapter(getActivity(),HeroeCreate);
		
		//Cargamos los datos al adapter
		mAdapter.notifyDataSetChanged(); 

		ListView gridview = (ListView) mView.findViewById(R.id.gridviewlistspells);
		
		//Cargamos el adapter al ListView
		gridview.setAdapter(mAdapter);
		
	}
	
	return mView;


}
	
}
