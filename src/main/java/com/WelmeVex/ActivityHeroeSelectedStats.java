package com.WelmeVex;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Fragment that shows the selected hero's image, bars, numeric stats, price and lore.
 */
public class ActivityHeroeSelectedStats extends Fragment {

    //Creamos variables 
	private Context context = null;
	/**
	 * Read from this instance's arguments, set by newInstance.
	 */
	private Heroe HeroeCreate;
    private View mView;

	// Implementaremos la siguiente función para que podamos pasar
    // Los parámetros necesarios al fragment
   public static final ActivityHeroeSelectedStats
   newInstance(Heroe Heroe, Context contexto)
    {
        ActivityHeroeSelectedStats f = new ActivityHeroeSelectedStats();
        
         //Obtenemos los parametros y los guardamos en variables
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
		mView = inflater.inflate(R.layout.activity_activity_heroe_selected_stats, container, false);

	// The context is the activity the fragment is attached to.
	if (context == null) 
			return null;
	else
		{
			
			LinearLayout video = (LinearLayout) mView.findViewById(R.id.linearvideo);
			
			//Cargamos la imagen
			ImageView Avatar = (ImageView) mView.findViewById(R.id.AvatarHeroe);
			ImageView World = (ImageView)mView.findViewById(R.id.avatarworld);
			
			// Nombre del héroe
			TextView Name=(TextView) mView.findViewById(R.id.txtHeroeSelectedName);
			
			// Descripción del un héroe
			TextView Descripcion =(TextView) mView.findViewById(R.id.txtHeroeSelectedDescription);
			
			// Especialidad del héroe
			TextView Special=(TextView) mView.findViewById(R.id.txtHeroeSelectedSpecial);
			
			//Controlamos el ProgressBar de daño
			ProgressBar BarDamage=(ProgressBar) mView.findViewById(R.id.ProgressBar01);
			
			//Controlamos el ProgressBar de utilidad
			ProgressBar BarUtility=(ProgressBar) mView.findViewById(R.id.ProgressBar02);
			
			//Controlamos el ProgressBar de supervivencia
			ProgressBar BarSurvival=(ProgressBar) mView.findViewById(R.id.ProgressBar03);
			
			//Controlamos el ProgressBar de dificultad
			ProgressBar BarDificulty=(ProgressBar) mView.findViewById(R.id.ProgressBar04);
			
		    // Controlador de las barras
			LinearLayout barras=(LinearLayout) mView.findViewById(R.id.LinearBarras);
			
			// Cargamos el Lore del heroe
			TextView Lore =(TextView) mView.findViewById(R.id.txtHeroLore);
			
			// Cargar el precio del héroe en forma de monedas
			TextView Price =(TextView) mView.findViewById(R.id.txtHeroPrice);
			
			// Cargar el precio del héroe en forma de euros
			TextView Euros =(TextView) mView.findViewById(R.id.txtHeroEuros);
			
			// Cargar daño de ataque del héroe
			TextView Damage =(TextView) mView.findViewById(R.id.txtAttackDamage);
			
			// Cargar velocidad de ataque del héroe
			TextView AttackSpeed =(TextView) mView.findViewById(R.id.txtAttackSpeed);
			
			// Cargar la salud del héroe
			TextView Health =(TextView) mView.findViewById(R.id.txtHealth);
			
			// Cargar la regeneración de salud del héroe
			TextView HealthRegen =(TextView) mView.findViewById(R.id.txtHealthRegen);
			
			// Cargar el Mana del héroe
			TextView Mana =(TextView) mView.findViewById(R.id.txtMana);
			
			// Cargar la regeneración de Mana del héroe
			TextView ManaRegen =(TextView) mView.findViewById(R.id.txtManaRegen);
			
		
			
		    //Cargamos la imagen Avatar
			Avatar.setImageDrawable(context.getResources().getDrawable(context.getResources().
					getIdentifier(HeroeCreate.getAvatar(),
					   "drawable", context.getPackageName())));
			
		    //Cargamos la imagen del Mundo
			World.setImageDrawable(context.getResources().getDrawable(context.getResources().
					getIdentifier(HeroeCreate.getMundo(),
					   "drawable", context.getPackageName())));
		    
			//Cargamos la especialidad
			Special.setText(String.valueOf(HeroeCreate.getEspecialidad()));
		    
		    //Cargamos el Nombre del héroe seleccionado
		     Name.setText(HeroeCreate.getNombre());
		    
		    //Cargamos la descripcion en corto  
		    Descripcion.setText(HeroeCreate.getDescripcion());
		    
		    //Cargamos el valor de la barra de Daño
		    BarDamage.setProgress(HeroeCreate.getBardamage());
		    
		    
		     //Cargamos el valor de la barra de Utilidad
		    BarUtility.setProgress(HeroeCreate.getBarutility());
		    
		    //Cargamos el valor de la barra de Supervivencia
		    BarSurvival.setProgress(HeroeCreate.getBarsurvival());
		    
		    //Cargamos el valor de la barra de Dificultad
		    BarDificulty.setProgress(HeroeCreate.getBarcomplexity());
	
			// Cargamos el Lore del héroe
		    Lore.setText(HeroeCreate.getLore());
		    
		    // The numeric stats are converted with String.valueOf; passing an int straight to
		    // setText would be read as a string resource id.
		    Damage.setText(String.valueOf(HeroeCreate.getStatDamage()));
		    AttackSpeed.setText(String.valueOf(HeroeCreate.getStatAttackSpeed()));
		    Health.setText(String.valueOf(HeroeCreate.getStatHealth()));
		    HealthRegen.setText(String.valueOf(HeroeCreate.getStatHealthRegen()));
		    Mana.setText(String.valueOf(HeroeCreate.getStatMana()));
		    ManaRegen.setText(String.valueOf(HeroeCreate.getStatManaRegen()));
			
		    //Coloreamos la especialidad según el rol
			 if(HeroeCreate.getEspecialidad().equals(getResources().getString(R.string.txtAsesino)))
			 {
		         Special.setTextColor(Color.parseColor("#8504af"));    
			 }
			 else if(HeroeCreate.getEspecialidad().equals(getResources().getString(R.string.txtGuerrero)))
			 {
			     Special.setTextColor(Color.parseColor("#ff0000"));    
			 }
			 else if(HeroeCreate.getEspecialidad().equals(getResources().getString(R.string.txtApoyo)))
			 {
			     Special.setTextColor(Color.parseColor("#05ab8a"));    
			 }
			 else if(HeroeCreate.getEspecialidad().equals(getResources().getString(R.string.txtEspecialista)))
			 {
                 Special.setTextColor(Color.parseColor("#0283b8")); 
			 }
			   
			 // The video block is hidden when the English video field is empty or holds "No".
			 if(HeroeCreate.getYoutubeEnglish().equals("") || HeroeCreate.getYoutubeEnglish().equals("No"))
			 {
		        video.setVisibility(View.GONE);
			 }
			 
			 // A utility value of 0 hides the whole block with the four bars, not just that bar.
			 if(HeroeCreate.getBarutility()==0)
			 {
				 barras.setVisibility(View.GONE);
			 }
			 
	
			//Cargamos el precio en monedas
			Price.setText(String.valueOf(HeroeCreate.getPreciomoneda()));
			
			
			//Cargamos los euros que cuesta
			Euros.setText(String.valueOf(HeroeCreate.getPrecioeuros()));
			
		}
	
	
	return mView;


}
	
}
