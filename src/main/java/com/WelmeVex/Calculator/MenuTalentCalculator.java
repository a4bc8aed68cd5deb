/*
 * Lists the builds saved in the HeroesCalc database and lets the user edit one, delete one, delete
 * all, sort, or start a new build. ListaHeroes is the list that both the adapter and the click
 * handlers index. CargarBuilds and OrdenarBuilds replace it and attach a new adapter, while the
 * deletes change it in place after writing to the database and then notify the adapter. onResume
 * reloads from the database, so returning from another screen shows the current rows.
 */
package com.WelmeVex.Calculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.WelmeVex.Heroe;
import com.WelmeVex.R;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class MenuTalentCalculator extends Activity{
	
	private ListView listBuilds;
	/**
	 * Backing list shared with mAdapter; it is replaced on each load or sort and changed in place
	 * on deletes.
	 */
	private ArrayList<Heroe> ListaHeroes;
	private AlertDialog.Builder builder;
	/**
	 * Stays null until a load finds at least one build.
	 */
	private AdapterBuildCustom mAdapter; 
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_talent_calculator_menu);
               
		//Adview
		AdView adView = (AdView)this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

        //ArrayList//
        ListaHeroes= new ArrayList<Heroe>();
        
        listBuilds = (ListView) findViewById(R.id.listView1);
        
        CargarBuilds();
      
        //Seleccionar opcion//
        listBuilds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      		  public void onItemClick(final AdapterView<?> parent, final View view,
      		    final int position, final long id) {
      		     
      		  // Option 0 is edit and option 1 is delete, and the switch below depends on that
      		  // order.
      		  CharSequence[] items = {getResources().getString(R.string.txtEdit), 
      		  		  getResources().getString(R.string.txtDelete)};

      		  builder = new AlertDialog.Builder(MenuTalentCalculator.this);
      		  builder.setTitle(getResources().getString(R.string.txtCalculatorSelectoption));
      		  builder.setItems(items, new DialogInterface.OnClickListener() {
      		      public void onClick(DialogInterface dialog, int item) 
      		      {
      		    	  switch (item) 
      		    	  {
      		    	  case 0:
      		    		  Intent i = new Intent(MenuTalentCalculator.this, ActivityTalentCalculatorSelected.class);
      		    		  // Editar mode sends the hero id and the build's identificador, the key
      		    		  // getHeroeCreate uses to read that row's description and talents back.
      		    		  i.putExtra("ModoAperturaHero1", "Editar");
      		    		  i.putExtra("ModoAperturaHero2", ListaHeroes.get(position).getId_heroe());
      		    		  i.putExtra("ModoAperturaHero3", ListaHeroes.get(position).getIdentificador());
      		    		  startActivity(i);
      		    		  break;
      		    	  case 1:
      		    		  deleteonebuild(position);
      		    		  break;
      		    	  }
      		  
      		      }
      		  });
      		  AlertDialog alert = builder.create();
      		  alert.show();
      		  }
      		});
    }
	/**
	 * Asks for confirmation, then deletes the build at index number from the database and from the
	 * list; the negative button matches no case and does nothing.
	 */
	public void deleteonebuild(final int number){
		
    	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
    	    @Override
    	    public void onClick(DialogInterface dialog, int which) {
    	       switch (which)
    	       { 
    	       case DialogInterface.BUTTON_POSITIVE:
    	    		   // The helper fills the HeroesCalc file from the bundled asset when the file
    	    		   // does not yet exist.
    	    		   DDBBCalcManager db = new DDBBCalcManager(MenuTalentCalculator.this, "HeroesCalc", null, 1);  
    				   // Deletes by the build's own identificador, the same single row that leaves the
    				   // list.
    				   db.BorrarBuildEspecifica(ListaHeroes.get(number).getIdentificador());
    				   
    				   db.close();
    				   
    				   // Runs after the delete, because the delete read its identificador from the
    				   // entry at number, which ReloadList then removes.
    				   ReloadList(number);
    	    	   break;
    	           }
    	       
    	    } 
    	};

    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    		builder.setMessage(getResources().getString(R.string.txtdeletesure)).setPositiveButton(getResources().getString(R.string.txtmsgYes), dialogClickListener)
    		    .setNegativeButton(getResources().getString(R.string.txtmsgNo), dialogClickListener).show();
    }
	
	public void CargarBuilds(){
		
		//Creamos DataBase//
		DDBBCalcManager db = new DDBBCalcManager(this, "HeroesCalc", null, 1);
		
	    // The list reference is replaced, so the adapter is rebuilt rather than notified.
	    ListaHeroes=db.getBuildsConstruidas();
	    db.close();
	    
	    //Si hay algún registro se insertan...
	    if (ListaHeroes.size()>0) 
	    {
	    	RecargarListaHeroes();
	    } 
	    else
	    {
	    	Toast.makeText(MenuTalentCalculator.this, "No hay builds guardadas", Toast.LENGTH_LONG).show();
	    }
	}
	
	/**
	 * nombre is placed directly after ORDER BY as a column name; Ordenar passes name or rol.
	 */
	public void OrdenarBuilds(String nombre){
		
		//Creamos DataBase//
		DDBBCalcManager db = new DDBBCalcManager(this, "HeroesCalc", null, 1);
		
	    ListaHeroes=db.OrdenarBuild(nombre);
	    db.close();
	    
	    //Si hay algún registro se insertan...
	    if (ListaHeroes.size()>0) 
	    {
	    	RecargarListaHeroes();
	    	
	    	
	    } 
	    else
	    {
	    	Toast.makeText(MenuTalentCalculator.this, "No hay builds guardadas", Toast.LENGTH_LONG).show();
	    	
	    }
	}
	
	/**
	 * Menu labels map to columns by index, so Nombre sorts on name and Rol on rol; an empty list
	 * only shows a toast.
	 */
	public void Ordenar(View v)
	{
		if(ListaHeroes.size()!=0)
		{
			final CharSequence[] items = {"Nombre","Rol"};
			
			  builder = new AlertDialog.Builder(this);
	      		  builder.setTitle(getResources().getString(R.string.txtCalculatorSelectoption));
	      		  builder.setItems(items, new DialogInterface.OnClickListener() {
	      		      public void onClick(DialogInterface dialog, int item) 
	      		      {
	      		    	  
	      		    	  switch (item) 
	      		    	  {
	      		    	  case 0:
	      		    			OrdenarBuilds("name");
	      		    			Toast.makeText(MenuTalentCalculator.this, "Build ordenadas por: "+items[0].toString(), Toast.LENGTH_LONG).show();
	      		    		  break;
	      		    	
	      		    		  
	      		    	  case 1:
	      		    		  	OrdenarBuilds("rol");
	      		    		  	Toast.makeText(MenuTalentCalculator.this, "Build ordenadas por: "+items[1].toString(), Toast.LENGTH_LONG).show();
	      		    		  break;
	      		    	  
	      		    	  }
	      		    	  
	      		      }
	      		  });
	      		  AlertDialog alert = builder.create();
	      		  alert.show();
		}
		else
		{	
			Toast.makeText(MenuTalentCalculator.this, "No hay builds guardadas", Toast.LENGTH_LONG).show();
		}
		
	}
	
	public void RecargarListaHeroes()
	{
    	// The adapter gets ListaHeroes itself, so in-place removes and clears show up after
    	// notifyDataSetChanged.
    	mAdapter = new AdapterBuildCustom(this, ListaHeroes);
    	listBuilds.setAdapter(mAdapter);
    }

	public void CrearNuevaBuild(View v){
		Intent c = new Intent(MenuTalentCalculator.this, ActivityTalentCalculatorAllHeroes.class);
		startActivity(c);
	}
	
	/**
	 * Reloads from the database each time the activity comes to the front, picking up builds added
	 * or changed while it was hidden.
	 */
	@Override
	protected void onResume() 
	{
		CargarBuilds();
		super.onResume();
	}
	
	/**
	 * Removes the entry at number and redraws, and rows after it move up by one position.
	 */
	public void ReloadList(int number)
 
    {
    	
    	ListaHeroes.remove(number);
    	mAdapter.notifyDataSetChanged();
    	
    	if(ListaHeroes.size()==0)
    	{
    		Toast.makeText(MenuTalentCalculator.this, "No hay builds guardadas", Toast.LENGTH_LONG).show();
    	}
    }
	
	/**
	 * Checks for an empty list before asking; on Yes, every row in Builds is deleted and the list
	 * is cleared in place so the shared adapter empties too.
	 */
	public void deleteAll(View v){
		if(ListaHeroes.size()==0)
		{
			Toast.makeText(MenuTalentCalculator.this, getResources().getString(R.string.txtNoBuilds), Toast.LENGTH_LONG).show();
		}
		else
		{
			DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() 
			{
			    @Override
			    public void onClick(DialogInterface dialog, int which) {
			       switch (which){
			       case DialogInterface.BUTTON_POSITIVE:
			    	   DDBBCalcManager db = new DDBBCalcManager(MenuTalentCalculator.this, "HeroesCalc", null, 1);  

					   db.BorrarTodasLasBuilds();
					   
					   db.close();
					   
					   ListaHeroes.clear();
					   
					   mAdapter.notifyDataSetChanged();
			    	
			           break;
			           }
			       
			    } 
			};

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(getResources().getString(R.string.txtdeleteallsure)).setPositiveButton("Yes", dialogClickListener)
				    .setNegativeButton("No", dialogClickListener).show();
		}
		
	}
	
	
}
