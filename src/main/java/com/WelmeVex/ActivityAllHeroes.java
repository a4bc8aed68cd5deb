package com.WelmeVex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

/**
 * Screen that lists heroes in a grid, filtered by one of four role buttons; pressing the active
 * role again returns to the unfiltered list.
 */
public class ActivityAllHeroes extends Activity implements View.OnClickListener {

	
	// Variables globales
			private Button RoleAssasin;
			private Button  RoleSpecialist;
			private Button  RoleWarrior;
			private Button RoleSupport;
			private GridView gridview;
			private GridviewAdapterAllHeroes mAdapter;
			private ArrayList<Heroe> heroes;
			/**
			 * Holds the selectrole code last applied (1 = no role, 2 specialist, 3 warrior, 4
			 * assassin, 5 support); the load* handlers compare against it to toggle.
			 */
			private int roleselected;
			private String idioma;


			@Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				setContentView(R.layout.activity_activity_all_heroes);
				
				// The language read here is passed both to the database query and to the hero
				// detail screen, so both show the same language; "en_US" is used when none was
				// stored.
				SharedPreferences preferencias= PreferenceManager.getDefaultSharedPreferences(this);
				//Obtenemos el valor del lenguaje seleccionado
		        idioma= preferencias.getString("LenguajeSelected","en_US");
				
				 gridview = (GridView) findViewById(R.id.gridview);
				 // Cargamos los buttons
				 RoleAssasin = (Button) findViewById(R.id.btnroleassasin);
				 RoleSpecialist = (Button) findViewById(R.id.btnrolassist);
				 RoleWarrior = (Button) findViewById(R.id.btnrolwarrior);
				 RoleSupport = (Button) findViewById(R.id.btnrolsupport);
				
				 // Must run after the four buttons are found, because selectrole sets their
				 // backgrounds; it also fills heroes, which the item click listener indexes.
				 selectrole(1);
				 
