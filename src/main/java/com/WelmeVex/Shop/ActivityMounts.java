/*
 * Shows a searchable list of mounts read from the local HeroesInfo database, in the language saved
 * in preferences. Each change to the search text reloads the list through cargarlista. That call
 * replaces the mounts field, which the tap and long-press handlers index by row position. A tap
 * opens a dialog whose ViewPager shows the mount's image. A long press copies that image to
 * external storage and offers it to other apps through a share chooser.
 */
package com.WelmeVex.Shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.WelmeVex.DatabaseManager;
import com.WelmeVex.Mount;
import com.WelmeVex.R;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ActivityMounts extends Activity implements AdapterView.OnItemSelectedListener, ViewSwitcher.ViewFactory {
	
	
	/**
	 * Rows currently shown, in adapter order. cargarlista replaces the whole list, so positions
	 * from the ListView callbacks index straight into it.
	 */
	private ArrayList<Mount>mounts = new ArrayList<Mount>();
	private EditText autocomplet;
	private ListView ListaMount;
	

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		setContentView(R.layout.activity_activity_mounts);
		this.setTitle("Heroes: "+getResources().getString(R.string.txtMounts));
		Toast.makeText(this,getResources().getString(R.string.txtPresionarTecla),
                Toast.LENGTH_LONG).show();
	
		autocomplet = (EditText)findViewById(R.id.autoCompleteTextView1);
		ListaMount = (ListView)findViewById(R.id.ListaMonturas);
		
		

		// Loads the list once with an empty search term, before any text has been typed.
		cargarlista("");
		
		autocomplet.setOnEditorActionListener(new EditText.OnEditorActionListener() {

			  @Override
			  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				  boolean handled = false;

				  // Only the keyboard's search action is consumed, and it just hides the keyboard
				  // because filtering already happens while typing; other actions return false and
				  // get default handling.
				  if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					  InputMethodManager imm = (InputMethodManager) ActivityMounts.this.getSystemService(Context.INPUT_METHOD_SERVICE);
					  imm.hideSoftInputFromWindow(autocomplet.getWindowToken(), 0);
					  handled = true;
				  }

				  return handled;
				  
			  }
			});	

		ListaMount.setOnItemClickListener( new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				final Dialog dialog = new Dialog(ActivityMounts.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.activity_image_shop);
				dialog.setCanceledOnTouchOutside(true);
				
				// The position matches the mounts list because the current adapter was built from
				// that same list.
				AdapterImage adapter = new AdapterImage(ActivityMounts.this,mounts.get(position).getImage());  
				ViewPager pager = (ViewPager)dialog.findViewById(R.id.pagerimageshop);
				pager.setAdapter(adapter);
				dialog.show();
			}
		});
	   
		autocomplet.addTextChangedListener(new TextWatcher(){
	         public void onTextChanged(CharSequence s, int start, int before, int count)
	         {

	            // Each change to the search text queries the database again and rebuilds the
	            // adapter.
	            cargarlista(s.toString());
	            
	         }
	         public void beforeTextChanged(CharSequence s, int start, int count, int after){}
	         public void afterTextChanged(Editable s) {}
	         });
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		// Returning true consumes the long press, so the tap handler does not also open the image
		// dialog.
		ListaMount.setOnItemLongClickListener( new OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,int pos, long id) {
				try {
					Compatir(pos);
				} catch (IOException e) {
					// A failed copy is only printed; no share chooser is shown in that case.
					e.printStackTrace();
				}
				return true;
			}
                                  }); 
		
		
		
	}
	/**
	 * Shares the image of the row at pos. It copies the drawable into a HeroesInfo folder on
	 * external storage, unless a file with that name is already there, then sends the file through
	 * a chooser.
	 */
	public void Compatir(int pos) throws IOException
	{
		File direct = new File(Environment.getExternalStorageDirectory()+"/HeroesInfo");
        if(!direct.exists()) 
        {
        	// mkdir creates only this one folder level under the external storage root.
        	direct.mkdir();
        }   
        // The file name is the mount's name plus .jpg; for example, a mount named Frost gives
        // HeroesInfo/Frost.jpg. An existing file is reused without copying again.
        File imagen = new File(Environment.getExternalStorageDirectory()+"/HeroesInfo/"+mounts.get(pos).getNombre()+".jpg");
        if(!imagen.exists()) 
        {
            // Looks up the drawable by its image name string; the raw resource stream yields the
            // packaged bytes.
            int idImagen = getResources().getIdentifier(mounts.get(pos).getImage(),"drawable", getPackageName());  
       	 	InputStream in = getResources().openRawResource(idImagen);    
       	    FileOutputStream out = null;    
       	    byte[] buff = new byte[1024]; 
       	    int read = 0; 

       	    try 
       	    { 
       	    	out = new FileOutputStream(imagen);
       	    	// Copies in 1024-byte chunks until read returns -1 at the end of the stream.
       	    	while ((read = in.read(buff)) > 0) 
       	    	{       
       	    		out.write(buff, 0, read); 
       	    	} 
       	    } 
       	    finally 
    	    { 
       	    	// The finally block closes both streams even when a write throws; out is still
       	    	// null if opening the output file failed.
       	    	in.close(); 
       	    	if (out != null) out.close(); 
    	    } 
        }
        
        // The intent carries a file URI with type image/jpg; the chooser lets the user pick the
        // receiving app.
        Intent share = new Intent(Intent.ACTION_SEND);  
	    share.setType("image/jpg");  
	    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imagen));  
	    startActivity(Intent.createChooser(share,getResources().getString(R.string.txtShareImage)));  
		
	}
	
	
	
	
	private void cargarlista(String busqueda)
	{
		SharedPreferences mispreferencias = PreferenceManager.getDefaultSharedPreferences(ActivityMounts.this);
		 // The language code comes from the LenguajeSelected preference and falls back to en_US.
		 String idioma = mispreferencias.getString("LenguajeSelected", "en_US");
		
		// A new DatabaseManager for the HeroesInfo database, version 1, is created on every
		// reload.
		DatabaseManager db = new DatabaseManager(this, "HeroesInfo", null, 1);

		
		 mounts = db.getMounts(busqueda,idioma);
		
		if (mounts == null)
		{
			// A null result hides the list; INVISIBLE keeps its layout space, unlike GONE.
			ListaMount.setVisibility(View.INVISIBLE);
	    }
		else
		{
			ListaMount.setVisibility(View.VISIBLE);
			// A new adapter is bound to the newly returned list each time, so the old adapter is
			// discarded.
			ListviewMountsAdapter mAdapter = new ListviewMountsAdapter(this,mounts);
			mAdapter.notifyDataSetChanged();
			ListaMount.setAdapter(mAdapter);
		}
	}
	
	public void ShowLore(View v)
	{
		
	}
	

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}


	@Override
	public View makeView() {
		return null;
	}
}
