/*
 * Shows one hero's details in a tabbed pager and answers the taps inside those tabs. onCreate
 * reads the hero id and language from the intent, shows a progress dialog and starts
 * LoadHeroeTask. That task reads the hero from the HeroesInfo database in the background. Back on
 * the UI thread it sets the layout, wires the pager and tab indicator, and closes the progress
 * dialog. The loaded hero in HeroeCreate is read by the later handlers: talent buttons open a
 * talent dialog, the skin handlers show or share the skin picked by the ValorLore preference, and
 * OpenYoutube offers two trailer links. The single dialog field is reused for each dialog, and
 * each new one replaces the reference to the last.
 */
package com.WelmeVex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.viewpagerindicator.TabPageIndicator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ActivityHeroeSelected extends FragmentActivity 
{
	/**
	 * Loads the selected hero off the main thread, then builds the pager once the data is ready.
	 * It writes HeroeCreate, which every click handler in the activity reads afterwards.
	 */
	public class LoadHeroeTask extends AsyncTask
	{
		/**
		 * Context for the database helper and the activity closed by finish() when loading fails;
		 * as an inner class the task still writes the outer activity's HeroeCreate directly.
		 */
		private ActivityHeroeSelected activity;
		/**
		 * Hero id and language are passed unchanged to getHeroeSeleccionado.
		 */
		private int id_heroe;
		private String languaje;
		
		public LoadHeroeTask(ActivityHeroeSelected activity, int id, String idioma) 
	    {
	        this.activity = activity;
	        id_heroe=id;
	        languaje= idioma;
	    }
		
		@Override
		protected Object doInBackground(Object... params) 
		{
			// A new helper is made for each load and is closed in finally, whether or not the
			// query succeeds.
			DatabaseManager db = new DatabaseManager(activity, "HeroesInfo", null, 1);
			try
			{
				// HeroeCreate belongs to this activity, so a second hero screen keeps its own.
				HeroeCreate = db.getHeroeSeleccionado(id_heroe,languaje);
			}
			catch(Exception e)
			{
				// On failure the activity is finished, and onPostExecute then shows nothing.
				activity.finish();
			}
			finally
			{
				db.close();
			}
			
			// No result is passed on; onPostExecute reads HeroeCreate instead.
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// Runs on the UI thread after doInBackground. isFinishing is true when the load failed
			// and called finish, or when the activity was closed in the meantime; in either case
			// only the progress dialog is closed.
			if(isFinishing())
			{
				dialog.dismiss();
				return;
			}

			// The layout, and with it every button that calls the handlers below, appears only
			// here, so no handler can run before HeroeCreate has been set.
			setContentView(R.layout.activity_activity_heroe_selected);
			AdView adView = (AdView)ActivityHeroeSelected.this.findViewById(R.id.adView);
	    	adView.loadAd(new AdRequest());
			TabPageIndicator mIndicator = (TabPageIndicator)findViewById(R.id.indicator);
			ViewPager mPager = (ViewPager)findViewById(R.id.pager);
			// The adapter receives the loaded hero and the activity; the indicator draws its tabs
			// from this same pager, so the adapter must be set first.
			TestFragmentAdapter mAdapter = new TestFragmentAdapter(getSupportFragmentManager(),HeroeCreate,activity);
			mPager.setAdapter(mAdapter);
			mIndicator.setViewPager(mPager);
			// The title is the fixed prefix followed by the hero's name as stored.
			setTitle("Heroes info: "+HeroeCreate.getNombre());
			
			// The field still holds the progress dialog from showProgress here, because no other
			// dialog can be opened before the layout set above exists.
			dialog.dismiss();
			mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() 
	        {
				
				@Override
				public void onPageSelected(int position) 
				{
					// Positions are zero-based, so 2 and 3 are the third and fourth tabs; entering
					// either one shows a long hint toast, and the other pages show nothing.
					if(position==2)
					{
						Toast.makeText(ActivityHeroeSelected.this, ActivityHeroeSelected.this.getResources().getString(R.string.txtClickTalent), Toast.LENGTH_LONG).show();
					}
					else if(position==3)
					{
						Toast.makeText(ActivityHeroeSelected.this, ActivityHeroeSelected.this.getResources().getString(R.string.txtClickSkins), Toast.LENGTH_LONG).show();
					}
				}
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {}

				@Override
				public void onPageScrollStateChanged(int arg0) {}
			}); 
		}
		
	}
	/**
	 * Set only by the load task; every handler below assumes the load has finished.
	 */
	private Heroe HeroeCreate;
	/**
	 * The ShowLore preferences file; its ValorLore int is the index of the hero's skin that
	 * ShowLore and Compatir use, 0 when unset.
	 */
	private SharedPreferences prefs;
	/**
	 * Holds whichever dialog was opened last: the progress dialog, skin lore, a talent, or the
	 * trailer list.
	 */
	private Dialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		int id_HeroeSelected;
		String extraIdioma;
		  // Falls back to hero id 1 when the intent has no extraValue; extraIdioma is null when
		  // absent and is passed to the query as is.
		  id_HeroeSelected = getIntent().getIntExtra("extraValue", 1);
		  extraIdioma = getIntent().getStringExtra("extraIdioma");
		  prefs = getSharedPreferences("ShowLore", Context.MODE_PRIVATE);
		  	// The progress dialog is created before the task starts, so the dialog field is
		  	// already set when onPostExecute dismisses it.
		  	showProgress();
			try
			{
				
				LoadHeroeTask  downloadtask = new LoadHeroeTask(this,id_HeroeSelected,extraIdioma);
				// execute returns at once; the screen shows only the progress dialog until
				// onPostExecute sets the layout.
				downloadtask.execute();
			}
			catch(Exception e)
			{
				// If starting the task throws, the activity closes instead of staying behind the
				// progress dialog.
				finish();
			}

	}
	void showProgress()
	{
		 // An untitled dialog with the custom progress layout, kept in the shared field so
		 // onPostExecute can dismiss it.
		 dialog = new Dialog(this);
	     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	     dialog.setContentView(R.layout.myprogressdialog);
	     dialog.show();
	}
	void closeactivity()
	{
		finish();
	}
	/**
	 * Shares the image of the skin picked by ValorLore. The drawable is first copied to
	 * HeroesInfo/<skin name>.jpg on external storage and then sent through a chooser as an
	 * ACTION_SEND stream. A file that is already there is reused and not rewritten. Copy errors
	 * escape as IOException.
	 */
	public void Compatir(View v) throws IOException
	{
		File direct = new File(Environment.getExternalStorageDirectory()+"/HeroesInfo");
		
		if(!direct.exists())
	    {
	    
	    		// mkdir creates only this one directory level, directly under the external storage
	    		// root.
	    		direct.mkdir();
	        
	    }
		// Example: with ValorLore 2, the third skin's name gives the file name, so each skin name
		// maps to one file.
		File imagen = new File(Environment.getExternalStorageDirectory()+"/HeroesInfo/"+HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getNombre()+".jpg");
		// Copy the skin drawable to external storage so it can be shared
		if(!imagen.exists())
		{
			    // Resolves the skin's image name to a drawable id in this package; the name must
			    // match an existing drawable resource.
			    int idImagen =  getResources().getIdentifier(HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getImage(), "drawable", getPackageName());
			    
			    InputStream in = getResources().openRawResource(idImagen);
			    FileOutputStream out = null;
			    // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends
			    // the loop.
			    byte[] buff = new byte[1024];
			    int read = 0;
			    try 
			    {
			        out = new FileOutputStream(imagen);
			        while ((read = in.read(buff)) > 0)
			        {
			            out.write(buff, 0, read);
			        }
			    } 
			    finally {
			        // Both streams are closed even if a write fails; out is still null if the file
			        // could not be opened.
			        in.close();
			        if (out != null) out.close();
			    }
			  
		}

		
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpg");
		// The stream is a file Uri to the copied image, typed image/jpg.
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imagen));
		startActivity(Intent.createChooser(share, getResources().getString(R.string.txtShareImage)));
	}
	/**
	 * Opens a dialog with the name, price and biography of the skin picked by ValorLore, written
	 * as HTML with colored labels; tapping outside closes it.
	 */
	void ShowLore()
    {
		
    	 dialog = new Dialog(this);
	     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	     dialog.setContentView(R.layout.skinsdescription);
	     dialog.setCanceledOnTouchOutside(true);
	     TextView TalentNombre = (TextView)dialog.findViewById(R.id.txtskindescrption);
	     Log.d("imagetest", HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getImage());
	     
	     String text;
	     // There are three price forms. The exact string "0" means the price comes from the hero
	     // itself and is shown as gold plus euros. A string containing "gold" is shown as stored.
	     // Anything else is treated as a euro amount. Example: "1500 gold" is shown unchanged,
	     // while "4.99" becomes "4.99 €".
	     if(HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getPrecio().equals("0"))
	     {
	    	 Log.d("precio","1");
	    	 text="<p><font color=#A407A4>"+getResources().getString(R.string.txtNombre)+" </font>"+HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getNombre()+"</p>"
	+ "<p><font color=#A407A4>"+getResources().getString(R.string.txtPrecio)+" </font>"+HeroeCreate.getPreciomoneda()+" gold / "+HeroeCreate.getPrecioeuros()+"€"+"</p>"
	+ "<p><font color=#A407A4>"+getResources().getString(R.string.txtBiografia)+" </font>"+HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getBiografia()+"</p>";
	    	  Log.d("precio despues",text);
	     }
	     else if(HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getPrecio().contains("gold"))
	     {
	    	 Log.d("precio", "2");
	    	
	    	 text="<p><font color=#A407A4>"+getResources().getString(R.string.txtNombre)+" </font>"+HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getNombre()+"</p>"
	+"<p><font color=#A407A4>"+getResources().getString(R.string.txtPrecio)+" </font>"+HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getPrecio()+"</p>"
	+ "<p><font color=#A407A4>"+getResources().getString(R.string.txtBiografia)+" </font>"+HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getBiografia()+"</p>";
	    	 Log.d("precio despues",text);
	     }
	     else
	     {
	    	 Log.d("precio", "2");
	    	
	    	 text="<p><font color=#A407A4>"+getResources().getString(R.string.txtNombre)+" </font>"+HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getNombre()+"</p>"
	+ "<p><font color=#A407A4>"+getResources().getString(R.string.txtPrecio)+" </font>"+HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getPrecio()+" €"+"</p>"
	+ "<p><font color=#A407A4>"+getResources().getString(R.string.txtBiografia)+" </font>"+HeroeCreate.getListaskins().get(prefs.getInt("ValorLore", 0)).getBiografia()+"</p>";
	    	 Log.d("precio despues",text);
	     }
	     
	     // Html.fromHtml turns the p and font tags into styled text, so the labels show in the set
	     // color.
	     TalentNombre.setText(Html.fromHtml(text));
         dialog.show();
    }
	/**
	 * Click entry point named in the layout; the view argument is not used.
	 */
	public void ShowLore(View v)
	{
		ShowLore();
	}
	/**
	 * Shows one talent in a dialog that closes on an outside tap: its name, its description, the
	 * active or passive text, and an image found by resource name. Only the LevelNTalentM handlers
	 * below call it.
	 */
	void DialogTalents(String TalentName,String TalentDescription,String TalentImage,String PasiveActive)
	{
		dialog = new Dialog(this);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.activity_activity_heroe_selected_talents_extra);
	    dialog.setCanceledOnTouchOutside(true);
	    TextView TalentNombre = (TextView)dialog.findViewById(R.id.txtTalentoSeleccionadNombre);
	    TextView TalentDescripion = (TextView)dialog.findViewById(R.id.txtTalentoSeleccionadDescripcion);
	    TextView TalentPasiveActive = (TextView)dialog.findViewById(R.id.txtPasiveActive);
	    ImageView TalentAvatar = (ImageView)dialog.findViewById(R.id.TalentEspecificaImagen);
	    
	   
	    TalentNombre.setText(TalentName);
	    TalentDescripion.setText(TalentDescription);
	    TalentPasiveActive.setText(PasiveActive);
	    // getIdentifier looks the drawable up by the image name as a string, so TalentImage must
	    // match an existing drawable name.
	    TalentAvatar.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(TalentImage, "drawable", getPackageName())));
	    dialog.show();
	}
