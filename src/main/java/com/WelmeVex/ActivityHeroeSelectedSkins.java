package com.WelmeVex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

/**
 * Fragment that pages through the selected hero's skins, with arrow images for previous and next.
 */
public class ActivityHeroeSelectedSkins extends Fragment implements AdapterView.OnItemSelectedListener  , ViewSwitcher.ViewFactory {

    //Creamos variables 
	private Context context = null;
	/**
	 * Each instance reads its own hero from its arguments, so every fragment shows the hero it
	 * was created with.
	 */
	private Heroe HeroeCreate;
	private ViewPager viewPager; 
    private View mView;
	private SharedPreferences prefs;
    

	// Implementaremos la siguiente función para que podamos pasar
    // Los parámetros necesarios al fragment
   public static final ActivityHeroeSelectedSkins
   newInstance(Heroe Heroe, Context contexto)
    {
    	ActivityHeroeSelectedSkins f = new  ActivityHeroeSelectedSkins();
        
         //Obtenemos los parametros y los guardamos en variables
    	 Bundle args = new Bundle();
    	 args.putSerializable("HeroeCreate", Heroe);
    	 f.setArguments(args);
    	     	
        // The hero is kept in the arguments Bundle, which the system restores with the fragment.
        return f;
    }
	   

	// Esta función es llamada cuando queremos cargar el Fragment
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		
		HeroeCreate = (Heroe) getArguments().getSerializable("HeroeCreate");
		context = getActivity();
        //Cargamos la vista mediante el LayoutInflater ya que no tenemos activity
		mView = inflater.inflate(R.layout.activity_activity_heroe_selected_skins, container, false);

	// The context is the activity the fragment is attached to.
	if (context == null) 
			return null;
	else
		{
						
			//Creamos el sharedpreferences ahora que ya tenemos el context
			prefs = context.getSharedPreferences("ShowLore", Context.MODE_PRIVATE);
			//Guardamos el valor 0
			SharedPreferences.Editor editor=prefs.edit();
			  // Guardamos valor en ValorLore
			 editor.putInt("ValorLore", 0);
			  // Mediante commit guardaremos los cambios
			 editor.commit();
			
			// Cargamos el ViewPager
			viewPager = (ViewPager)mView.findViewById(R.id.pager);
			
		    //Cargamos el Adapter
			AdaptadorSkins adapter = new AdaptadorSkins(context,HeroeCreate.getListaskins());
		    	    	
			//Incializamos el adapter
	        viewPager.setAdapter(adapter);
	        // The page index is reset to 0 and the same value is saved under ValorLore just above,
	        // so the stored skin index starts in step with the pager.
	        viewPager.setCurrentItem(0);
	        
	        leftArrowImageView = (ImageView) mView.findViewById(R.id.imageView1);
	        rightArrowImageView = (ImageView) mView.findViewById(R.id.imageView2);
	        
	        
	        
	        // With a single skin there is nowhere to move, so both arrows are hidden; with more,
	        // only the page listener adjusts them.
	        if(HeroeCreate.getListaskins().size() == 1 ){
				 leftArrowImageView.setVisibility(ImageView.INVISIBLE);
				 rightArrowImageView.setVisibility(ImageView.INVISIBLE);
			 }
	        
			        leftArrowImageView.setOnClickListener(new View.OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	rightArrowImageView.setVisibility(ImageView.VISIBLE);
			            	// At page 0 this asks for page -1; ViewPager keeps the index in range,
			            	// so the check below still sees 0.
			            	viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
			            	
			            	if(viewPager.getCurrentItem()==0){
			            		leftArrowImageView.setVisibility(ImageView.INVISIBLE);
		                }}});
	        	 			        							   
			        rightArrowImageView.setOnClickListener(new View.OnClickListener() {
				            @Override
				            public void onClick(View v) {
				            	leftArrowImageView.setVisibility(ImageView.VISIBLE);
				            	viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
				            	
				            	// The last valid index is size - 1; for 3 skins the right arrow
				            	// hides on index 2.
				            	if(viewPager.getCurrentItem()==HeroeCreate.getListaskins().size()-1)
				            		rightArrowImageView.setVisibility(ImageView.INVISIBLE);

			                
		                }
		            });
			        
		   
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            
            @Override
            public void onPageSelected(int position) {
            	// Arrows are updated on every page change, both for swipes and for arrow clicks.
            	changeimageslider();
            	
            	//Creamos un editor para guardar
	             SharedPreferences.Editor editor=prefs.edit();
	             //Guardamos el número que indica qué skin seleccionamos
	             editor.putInt("ValorLore",position);
	             //Mediante commit guardaremos datos
	             editor.commit();
            	
            }
            
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            	
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            	
            }
    
        });

	        
		}
	
	
	return mView;


}
	
	private ImageView leftArrowImageView;
    private ImageView rightArrowImageView;
    
    @Override
    public View makeView() {
        return null;
    }

         
    // Muestra u oculta las flechas según la posición del ViewPager
    private void changeimageslider() {

        if(HeroeCreate.getListaskins().size() == 1 ){
            leftArrowImageView.setVisibility(ImageView.INVISIBLE);
            rightArrowImageView.setVisibility(ImageView.INVISIBLE);
        }else if(viewPager.getCurrentItem() == HeroeCreate.getListaskins().size()-1){
            rightArrowImageView.setVisibility(ImageView.INVISIBLE);
            leftArrowImageView.setVisibility(ImageView.VISIBLE);
        }else if(viewPager.getCurrentItem() == 0){
            leftArrowImageView.setVisibility(ImageView.INVISIBLE);
            rightArrowImageView.setVisibility(ImageView.VISIBLE);
        }
        // Any middle page shows both arrows; for 3 skins only index 1 qualifies.
        if((viewPager.getCurrentItem() > 0) && (viewPager.getCurrentItem() < HeroeCreate.getListaskins().size()-1)){
            leftArrowImageView.setVisibility(ImageView.VISIBLE);
            rightArrowImageView.setVisibility(ImageView.VISIBLE);
        }
    }


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {	
	}


	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
}
