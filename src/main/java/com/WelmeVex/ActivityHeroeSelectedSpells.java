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
	private Context context = null;
	/**
	 * Read from this instance's arguments, set by newInstance.
	 */
	private Heroe HeroeCreate;
    private View mView;

	// Implementaremos la siguiente función para que podamos pasar
    // Los parámetros necesarios al fragment
    public static final ActivityHeroeSelectedSpells
   newInstance(Heroe Heroe, Context contexto)
    {
    	ActivityHeroeSelectedSpells f = new ActivityHeroeSelectedSpells();
        
    	 // Obtenemos los parametros y los guardamos en variables
    	 Bundle args = new Bundle();
    	 args.putSerializable("HeroeCreate", Heroe);
    	 f.setArguments(args);
    	     	
        return f;
    }
	   

	
	
	// Esta función es llamada cuando queremos cargar el Fragment
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		

		HeroeCreate = (Heroe) getArguments().getSerializable("HeroeCreate");
		context = getActivity();
        //Cargamos la vista mediante el LayoutInflater ya que no tenemos activity
		mView = inflater.inflate(R.layout.activity_activity_heroe_selected_spell, container, false);

	// The context is the activity the fragment is attached to.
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