		         gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			    	@Override
			    	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			    		// Si pulsamos sobre un heroe nos cargará la Activity HeroeSelected
			    		Intent i = new Intent(ActivityAllHeroes.this, ActivityHeroeSelected.class);
						//En Intent pasaremos el id del Heroe que vamos a ver
			    		i.putExtra("extraValue", heroes.get(position).getId_heroe());
						// The detail screen receives only the hero id and the language, not the
						// Heroe object.
						i.putExtra("extraIdioma", idioma);
						startActivity(i);
			    	}
			    });
		         
		    	//Cargamos AdMob   
				AdView adView = (AdView)this.findViewById(R.id.adView);
				adView.loadAd(new AdRequest());
				
		         
		}
			
			// Muestra un cuadro de ProgressDialog
			  void showProgress() {
			    Dialog d = new Dialog(this);
			    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
			    d.setContentView(R.layout.myprogressdialog);
			    d.show();
			  }
			  
				// Cierra la activity
				public void CloseActivity(View view) {
					finish();
				}
			
			// Marca el botón del rol seleccionado y carga sus héroes
			private void selectrole(int number)
			{	
				//Guardamos la tecla de rol que estará pulsada
			    roleselected=number;
					    			    
				// Each case sets all four buttons so only the chosen role appears highlighted; the
				// role code handed to LoadHeroes is the selectrole number minus one (for example 4
				// gives 3). Any other number changes nothing and keeps the previous list.
				switch (number) {
				
				case 1:
					// El rol asesino no está seleccionado
					RoleAssasin.setBackgroundResource(R.drawable.roleassasinnegro);
					// El rol especialista no está seleccionado
					RoleSpecialist.setBackgroundResource(R.drawable.rolespecialistnegro);
					// El rol guerrero no está seleccionado
					RoleWarrior.setBackgroundResource(R.drawable.rolewarriornegro); 	
					// El rol de Apoyo , no está seleccionado
					RoleSupport.setBackgroundResource(R.drawable.rolesupportnegro);
                      // Role code 0 loads heroes of every role, with all four buttons shown
                      // unselected.
                      LoadHeroes(0);
					break;
				case 2:
					// El rol asesino no está seleccionado
					RoleAssasin.setBackgroundResource(R.drawable.roleassasinnegro);
					// El rol especialista está seleccionado
					RoleSpecialist.setBackgroundResource(R.drawable.rolespecialist);
					// El rol guerrero no está seleccionado
					RoleWarrior.setBackgroundResource(R.drawable.rolewarriornegro); 	
					// El rol de Apoyo , no está seleccionado
					RoleSupport.setBackgroundResource(R.drawable.rolesupportnegro);
                     LoadHeroes(1);
					break;
				case 3:
					// El rol asesino no está seleccionado
					RoleAssasin.setBackgroundResource(R.drawable.roleassasinnegro);
					// El rol especialista no está seleccionado
					RoleSpecialist.setBackgroundResource(R.drawable.rolespecialistnegro);
					// El rol guerrero está seleccionado
					RoleWarrior.setBackgroundResource(R.drawable.rolewarrior); 	
					// El rol de Apoyo , no está seleccionado
					RoleSupport.setBackgroundResource(R.drawable.rolesupportnegro);
                     LoadHeroes(2);
					break;
				
				case 4:
					
					// El rol asesino está seleccionado
					RoleAssasin.setBackgroundResource(R.drawable.roleassasin);
					// El rol especialista no está seleccionado
					RoleSpecialist.setBackgroundResource(R.drawable.rolespecialistnegro);
					// El rol guerrero no está seleccionado
					RoleWarrior.setBackgroundResource(R.drawable.rolewarriornegro); 	
					// El rol de Apoyo , no está seleccionado
					RoleSupport.setBackgroundResource(R.drawable.rolesupportnegro);
                     LoadHeroes(3);
					break;
					
				case 5:
					// El rol asesino no está seleccionado
					RoleAssasin.setBackgroundResource(R.drawable.roleassasinnegro);
					// El rol especialista no está seleccionado
					RoleSpecialist.setBackgroundResource(R.drawable.rolespecialistnegro);
					// El rol guerrero no está seleccionado
					RoleWarrior.setBackgroundResource(R.drawable.rolewarriornegro); 	
					// El rol de Apoyo , está seleccionado
					RoleSupport.setBackgroundResource(R.drawable.rolesupport);
                     LoadHeroes(4);
					break;
					
				default:
					break;
				}
							
		    
			}
			
			
			// Si el usuario pulsa sobre el botón asesino llamaremos a selectrole
			// para que nos cargue los héroes del rol asesino
			public void loadassasin(View v){	
			// Pressing the already active button goes back to code 1, the unfiltered list; the
			// other three handlers follow the same rule with their own codes.
			if(roleselected==4)
				{// Si se vuelve a pulsar se desactiva el rol
					selectrole(1);
				}
			else
				{
					selectrole(4);
				}
			}
			
			// Si el usuario pulsa sobre el botón guerrero llamaremos a selectrole
			// para que nos cargue los héroes del rol Guerrero
			public void loadwarrior(View v){	
			if(roleselected==3)
				{// Si se vuelve a pulsar se desactiva el rol
					selectrole(1);
				}
			else
				{
					selectrole(3);
				}
			}
			
			// Si el usuario pulsa sobre el botón apoyo llamaremos a selectrole
			// para que nos cargue los héroes del rol Apoyo
			public void loadsupport(View v){	
			if(roleselected==5)
				{// Si se vuelve a pulsar se desactiva el rol
					selectrole(1);
				}
			else
				{
					selectrole(5);
				}
			}
			
			
			// Si el usuario pulsa sobre el botón especialista llamaremos a selectrole
			// para que nos cargue los héroes del rol especialista
			public void loadspecialist(View v){	
			if(roleselected==2)
				{// Si se vuelve a pulsar se desactiva el rol
					selectrole(1);
				}
			else
				{
					selectrole(2);
				}
			}
			
			
			//Cargaremos en el gridview los héroes del rol indicado
	private void LoadHeroes(int number)
			{
				 // Llamaremos a la DatabaseManager indicando todas sus variables
				DatabaseManager db=new DatabaseManager(this,"HeroesInfo",null,1);
				// heroes is replaced on every role change, so grid positions always match the list
				// the adapter was built from.
				heroes=db.getListaHeroes(number,idioma);
				db.close();
						    		
			     // A new adapter is built on each load rather than updating the old one, so the
			     // grid is reset to the new list.
			     mAdapter = new GridviewAdapterAllHeroes(this,heroes);
			     
			    //Cargamos los datos al adapter  
				mAdapter.notifyDataSetChanged(); 
				
		    	//Cargamos el adapter al Gridview
			    gridview.setAdapter(mAdapter);
				
			}


	@Override
	public void onClick(View v) {
	}

}
