/*
 * Lets the user pick one talent per tier (levels 1, 4, 7, 10, 13, 16 and 20) for a hero and save
 * the picks as a named build. Loading runs as a chain of tasks: CrearPrimerHeroe reads the hero
 * and its talent lists, and ComprobarModoCarga then either blanks the picks for a new build or
 * runs RellenarDatosHeroes to read a stored one. Either way, CrearNuevoHilo then starts
 * LoadingCalculator, which fills the 35 buttons and closes the progress dialog. A long press
 * records a talent in heroeCreate as a 1-based index and dims the rest of its row, while the
 * LevelNTalentM(View) handlers open a detail dialog. The change flag marks unsaved picks, so back
 * offers to save through GuardarBuildFinal, which writes to the HeroesCalc database and closes the
 * screen.
 */
package com.WelmeVex.Calculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.WelmeVex.DatabaseManager;
import com.WelmeVex.Heroe;
import com.WelmeVex.R;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

/**
 * Implements View.OnLongClickListener through the onLongClick method below, which returns false;
 * the long presses that pick talents are handled by the anonymous listeners set in onCreate.
 */
public class ActivityTalentCalculatorSelected extends Activity implements View.OnLongClickListener{

    /**
     * Hero being edited: it holds the seven talent lists shown on screen and the chosen talent per
     * tier, stored 1-based with 0 meaning none. CrearPrimerHeroe replaces it, and
     * RellenarDatosHeroes may replace it again, both on background threads. Each task's
     * onPostExecute starts the next step, so the code that follows each task sees the latest
     * object.
     */
    private Heroe heroeCreate;
    private Button Level1Talent1,Level1Talent2,Level1Talent3,Level1Talent4,Level1Talent5;
    private Button Level4Talent1,Level4Talent2,Level4Talent3,Level4Talent4,Level4Talent5;
    private Button Level7Talent1,Level7Talent2,Level7Talent3,Level7Talent4,Level7Talent5;
    private Button Level10Talent1,Level10Talent2,Level10Talent3,Level10Talent4,Level10Talent5;
    private Button Level13Talent1,Level13Talent2,Level13Talent3,Level13Talent4,Level13Talent5;
    private Button Level16Talent1,Level16Talent2,Level16Talent3,Level16Talent4,Level16Talent5;
    private Button Level20Talent1,Level20Talent2,Level20Talent3,Level20Talent4,Level20Talent5;
    /**
     * Buttons of each tier in column order: index i holds button i+1 and lines up with talent i of
     * the matching list in heroeCreate. LoadingCalculator builds them, and LevelN(int) relies on
     * them already existing.
     */
    private ArrayList<Button> Level1 ,Level4,Level7,Level10,Level13,Level16,Level20;
    private ImageView Avatar;
    private TextView Name,Descripcion;
	/**
	 * Shared by showProgress and DialogTalents, so it refers to whichever dialog was created last.
	 * LoadingCalculator's onPostExecute dismisses the one it refers to at that moment.
	 */
	private Dialog dialog;
    /**
     * Unsaved-picks flag. LevelN(int) sets it, and LoadingCalculator and GuardarBuildFinal clear
     * it. onBackPressed asks whether to save only when it is true. Editing the name alone never
     * sets it.
     */
    private boolean change;
    /**
     * Language code read from preferences, with en_US when none is stored. It is passed with the
     * hero key to getHeroeCalculadora.
     */
    private String idioma;
    /**
     * Open mode from the intent. "Nuevo" blanks the picks and later inserts a new build. "Editar"
     * reloads the stored picks and highlights them. Any other value still loads the stored build
     * but neither highlights its picks nor shows its name.
     */
    private String ModoAperturaHero1 = "";
    /**
     * Hero key passed with idioma to getHeroeCalculadora in CrearPrimerHeroe.
     */
    private int ModoAperturaHero2 = 0;
    /**
     * Key passed to getHeroeCreate in RellenarDatosHeroes when the mode is not "Nuevo".
     */
    private int ModoAperturaHero3 = 0;
	private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locking to portrait means a rotation never recreates the activity, so the load chain
        // started below runs only once per launch.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_talent_calculator_hero_selected);

		sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Falls back to en_US when the user has never picked a language.
		idioma = sp.getString("LenguajeSelected", "en_US");

        AdView adView = (AdView)this.findViewById(R.id.adView);
        // Requests an ad for the banner view declared in the layout.
        adView.loadAd(new AdRequest());

        // The string extra has to be present, because ComprobarModoCarga, GuardarBuildFinal and
        // LoadingCalculator all call equals on it. The two int extras default to 0.
        ModoAperturaHero1 = getIntent().getStringExtra("ModoAperturaHero1");
        ModoAperturaHero2 = getIntent().getIntExtra("ModoAperturaHero2",0);
        ModoAperturaHero3 = getIntent().getIntExtra("ModoAperturaHero3",0);

        // Starts the load chain. showProgress runs right after it, and every onPostExecute runs on
        // the UI thread only after onCreate returns, so the progress dialog is always showing
        // before LoadingCalculator dismisses it.
        CrearPrimerHeroe crear = new CrearPrimerHeroe();
        crear.execute();
        showProgress();