/*
 * Talent 1
 */
	public void Level1Talent1(View v)
	{
		// Each talent tier has its own list on the hero (levels 1, 4, 7, 10, 13, 16 and 20) and
		// five buttons. TalentM reads index M-1, so Level1Talent1 reads entry 0. Each list must
		// hold at least five entries for the Talent5 buttons to work.
		DialogTalents(HeroeCreate.getListatalents1().get(0).getName(),HeroeCreate.getListatalents1().get(0).getDescription(),HeroeCreate.getListatalents1().get(0).getImage(),HeroeCreate.getListatalents1().get(0).getActive());
	}
	public void Level1Talent2(View v)
	{
		DialogTalents(HeroeCreate.getListatalents1().get(1).getName(),HeroeCreate.getListatalents1().get(1).getDescription(),HeroeCreate.getListatalents1().get(1).getImage(),HeroeCreate.getListatalents1().get(1).getActive());
	}
	public void Level1Talent3(View v)
	{
		DialogTalents(HeroeCreate.getListatalents1().get(2).getName(),HeroeCreate.getListatalents1().get(2).getDescription(),HeroeCreate.getListatalents1().get(2).getImage(),HeroeCreate.getListatalents1().get(2).getActive());
	}
	public void Level1Talent4(View v)
	{
		DialogTalents(HeroeCreate.getListatalents1().get(3).getName(),HeroeCreate.getListatalents1().get(3).getDescription(),HeroeCreate.getListatalents1().get(3).getImage(),HeroeCreate.getListatalents1().get(3).getActive());
	}
	public void Level1Talent5(View v)
	{
		// Fifth button of the level 1 tier, reading index 4.
		DialogTalents(HeroeCreate.getListatalents1().get(4).getName(),HeroeCreate.getListatalents1().get(4).getDescription(),HeroeCreate.getListatalents1().get(4).getImage(),HeroeCreate.getListatalents1().get(4).getActive());
	}
/*
 * Talent 4
 */
	public void Level4Talent1(View v)
	{
		// Level 4 tier, same index rule: Level4Talent3 shows entry 2 of getListatalents4.
		DialogTalents(HeroeCreate.getListatalents4().get(0).getName(),HeroeCreate.getListatalents4().get(0).getDescription(),HeroeCreate.getListatalents4().get(0).getImage(),HeroeCreate.getListatalents4().get(0).getActive());
	}
	public void Level4Talent2(View v)
	{
		DialogTalents(HeroeCreate.getListatalents4().get(1).getName(),HeroeCreate.getListatalents4().get(1).getDescription(),HeroeCreate.getListatalents4().get(1).getImage(),HeroeCreate.getListatalents4().get(1).getActive());
	}
	
	public void Level4Talent3(View v)
	{
		DialogTalents(HeroeCreate.getListatalents4().get(2).getName(),HeroeCreate.getListatalents4().get(2).getDescription(),HeroeCreate.getListatalents4().get(2).getImage(),HeroeCreate.getListatalents4().get(2).getActive());
	}
	
	public void Level4Talent4(View v)
	{
		DialogTalents(HeroeCreate.getListatalents4().get(3).getName(),HeroeCreate.getListatalents4().get(3).getDescription(),HeroeCreate.getListatalents4().get(3).getImage(),HeroeCreate.getListatalents4().get(3).getActive());
	}
	
	public void Level4Talent5(View v)
	{
		DialogTalents(HeroeCreate.getListatalents4().get(4).getName(),HeroeCreate.getListatalents4().get(4).getDescription(),HeroeCreate.getListatalents4().get(4).getImage(),HeroeCreate.getListatalents4().get(4).getActive());
	}
	/*
	 * Talent 7
	 */
	public void Level7Talent1(View v)
	{
		
		// Level 7 tier; button M again reads index M-1 of getListatalents7.
		DialogTalents(HeroeCreate.getListatalents7().get(0).getName(),HeroeCreate.getListatalents7().get(0).getDescription(),HeroeCreate.getListatalents7().get(0).getImage(),HeroeCreate.getListatalents7().get(0).getActive());
	}
	
	public void Level7Talent2(View v)
	{
		DialogTalents(HeroeCreate.getListatalents7().get(1).getName(),HeroeCreate.getListatalents7().get(1).getDescription(),HeroeCreate.getListatalents7().get(1).getImage(),HeroeCreate.getListatalents7().get(1).getActive());
	}
	
	public void Level7Talent3(View v)
	{
		DialogTalents(HeroeCreate.getListatalents7().get(2).getName(),HeroeCreate.getListatalents7().get(2).getDescription(),HeroeCreate.getListatalents7().get(2).getImage(),HeroeCreate.getListatalents7().get(2).getActive());
	}
	
	public void Level7Talent4(View v)
	{
		DialogTalents(HeroeCreate.getListatalents7().get(3).getName(),HeroeCreate.getListatalents7().get(3).getDescription(),HeroeCreate.getListatalents7().get(3).getImage(),HeroeCreate.getListatalents7().get(3).getActive());
	}
	
	public void Level7Talent5(View v)
	{
		DialogTalents(HeroeCreate.getListatalents7().get(4).getName(),HeroeCreate.getListatalents7().get(4).getDescription(),HeroeCreate.getListatalents7().get(4).getImage(),HeroeCreate.getListatalents7().get(4).getActive());
	}
	/*
	 * Talent 10
	 */
	public void Level10Talent1(View v)
	{
		// Level 10 tier, following the same index rule on getListatalents10.
		DialogTalents(HeroeCreate.getListatalents10().get(0).getName(),HeroeCreate.getListatalents10().get(0).getDescription(),HeroeCreate.getListatalents10().get(0).getImage(),HeroeCreate.getListatalents10().get(0).getActive());
	}
	public void Level10Talent2(View v)
	{
		DialogTalents(HeroeCreate.getListatalents10().get(1).getName(),HeroeCreate.getListatalents10().get(1).getDescription(),HeroeCreate.getListatalents10().get(1).getImage(),HeroeCreate.getListatalents10().get(1).getActive());
	}
	
	public void Level10Talent3(View v)
	{
		DialogTalents(HeroeCreate.getListatalents10().get(2).getName(),HeroeCreate.getListatalents10().get(2).getDescription(),HeroeCreate.getListatalents10().get(2).getImage(),HeroeCreate.getListatalents10().get(2).getActive());
	}
	
	public void Level10Talent4(View v)
	{
		DialogTalents(HeroeCreate.getListatalents10().get(3).getName(),HeroeCreate.getListatalents10().get(3).getDescription(),HeroeCreate.getListatalents10().get(3).getImage(),HeroeCreate.getListatalents10().get(3).getActive());
	}
	
	public void Level10Talent5(View v)
	{
		DialogTalents(HeroeCreate.getListatalents10().get(4).getName(),HeroeCreate.getListatalents10().get(4).getDescription(),HeroeCreate.getListatalents10().get(4).getImage(),HeroeCreate.getListatalents10().get(4).getActive());
	}
	/*
	 * Talent 13
	 */
	public void Level13Talent1(View v)
	{
		// Level 13 tier, following the same index rule on getListatalents13.
		DialogTalents(HeroeCreate.getListatalents13().get(0).getName(),HeroeCreate.getListatalents13().get(0).getDescription(),HeroeCreate.getListatalents13().get(0).getImage(),HeroeCreate.getListatalents13().get(0).getActive());
	}
	public void Level13Talent2(View v)
	{
		DialogTalents(HeroeCreate.getListatalents13().get(1).getName(),HeroeCreate.getListatalents13().get(1).getDescription(),HeroeCreate.getListatalents13().get(1).getImage(),HeroeCreate.getListatalents13().get(1).getActive());
	}
	
	public void Level13Talent3(View v)
	{
		DialogTalents(HeroeCreate.getListatalents13().get(2).getName(),HeroeCreate.getListatalents13().get(2).getDescription(),HeroeCreate.getListatalents13().get(2).getImage(),HeroeCreate.getListatalents13().get(2).getActive());
	}
	
	public void Level13Talent4(View v)
	{
		DialogTalents(HeroeCreate.getListatalents13().get(3).getName(),HeroeCreate.getListatalents13().get(3).getDescription(),HeroeCreate.getListatalents13().get(3).getImage(),HeroeCreate.getListatalents13().get(3).getActive());
	}
	
	public void Level13Talent5(View v)
	{
		DialogTalents(HeroeCreate.getListatalents13().get(4).getName(),HeroeCreate.getListatalents13().get(4).getDescription(),HeroeCreate.getListatalents13().get(4).getImage(),HeroeCreate.getListatalents13().get(4).getActive());
	}
	/*
	 * Talent 16
	 */
	public void Level16Talent1(View v)
	{
		// Level 16 tier, following the same index rule on getListatalents16.
		DialogTalents(HeroeCreate.getListatalents16().get(0).getName(),HeroeCreate.getListatalents16().get(0).getDescription(),HeroeCreate.getListatalents16().get(0).getImage(),HeroeCreate.getListatalents16().get(0).getActive());
	}
	
	public void Level16Talent2(View v)
	{
		DialogTalents(HeroeCreate.getListatalents16().get(1).getName(),HeroeCreate.getListatalents16().get(1).getDescription(),HeroeCreate.getListatalents16().get(1).getImage(),HeroeCreate.getListatalents16().get(1).getActive());
	}
	
	public void Level16Talent3(View v)
	{
		DialogTalents(HeroeCreate.getListatalents16().get(2).getName(),HeroeCreate.getListatalents16().get(2).getDescription(),HeroeCreate.getListatalents16().get(2).getImage(),HeroeCreate.getListatalents16().get(2).getActive());
	}
	
	public void Level16Talent4(View v)
	{
		DialogTalents(HeroeCreate.getListatalents16().get(3).getName(),HeroeCreate.getListatalents16().get(3).getDescription(),HeroeCreate.getListatalents16().get(3).getImage(),HeroeCreate.getListatalents16().get(3).getActive());
	}
	
	public void Level16Talent5(View v)
	{
		DialogTalents(HeroeCreate.getListatalents16().get(4).getName(),HeroeCreate.getListatalents16().get(4).getDescription(),HeroeCreate.getListatalents16().get(4).getImage(),HeroeCreate.getListatalents16().get(4).getActive());

	}
	/*
	 * Talent 20
	 */
	public void Level20Talent1(View v)
	{
		// Level 20 tier, the last one; Level20Talent5 reads index 4 of getListatalents20.
		DialogTalents(HeroeCreate.getListatalents20().get(0).getName(),HeroeCreate.getListatalents20().get(0).getDescription(),HeroeCreate.getListatalents20().get(0).getImage(),HeroeCreate.getListatalents20().get(0).getActive());
	}
	
	public void Level20Talent2(View v)
	{
		DialogTalents(HeroeCreate.getListatalents20().get(1).getName(),HeroeCreate.getListatalents20().get(1).getDescription(),HeroeCreate.getListatalents20().get(1).getImage(),HeroeCreate.getListatalents20().get(1).getActive());
	}
	
	public void Level20Talent3(View v)
	{
		DialogTalents(HeroeCreate.getListatalents20().get(2).getName(),HeroeCreate.getListatalents20().get(2).getDescription(),HeroeCreate.getListatalents20().get(2).getImage(),HeroeCreate.getListatalents20().get(2).getActive());
	}
	
	public void Level20Talent4(View v)
	{
		DialogTalents(HeroeCreate.getListatalents20().get(3).getName(),HeroeCreate.getListatalents20().get(3).getDescription(),HeroeCreate.getListatalents20().get(3).getImage(),HeroeCreate.getListatalents20().get(3).getActive());
	}
	
	public void Level20Talent5(View v)
	{
		DialogTalents(HeroeCreate.getListatalents20().get(4).getName(),HeroeCreate.getListatalents20().get(4).getDescription(),HeroeCreate.getListatalents20().get(4).getImage(),HeroeCreate.getListatalents20().get(4).getActive());
	}
	
	public void OpenYoutube(View v)
	{
		// Entry point for the trailer button; the view argument is not used.
		OpenLink();
	}
	
	/**
	 * Lists two trailer languages in a dialog. Picking one opens the hero's matching URL with
	 * ACTION_VIEW, which is handled by whatever app accepts it, and then closes the list.
	 */
	public void OpenLink()
	{
	    dialog = new Dialog(this);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.trailerlist);
	    dialog.setCanceledOnTouchOutside(true);
	    
	    ListView listView = (ListView)dialog.findViewById(R.id.youtubelinks);
	    
		// The array order sets the click positions: 0 is the IdiomaUS string and 1 the IdiomaES
		// string, matching the English and Spanish links below.
		String[] values = new String[] { getResources().getString(R.string.IdiomaUS), getResources().getString(R.string.IdiomaES) };
		
	    ArrayAdapter <String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, android.R.id.text1, values);
	    listView.setAdapter(adapter);
	     
	     
	     listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	
	    	 @Override
		  	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
		  	    {	  	    	
		  	    	// Only positions 0 and 1 exist in the list, so these two cases cover every
		  	    	// click.
		  	    	switch(position)
		  	    	{  	    	
			  	    	case 0:           		
			  			Intent browserIntentEnglish = new Intent(Intent.ACTION_VIEW, Uri.parse(HeroeCreate.getYoutubeEnglish()));
			  			startActivity(browserIntentEnglish);
			  			dialog.dismiss();
			           break;
			  	    	case 1:           		
				  		Intent browserIntentSpanish = new Intent(Intent.ACTION_VIEW, Uri.parse(HeroeCreate.getYoutubeSpanish()));
				  		startActivity(browserIntentSpanish);
				  		dialog.dismiss();			  			
				     break;
		  	    	}
		  	    }    
		});	 
	    dialog.show();
	}

}