        // All 35 buttons are wired the same way: the long-press listener passes the 0-based column
        // to its tier's LevelN method. Returning true consumes the long press, so the button does
        // not also deliver a click when the finger lifts.
        Level1Talent1 = (Button) findViewById(R.id.level1talent1);
        // A view keeps a single long-click listener, so the anonymous listener set on the next
        // line replaces this one.
        Level1Talent1.setOnLongClickListener(this);
        Level1Talent1.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v1) {

                Level1(0);

                return true;
            }});

        Level1Talent2 = (Button) findViewById(R.id.level1talent2);
        Level1Talent2.setOnLongClickListener(this);
        Level1Talent2.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {
                Level1(1);

                return true;
            }});

        Level1Talent3 = (Button) findViewById(R.id.level1talent3);
        Level1Talent3.setOnLongClickListener(this);
        Level1Talent3.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


                Level1(2);


                return true;
            }});

        Level1Talent4 = (Button) findViewById(R.id.level1talent4);
        Level1Talent4.setOnLongClickListener(this);
        Level1Talent4.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level1(3);

                return true;
            }});
        Level1Talent5 = (Button) findViewById(R.id.level1talent5);
        Level1Talent5.setOnLongClickListener(this);
        Level1Talent5.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level1(4);

                return true;
            }});
        Level4Talent1 = (Button) findViewById(R.id.level4talent1);
        Level4Talent1.setOnLongClickListener(this);
        Level4Talent1.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level4(0);

                return true;
            }});

        Level4Talent2 = (Button) findViewById(R.id.level4talent2);
        Level4Talent2.setOnLongClickListener(this);
        Level4Talent2.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {
                Level4(1);
                return true;
            }});

        Level4Talent3 = (Button) findViewById(R.id.level4talent3);
        Level4Talent3.setOnLongClickListener(this);
        Level4Talent3.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level4(2);

                return true;
            }});

        Level4Talent4 = (Button) findViewById(R.id.level4talent4);
        Level4Talent4.setOnLongClickListener(this);
        Level4Talent4.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level4(3);

                return true;
            }});
        Level4Talent5 = (Button) findViewById(R.id.level4talent5);
        Level4Talent5.setOnLongClickListener(this);
        Level4Talent5.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level4(4);

                return true;
            }});

        Level7Talent1 = (Button) findViewById(R.id.level7talent1);
        Level7Talent1.setOnLongClickListener(this);
        Level7Talent1.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


                Level7(0);


                return true;
            }});

        Level7Talent2 = (Button) findViewById(R.id.level7talent2);
        Level7Talent2.setOnLongClickListener(this);
        Level7Talent2.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level7(1);

                return true;
            }});

        Level7Talent3 = (Button) findViewById(R.id.level7talent3);
        Level7Talent3.setOnLongClickListener(this);
        Level7Talent3.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level7(2);

                return true;
            }});

        Level7Talent4 = (Button) findViewById(R.id.level7talent4);
        Level7Talent4.setOnLongClickListener(this);
        Level7Talent4.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level7(3);

                return true;
            }});

        Level7Talent5 = (Button) findViewById(R.id.level7talent5);
        Level7Talent5.setOnLongClickListener(this);
        Level7Talent5.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level7(4);


                return true;
            }});
        Level10Talent1 = (Button) findViewById(R.id.level10talent1);
        Level10Talent1.setOnLongClickListener(this);
        Level10Talent1.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level10(0);


                return true;
            }});

        Level10Talent2 = (Button) findViewById(R.id.level10talent2);
        Level10Talent2.setOnLongClickListener(this);
        Level10Talent2.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level10(1);

                return true;
            }});

        Level10Talent3 = (Button) findViewById(R.id.level10talent3);
        Level10Talent3.setOnLongClickListener(this);
        Level10Talent3.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level10(2);

                return true;
            }});

        Level10Talent4 = (Button) findViewById(R.id.level10talent4);
        Level10Talent4.setOnLongClickListener(this);
        Level10Talent4.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level10(3);

                return true;
            }});

        Level10Talent5 = (Button) findViewById(R.id.level10talent5);
        Level10Talent5.setOnLongClickListener(this);
        Level10Talent5.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level10(4);

                return true;
            }});
        Level13Talent1 = (Button) findViewById(R.id.level13talent1);
        Level13Talent1.setOnLongClickListener(this);
        Level13Talent1.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


                Level13(0);


                return true;
            }});

        Level13Talent2 = (Button) findViewById(R.id.level13talent2);
        Level13Talent2.setOnLongClickListener(this);
        Level13Talent2.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level13(1);



                return true;
            }});

        Level13Talent3 = (Button) findViewById(R.id.level13talent3);
        Level13Talent3.setOnLongClickListener(this);
        Level13Talent3.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level13(2);

                return true;
            }});

        Level13Talent4 = (Button) findViewById(R.id.level13talent4);
        Level13Talent4.setOnLongClickListener(this);
        Level13Talent4.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level13(3);

                return true;
            }});

        Level13Talent5 = (Button) findViewById(R.id.level13talent5);
        Level13Talent5.setOnLongClickListener(this);
        Level13Talent5.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

                Level13(4);


                return true;
            }});
        Level16Talent1 = (Button) findViewById(R.id.level16talent1);
        Level16Talent1.setOnLongClickListener(this);
        Level16Talent1.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


                Level16(0);


                return true;
            }});

        Level16Talent2 = (Button) findViewById(R.id.level16talent2);
        Level16Talent2.setOnLongClickListener(this);
        Level16Talent2.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


                Level16(1);


                return true;
            }});

        Level16Talent3 = (Button) findViewById(R.id.level16talent3);
        Level16Talent3.setOnLongClickListener(this);
        Level16Talent3.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


                Level16(2);


                return true;
            }});

        Level16Talent4 = (Button) findViewById(R.id.level16talent4);
        Level16Talent4.setOnLongClickListener(this);
        Level16Talent4.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


                Level16(3);


                return true;
            }});
        Level16Talent5 = (Button) findViewById(R.id.level16talent5);
        Level16Talent5.setOnLongClickListener(this);
        Level16Talent5.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


               Level16(4);


                return true;
            }});
        // The level 20 row follows the same pattern, with columns 0 to 4 going to Level20.
        Level20Talent1 = (Button) findViewById(R.id.level20talent1);
        Level20Talent1.setOnLongClickListener(this);
        Level20Talent1.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


               Level20(0);


                return true;
            }});

        Level20Talent2 = (Button) findViewById(R.id.level20talent2);
        Level20Talent2.setOnLongClickListener(this);
        Level20Talent2.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


               Level20(1);


                return true;
            }});

        Level20Talent3 = (Button) findViewById(R.id.level20talent3);
        Level20Talent3.setOnLongClickListener(this);
        Level20Talent3.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {


               Level20(2);

                return true;
            }});

        Level20Talent4 = (Button) findViewById(R.id.level20talent4);
        Level20Talent4.setOnLongClickListener(this);
        Level20Talent4.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {



               Level20(3);


                return true;
            }});
        Level20Talent5 = (Button) findViewById(R.id.level20talent5);
        Level20Talent5.setOnLongClickListener(this);
        Level20Talent5.setOnLongClickListener(new Button.OnLongClickListener() {
            public boolean onLongClick(View v) {

               Level20(4);


                return true;
            }});


    }


	/**
	 * Second step of the load chain, called from CrearPrimerHeroe.onPostExecute once heroeCreate
	 * holds the hero's talent lists. For a new build it resets the name and all seven tiers and
	 * moves straight to the UI step; otherwise it first reads the stored build in the background.
	 */
	public void ComprobarModoCarga(){
		
		if(ModoAperturaHero1.equals("Nuevo")){


			// A new build starts with a one-space name, which SaveBuild later puts into the name
			// field as its initial text.
			heroeCreate.setDescripcion(" ");
            heroeCreate.setTalent1(0);
			heroeCreate.setTalent4(0);
			heroeCreate.setTalent7(0);
			heroeCreate.setTalent10(0);
			heroeCreate.setTalent13(0);
			heroeCreate.setTalent16(0);
			heroeCreate.setTalent20(0);

            CrearNuevoHilo();

		}else{

            // RellenarDatosHeroes calls CrearNuevoHilo when it finishes, so both branches end in
            // the same UI step.
            RellenarDatosHeroes rellenar = new RellenarDatosHeroes();
            rellenar.execute();

		}

	}

	 /**
	  * Both callers are onPostExecute methods, which already run on the UI thread. runOnUiThread
	  * therefore runs the runnable at once, and LoadingCalculator is started from the main thread.
	  */
	 void CrearNuevoHilo() {
		runOnUiThread(new Runnable() {
			 @Override
				public void run() {
				 LoadingCalculator aaa = new LoadingCalculator();
				 aaa.execute();

			    }
		});
	}

	/**
	 * With no unsaved picks the screen just closes. Otherwise a Yes/No dialog appears: Yes opens
	 * the name dialog and leaves the screen open until the build is saved, and No finishes without
	 * writing anything.
	 */
	@Override
	public void onBackPressed() {

		if(change){
						
			DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int which) {
			        switch (which){
			        case DialogInterface.BUTTON_POSITIVE:
			    		SaveBuild();
			            break;

			        case DialogInterface.BUTTON_NEGATIVE:
			    		close();
			            break;
			        }
			    }
			};

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getResources().getString(R.string.txtCalculatorsave)).setPositiveButton(getResources().getString(R.string.txtmsgYes), dialogClickListener)
			    .setNegativeButton(getResources().getString(R.string.txtmsgNo), dialogClickListener).show();
			
		}else{
			close();
		}
			
	}
	/**
	 * Ends the activity without saving. Both the No answer and the clean back-press path use it.
	 */
	public void close() {
		finish();
	}

	
	 /**
	  * The View parameter matches the signature Android requires for a handler named in a layout
	  * onClick attribute. It saves even when change is false.
	  */
	 public void savebuildbutton(View v){
			SaveBuild();		
	}
	
	/**
	 * Asks for a build name and hands it to GuardarBuildFinal. Cancel only closes the dialog, so
	 * the picks stay unsaved and change stays true.
	 */
	public void SaveBuild(){
			
	    AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(getResources().getString(R.string.txtmsgNamebuild));

		final EditText input = new EditText(this);
	    // The field starts with the current name: a single space for a new build, or the stored
	    // name when editing.
	    input.setText(String.valueOf(heroeCreate.getDescripcion()));
		alert.setView(input);
		 
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
		  String nombre = input.getEditableText().toString();
		  
		  // A name longer than 40 characters only shows a toast. The dialog has already closed
		  // after the button press, so the user must open it again to retry. A name of exactly 40
		  // characters, or an empty one, is saved.
		  if(nombre.length()>40){
			  msgError();
		  }else{
			  GuardarBuildFinal(nombre);
		  }
		}

		});

		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
		// Canceled.
		}
		});

		alert.show(); 		
		
	}
	public void msgError() {

		Toast.makeText(this, getResources().getString(R.string.txtmsgerrorlong), Toast.LENGTH_SHORT).show();

	}
	/**
	 * Stores the name in heroeCreate and clears change before writing, then inserts a new row in
	 * "Nuevo" mode or updates the stored build otherwise. The database work runs on the UI thread,
	 * and finish closes the screen, so back is never asked about this save again.
	 */
	public void GuardarBuildFinal(String value ){
		heroeCreate.setDescripcion(value);
		change = false;

		// Uses the same database name and version as RellenarDatosHeroes, so edits go to the same
		// store the build was read from.
		DDBBCalcManager db = new DDBBCalcManager(ActivityTalentCalculatorSelected.this, "HeroesCalc", null, 1);

		if(ModoAperturaHero1.equals("Nuevo")){

			 db.AñadirNuevaBuild(heroeCreate);

		}else{
			db.EditarBuild(heroeCreate);
		}

			 db.close();



			finish();


						
	}

	/**
	 * Untitled dialog showing the myprogressdialog layout. It stays up until
	 * LoadingCalculator.onPostExecute dismisses it.
	 */
	void showProgress(){
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.myprogressdialog);
		
		dialog.show();
		
	}
	/**
	 * Returning false leaves a long press unconsumed, so the view would go on to deliver a click.
	 */
	@Override
	public boolean onLongClick(View v) {
		return false;
	}

		
    /**
     * Shown once, when loading finishes, with the long-text duration.
     */
    public void msgkeypres() {

		Toast.makeText(this, getResources().getString(R.string.txtCalculatorSelection), Toast.LENGTH_LONG).show();

    }
    

    /**
     * Builds a detail dialog from four strings, and a touch outside it closes it. The image is
     * looked up by drawable name at run time, so the image string must match a drawable in this
     * package. It reassigns the shared dialog field.
     */
    void DialogTalents(String TalentName, String TalentDescription, String TalentImage, String PasiveActive){
    	
    	dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_activity_heroe_selected_talents_extra);
		dialog.setCanceledOnTouchOutside(true);
		
		TextView TalentNombre = (TextView) dialog.findViewById(R.id.txtTalentoSeleccionadNombre);
		TextView TalentDescripion = (TextView) dialog.findViewById(R.id.txtTalentoSeleccionadDescripcion);
		TextView TalentPasiveActive = (TextView) dialog.findViewById(R.id.txtPasiveActive);
		ImageView TalentAvatar = (ImageView) dialog.findViewById(R.id.TalentEspecificaImagen);
		
		TalentNombre.setText(TalentName);
		TalentDescripion.setText(TalentDescription);
		TalentPasiveActive.setText(PasiveActive);
		TalentAvatar.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(TalentImage, "drawable", getPackageName())));
		
		dialog.show();
    	
    }
    
    
    /**
     * Each LevelNTalentM handler shows the talent at its column from its tier's list, so column 4
     * needs a list of five. LoadingCalculator hides and disables buttons beyond each list's size,
     * which keeps taps on the columns that have talents.
     */
    public void Level1Talent1(View v) {

    	
    	DialogTalents(heroeCreate.getListatalents1().get(0).getName(),heroeCreate.getListatalents1().get(0).getDescription(),heroeCreate.getListatalents1().get(0).getImage(),heroeCreate.getListatalents1().get(0).getActive());
    	
    }
    
    
    public void Level1Talent2(View v) {


    	DialogTalents(heroeCreate.getListatalents1().get(1).getName(),heroeCreate.getListatalents1().get(1).getDescription(),heroeCreate.getListatalents1().get(1).getImage(),heroeCreate.getListatalents1().get(1).getActive());
    	
    }
    
    public void Level1Talent3(View v) {


    	DialogTalents(heroeCreate.getListatalents1().get(2).getName(),heroeCreate.getListatalents1().get(2).getDescription(),heroeCreate.getListatalents1().get(2).getImage(),heroeCreate.getListatalents1().get(2).getActive());
    	
    }
    
    public void Level1Talent4(View v) {


    	DialogTalents(heroeCreate.getListatalents1().get(3).getName(),heroeCreate.getListatalents1().get(3).getDescription(),heroeCreate.getListatalents1().get(3).getImage(),heroeCreate.getListatalents1().get(3).getActive());
    	
    }
    
    public void Level1Talent5(View v) {


    	DialogTalents(heroeCreate.getListatalents1().get(4).getName(),heroeCreate.getListatalents1().get(4).getDescription(),heroeCreate.getListatalents1().get(4).getImage(),heroeCreate.getListatalents1().get(4).getActive());
    	
    }
    
    public void Level4Talent1(View v) {


    	DialogTalents(heroeCreate.getListatalents4().get(0).getName(),heroeCreate.getListatalents4().get(0).getDescription(),heroeCreate.getListatalents4().get(0).getImage(),heroeCreate.getListatalents4().get(0).getActive());
    	
    }
    
    public void Level4Talent2(View v) {


    	DialogTalents(heroeCreate.getListatalents4().get(1).getName(),heroeCreate.getListatalents4().get(1).getDescription(),heroeCreate.getListatalents4().get(1).getImage(),heroeCreate.getListatalents4().get(1).getActive());
    	
    }
    
    public void Level4Talent3(View v) {


    	DialogTalents(heroeCreate.getListatalents4().get(2).getName(),heroeCreate.getListatalents4().get(2).getDescription(),heroeCreate.getListatalents4().get(2).getImage(),heroeCreate.getListatalents4().get(2).getActive());
    	
    }
    
    public void Level4Talent4(View v) {


    	DialogTalents(heroeCreate.getListatalents4().get(3).getName(),heroeCreate.getListatalents4().get(3).getDescription(),heroeCreate.getListatalents4().get(3).getImage(),heroeCreate.getListatalents4().get(3).getActive());
    	
    }
    
    public void Level4Talent5(View v) {


    	DialogTalents(heroeCreate.getListatalents4().get(4).getName(),heroeCreate.getListatalents4().get(4).getDescription(),heroeCreate.getListatalents4().get(4).getImage(),heroeCreate.getListatalents4().get(4).getActive());
    	
    }
    

    public void Level7Talent1(View v) {


    	DialogTalents(heroeCreate.getListatalents7().get(0).getName(),heroeCreate.getListatalents7().get(0).getDescription(),heroeCreate.getListatalents7().get(0).getImage(),heroeCreate.getListatalents7().get(0).getActive());
    	
    }
    
    public void Level7Talent2(View v) {


    	DialogTalents(heroeCreate.getListatalents7().get(1).getName(),heroeCreate.getListatalents7().get(1).getDescription(),heroeCreate.getListatalents7().get(1).getImage(),heroeCreate.getListatalents7().get(1).getActive());
    	
    }
    
    public void Level7Talent3(View v) {


    	DialogTalents(heroeCreate.getListatalents7().get(2).getName(),heroeCreate.getListatalents7().get(2).getDescription(),heroeCreate.getListatalents7().get(2).getImage(),heroeCreate.getListatalents7().get(2).getActive());
    	
    }
    
    public void Level7Talent4(View v) {


    	DialogTalents(heroeCreate.getListatalents7().get(3).getName(),heroeCreate.getListatalents7().get(3).getDescription(),heroeCreate.getListatalents7().get(3).getImage(),heroeCreate.getListatalents7().get(3).getActive());
    	
    }
    

    public void Level7Talent5(View v) {


    	DialogTalents(heroeCreate.getListatalents7().get(4).getName(),heroeCreate.getListatalents7().get(4).getDescription(),heroeCreate.getListatalents7().get(4).getImage(),heroeCreate.getListatalents7().get(4).getActive());
    	
    }
    
    
    public void Level10Talent1(View v) {


    	DialogTalents(heroeCreate.getListatalents10().get(0).getName(),heroeCreate.getListatalents10().get(0).getDescription(),heroeCreate.getListatalents10().get(0).getImage(),heroeCreate.getListatalents10().get(0).getActive());
    	
    }
    
    public void Level10Talent2(View v) {


    	DialogTalents(heroeCreate.getListatalents10().get(1).getName(),heroeCreate.getListatalents10().get(1).getDescription(),heroeCreate.getListatalents10().get(1).getImage(),heroeCreate.getListatalents10().get(1).getActive());
    	
    }
    
    public void Level10Talent3(View v) {


    	DialogTalents(heroeCreate.getListatalents10().get(2).getName(),heroeCreate.getListatalents10().get(2).getDescription(),heroeCreate.getListatalents10().get(2).getImage(),heroeCreate.getListatalents10().get(2).getActive());
    	
    }
    
    public void Level10Talent4(View v) {


    	DialogTalents(heroeCreate.getListatalents10().get(3).getName(),heroeCreate.getListatalents10().get(3).getDescription(),heroeCreate.getListatalents10().get(3).getImage(),heroeCreate.getListatalents10().get(3).getActive());
    	
    }
    
    public void Level10Talent5(View v) {


    	DialogTalents(heroeCreate.getListatalents10().get(4).getName(),heroeCreate.getListatalents10().get(4).getDescription(),heroeCreate.getListatalents10().get(4).getImage(),heroeCreate.getListatalents10().get(4).getActive());
    	
    }
    

    public void Level13Talent1(View v) {


    	DialogTalents(heroeCreate.getListatalents13().get(0).getName(),heroeCreate.getListatalents13().get(0).getDescription(),heroeCreate.getListatalents13().get(0).getImage(),heroeCreate.getListatalents13().get(0).getActive());
    	
    }
    
    public void Level13Talent2(View v) {


    	DialogTalents(heroeCreate.getListatalents13().get(1).getName(),heroeCreate.getListatalents13().get(1).getDescription(),heroeCreate.getListatalents13().get(1).getImage(),heroeCreate.getListatalents13().get(1).getActive());
    	
    }
    
    public void Level13Talent3(View v) {


    	DialogTalents(heroeCreate.getListatalents13().get(2).getName(),heroeCreate.getListatalents13().get(2).getDescription(),heroeCreate.getListatalents13().get(2).getImage(),heroeCreate.getListatalents13().get(2).getActive());
    	
    }
    
    public void Level13Talent4(View v) {


    	DialogTalents(heroeCreate.getListatalents13().get(3).getName(),heroeCreate.getListatalents13().get(3).getDescription(),heroeCreate.getListatalents13().get(3).getImage(),heroeCreate.getListatalents13().get(3).getActive());
    	
    }
    

    public void Level13Talent5(View v) {


    	DialogTalents(heroeCreate.getListatalents13().get(4).getName(),heroeCreate.getListatalents13().get(4).getDescription(),heroeCreate.getListatalents13().get(4).getImage(),heroeCreate.getListatalents13().get(4).getActive());
    	
    }
    

    public void Level16Talent1(View v) {


    	DialogTalents(heroeCreate.getListatalents16().get(0).getName(),heroeCreate.getListatalents16().get(0).getDescription(),heroeCreate.getListatalents16().get(0).getImage(),heroeCreate.getListatalents16().get(0).getActive());
    	
    }
    
    public void Level16Talent2(View v) {


    	DialogTalents(heroeCreate.getListatalents16().get(1).getName(),heroeCreate.getListatalents16().get(1).getDescription(),heroeCreate.getListatalents16().get(1).getImage(),heroeCreate.getListatalents16().get(1).getActive());
    	
    }
    
    public void Level16Talent3(View v) {


    	DialogTalents(heroeCreate.getListatalents16().get(2).getName(),heroeCreate.getListatalents16().get(2).getDescription(),heroeCreate.getListatalents16().get(2).getImage(),heroeCreate.getListatalents16().get(2).getActive());
    	
    }
    
    public void Level16Talent4(View v) {


    	DialogTalents(heroeCreate.getListatalents16().get(3).getName(),heroeCreate.getListatalents16().get(3).getDescription(),heroeCreate.getListatalents16().get(3).getImage(),heroeCreate.getListatalents16().get(3).getActive());
    	
    }
    

    public void Level16Talent5(View v) {


    	DialogTalents(heroeCreate.getListatalents16().get(4).getName(),heroeCreate.getListatalents16().get(4).getDescription(),heroeCreate.getListatalents16().get(4).getImage(),heroeCreate.getListatalents16().get(4).getActive());
    	
    }
    

    /**
     * The level 20 handlers read getListatalents20 with the same column-to-index mapping.
     */
    public void Level20Talent1(View v) {


    	DialogTalents(heroeCreate.getListatalents20().get(0).getName(),heroeCreate.getListatalents20().get(0).getDescription(),heroeCreate.getListatalents20().get(0).getImage(),heroeCreate.getListatalents20().get(0).getActive());
    	
    }
    
    public void Level20Talent2(View v) {


    	DialogTalents(heroeCreate.getListatalents20().get(1).getName(),heroeCreate.getListatalents20().get(1).getDescription(),heroeCreate.getListatalents20().get(1).getImage(),heroeCreate.getListatalents20().get(1).getActive());
    	
    }
    
    public void Level20Talent3(View v) {


    	DialogTalents(heroeCreate.getListatalents20().get(2).getName(),heroeCreate.getListatalents20().get(2).getDescription(),heroeCreate.getListatalents20().get(2).getImage(),heroeCreate.getListatalents20().get(2).getActive());
    	
    }
    
    public void Level20Talent4(View v) {


    	DialogTalents(heroeCreate.getListatalents20().get(3).getName(),heroeCreate.getListatalents20().get(3).getDescription(),heroeCreate.getListatalents20().get(3).getImage(),heroeCreate.getListatalents20().get(3).getActive());
    	
    }
    

    public void Level20Talent5(View v) {


    	DialogTalents(heroeCreate.getListatalents20().get(4).getName(),heroeCreate.getListatalents20().get(4).getDescription(),heroeCreate.getListatalents20().get(4).getImage(),heroeCreate.getListatalents20().get(4).getActive());
    	
    }
    

    /**
     * Records a level 1 pick and shows it. The stored value is the column plus one, so a long
     * press on the third button calls Level1(2) and stores 3, leaving 0 free to mean no pick.
     * LoadingCalculator also calls it to restore a stored pick.
     */
    public void Level1(int number) {

        heroeCreate.setTalent1(number+1);

        // Every button that has a talent is dimmed to 20 percent first, so a previous pick in the
        // row loses its highlight.
        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.2F);
        alpha.setDuration(0); // Make animation instant
        alpha.setFillAfter(true); // Tell it to persist after the animation ends


        // The loop is bounded by the talent count, not the button count, so hidden buttons past
        // the end of the list are left untouched.
        for(int i=0; i<heroeCreate.getListatalents1().size();i++){
            Level1.get(i).startAnimation(alpha);
        }

        // Runs after the loop and on the same button, so this animation overrides the dimming and
        // leaves the chosen button fully opaque.
        AlphaAnimation alphaanima = new AlphaAnimation(0.1F, 1.0F);
        alphaanima.setDuration(0); // Make animation instant
        alphaanima.setFillAfter(true); // Tell it to persist after the animation ends

       Level1.get(number).startAnimation(alphaanima);

        // Also set during the Editar restore, which is why LoadingCalculator clears the flag after
        // calling these methods.
        change = true;
    }
    /**
     * Same steps as Level1 for the level 4 row; Level4(0) stores 1.
     */
    public void Level4(int number) {

        heroeCreate.setTalent4(number+1);

        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.2F);
        alpha.setDuration(0); // Make animation instant
        alpha.setFillAfter(true); // Tell it to persist after the animation ends


        for(int i=0; i<heroeCreate.getListatalents4().size();i++){
            Level4.get(i).startAnimation(alpha);
        }

        AlphaAnimation alphaanima = new AlphaAnimation(0.1F, 1.0F);
        alphaanima.setDuration(0); // Make animation instant
        alphaanima.setFillAfter(true); // Tell it to persist after the animation ends

        Level4.get(number).startAnimation(alphaanima);

        change = true;
    }
    /**
     * Same steps for the level 7 row, storing through setTalent7.
     */
    public void Level7(int number) {

        heroeCreate.setTalent7(number+1);

        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.2F);
        alpha.setDuration(0); // Make animation instant
        alpha.setFillAfter(true); // Tell it to persist after the animation ends


        for(int i=0; i<heroeCreate.getListatalents7().size();i++){
            Level7.get(i).startAnimation(alpha);
        }

        AlphaAnimation alphaanima = new AlphaAnimation(0.1F, 1.0F);
        alphaanima.setDuration(0); // Make animation instant
        alphaanima.setFillAfter(true); // Tell it to persist after the animation ends

        Level7.get(number).startAnimation(alphaanima);

        change = true;
    }
    /**
     * Same steps for the level 10 row, storing through setTalent10.
     */
    public void Level10(int number) {

        heroeCreate.setTalent10(number+1);

        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.2F);
        alpha.setDuration(0); // Make animation instant
        alpha.setFillAfter(true); // Tell it to persist after the animation ends


        for(int i=0; i<heroeCreate.getListatalents10().size();i++){
            Level10.get(i).startAnimation(alpha);
        }

        AlphaAnimation alphaanima = new AlphaAnimation(0.1F, 1.0F);
        alphaanima.setDuration(0); // Make animation instant
        alphaanima.setFillAfter(true); // Tell it to persist after the animation ends

        Level10.get(number).startAnimation(alphaanima);

        change = true;
    }

    /**
     * Same steps for the level 13 row, storing through setTalent13.
     */
    public void Level13(int number) {

        heroeCreate.setTalent13(number+1);

        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.2F);
        alpha.setDuration(0); // Make animation instant
        alpha.setFillAfter(true); // Tell it to persist after the animation ends


        for(int i=0; i<heroeCreate.getListatalents13().size();i++){
            Level13.get(i).startAnimation(alpha);
        }

        AlphaAnimation alphaanima = new AlphaAnimation(0.1F, 1.0F);
        alphaanima.setDuration(0); // Make animation instant
        alphaanima.setFillAfter(true); // Tell it to persist after the animation ends

        Level13.get(number).startAnimation(alphaanima);

        change = true;
    }
    /**
     * Same steps for the level 16 row, storing through setTalent16.
     */
    public void Level16(int number) {

        heroeCreate.setTalent16(number+1);

        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.2F);
        alpha.setDuration(0); // Make animation instant
        alpha.setFillAfter(true); // Tell it to persist after the animation ends


        for(int i=0; i<heroeCreate.getListatalents16().size();i++){
            Level16.get(i).startAnimation(alpha);
        }

        AlphaAnimation alphaanima = new AlphaAnimation(0.1F, 1.0F);
        alphaanima.setDuration(0); // Make animation instant
        alphaanima.setFillAfter(true); // Tell it to persist after the animation ends

        Level16.get(number).startAnimation(alphaanima);

        change = true;
    }
    /**
     * Same steps for the level 20 row: Level20(4) stores 5 and highlights the fifth button.
     */
    public void Level20(int number) {

        heroeCreate.setTalent20(number+1);

        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.2F);
        alpha.setDuration(0); // Make animation instant
        alpha.setFillAfter(true); // Tell it to persist after the animation ends


        for(int i=0; i<heroeCreate.getListatalents20().size();i++){
            Level20.get(i).startAnimation(alpha);
        }

        AlphaAnimation alphaanima = new AlphaAnimation(0.1F, 1.0F);
        alphaanima.setDuration(0); // Make animation instant
        alphaanima.setFillAfter(true); // Tell it to persist after the animation ends

        Level20.get(number).startAnimation(alphaanima);

        change = true;
    }

    /**
     * Background step for modes other than "Nuevo". It hands the current hero and
     * ModoAperturaHero3 to getHeroeCreate and keeps whatever hero object comes back.
     */
    private class RellenarDatosHeroes extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... parametros) {

            String devuelve = null;
            try {

                DDBBCalcManager db = new DDBBCalcManager(ActivityTalentCalculatorSelected.this, "HeroesCalc", null, 1);

                // Replaces the field with the returned object, so the stored picks and name become
                // part of the hero used for the rest of the screen.
                heroeCreate = db.getHeroeCreate(heroeCreate,ModoAperturaHero3);
                db.close();

            }catch(Exception e) {

                // An exception is turned into the returned text. onPostExecute ignores that text
                // and continues the chain with whatever heroeCreate holds.
                devuelve = e.toString();
            }

            return devuelve;
        }

        @Override
        protected void onPostExecute(String result) {
            CrearNuevoHilo();
        }
    }
	/**
	 * First step of the load chain. It reads the hero and its talent lists for ModoAperturaHero2
	 * in the chosen language from the HeroesInfo database.
	 */
	private class CrearPrimerHeroe extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... parametros) {

            String devuelve = null;
            try {
                DatabaseManager db = new DatabaseManager(ActivityTalentCalculatorSelected.this, "HeroesInfo", null, 1);

                heroeCreate = db.getHeroeCalculadora(ModoAperturaHero2,idioma);
                db.close();

            }catch(Exception e) {

                devuelve = e.toString();
            }

            return devuelve;
        }

		/**
		 * Continues the chain whether or not the read threw, since the result text is not checked.
		 */
		@Override
		protected void onPostExecute(String result) {
			ComprobarModoCarga();			
		}

    }

    /**
     * Final load step. doInBackground only gathers button and view references into lists.
     * onPostExecute, which runs on the UI thread, changes the views and restores stored picks.
     */
    public class LoadingCalculator extends AsyncTask {

		protected Object doInBackground(Object... params) {
			
			// The lists are created fresh on each run, so the buttons are never added twice to the
			// same list.
			Level1 = new ArrayList<Button>();
			Level4 = new ArrayList<Button>();
			Level7 = new ArrayList<Button>();
			Level10 = new ArrayList<Button>();
			Level13 = new ArrayList<Button>();
			Level16 = new ArrayList<Button>();
			Level20 = new ArrayList<Button>();
			
			// Insertion order sets the index mapping: list index 0 holds the button for column 1,
			// and so on.
			Level1.add(Level1Talent1);
			Level1.add(Level1Talent2);
			Level1.add(Level1Talent3);
			Level1.add(Level1Talent4);
			Level1.add(Level1Talent5);
			
			Level4.add(Level4Talent1);
			Level4.add(Level4Talent2);
			Level4.add(Level4Talent3);
			Level4.add(Level4Talent4);
			Level4.add(Level4Talent5);

			Level7.add(Level7Talent1);
			Level7.add(Level7Talent2);
			Level7.add(Level7Talent3);
			Level7.add(Level7Talent4);
			Level7.add(Level7Talent5);
			
			Level10.add(Level10Talent1);
			Level10.add(Level10Talent2);
			Level10.add(Level10Talent3);
			Level10.add(Level10Talent4);
			Level10.add(Level10Talent5);
			
			Level13.add(Level13Talent1);
			Level13.add(Level13Talent2);
			Level13.add(Level13Talent3);
			Level13.add(Level13Talent4);
			Level13.add(Level13Talent5);
			
			Level16.add(Level16Talent1);
			Level16.add(Level16Talent2);
			Level16.add(Level16Talent3);
			Level16.add(Level16Talent4);
			Level16.add(Level16Talent5);
			
			Level20.add(Level20Talent1);
			Level20.add(Level20Talent2);
			Level20.add(Level20Talent3);
			Level20.add(Level20Talent4);
			Level20.add(Level20Talent5);

			Avatar = (ImageView) findViewById(R.id.AvatarHeroe);
			Name = (TextView) findViewById(R.id.txtHeroeSelectedName);
			Descripcion = (TextView) findViewById(R.id.txtHeroeSelectedSpecial);

			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			Name.setText(heroeCreate.getNombre());
			// The avatar value is used as a drawable resource name and looked up at run time.
			Avatar.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(heroeCreate.getAvatar().toString(), "drawable", getPackageName())));


			// A button is shown for each talent the tier has. With three level 1 talents, indexes
			// 0 to 2 become visible with their talent images, while indexes 3 and 4 are hidden and
			// stop taking taps. Talents beyond the fifth have no button.
			for(int a=0;a<5;a++){

				if(a+1<=heroeCreate.getListatalents1().size()){
					Level1.get(a).setVisibility(View.VISIBLE);
					Level1.get(a).setBackgroundResource(getResources().getIdentifier(heroeCreate.getListatalents1().get(a).getImage(), "drawable", getPackageName()));
				}else{
					// Level 1 uses INVISIBLE, which keeps the empty slot's space in the layout.
					// The other tiers use GONE, which gives that space up.
					Level1.get(a).setVisibility(View.INVISIBLE);
					Level1.get(a).setClickable(false);
				}
			}

			for(int b=0;b<5;b++){

                if(b+1<=heroeCreate.getListatalents4().size()){
                    Level4.get(b).setVisibility(View.VISIBLE);
                    Level4.get(b).setBackgroundResource(getResources().getIdentifier(heroeCreate.getListatalents4().get(b).getImage(), "drawable", getPackageName()));
                }else{
                    Level4.get(b).setVisibility(View.GONE);
                    Level4.get(b).setClickable(false);
                }
            }

			for(int c=0;c<5;c++){

				if(c+1<=heroeCreate.getListatalents7().size()){
					Level7.get(c).setVisibility(View.VISIBLE);
					Level7.get(c).setBackgroundResource(getResources().getIdentifier(heroeCreate.getListatalents7().get(c).getImage(), "drawable", getPackageName()));
				}else{
					Level7.get(c).setVisibility(View.GONE);
					Level7.get(c).setClickable(false);
				}
			}
			
			for(int d=0;d<5;d++){

				if(d+1<=heroeCreate.getListatalents10().size()){
					Level10.get(d).setVisibility(View.VISIBLE);
					Level10.get(d).setBackgroundResource(getResources().getIdentifier(heroeCreate.getListatalents10().get(d).getImage(), "drawable", getPackageName()));
				}else{
					Level10.get(d).setVisibility(View.GONE);
					Level10.get(d).setClickable(false);
				}
			}

			for(int e=0;e<5;e++){

				if(e+1<=heroeCreate.getListatalents13().size()){
					Level13.get(e).setVisibility(View.VISIBLE);
					Level13.get(e).setBackgroundResource(getResources().getIdentifier(heroeCreate.getListatalents13().get(e).getImage(), "drawable", getPackageName()));
				}else{
					Level13.get(e).setVisibility(View.GONE);
					Level13.get(e).setClickable(false);
				}
			}

			for(int f=0;f<5;f++){

				if(f+1<=heroeCreate.getListatalents16().size()){
					Level16.get(f).setVisibility(View.VISIBLE);
					Level16.get(f).setBackgroundResource(getResources().getIdentifier(heroeCreate.getListatalents16().get(f).getImage(), "drawable", getPackageName()));
				}else{
					Level16.get(f).setVisibility(View.GONE);
					Level16.get(f).setClickable(false);
				}
			}

			for(int g=0;g<5;g++){

				if(g+1<=heroeCreate.getListatalents20().size()){
					Level20.get(g).setVisibility(View.VISIBLE);
					Level20.get(g).setBackgroundResource(getResources().getIdentifier(heroeCreate.getListatalents20().get(g).getImage(), "drawable", getPackageName()));
				}else{
					Level20.get(g).setVisibility(View.GONE);
					Level20.get(g).setClickable(false);
				}
			}

            // Only "Editar" shows the stored name and replays the stored picks. The stored value
            // is 1-based, so a stored level 7 pick of 4 calls Level7(3) and highlights the fourth
            // button, and a value of 0 skips the tier.
            if(ModoAperturaHero1.equals("Editar")){
                Descripcion.setText(heroeCreate.getDescripcion());
                if(heroeCreate.getTalent1()>0){
                    Level1(heroeCreate.getTalent1()-1);
                }
                if(heroeCreate.getTalent4()>0){
                    Level4(heroeCreate.getTalent4()-1);
                }
                if(heroeCreate.getTalent7()>0){
                    Level7(heroeCreate.getTalent7()-1);
                }
                if(heroeCreate.getTalent10()>0){
                    Level10(heroeCreate.getTalent10()-1);
                }
                if(heroeCreate.getTalent13()>0){
                    Level13(heroeCreate.getTalent13()-1);
                }
                if(heroeCreate.getTalent16()>0){
                    Level16(heroeCreate.getTalent16()-1);
                }
                if(heroeCreate.getTalent20()>0){
                    Level20(heroeCreate.getTalent20()-1);
                }
            }
			
			// The replayed LevelN calls set change to true, so it is cleared here. Back then
			// closes the screen without a prompt until the user makes a new pick.
			change = false;
			
			// Loading is complete, so the progress dialog opened in onCreate is closed before the
			// hint appears.
			dialog.dismiss();
			
			msgkeypres();
		}
			
	  }


}
