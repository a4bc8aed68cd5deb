/*
 * Lists shop skins from the HeroesInfo database in pages of five, with a Load more button added as
 * the list footer. cargarlista puts every matching skin into skins, clears skinsprimeros and
 * starts loadMoreListView. That task's onPostExecute copies the next slice from skins into
 * skinsprimeros and notifies the adapter bound to skinsprimeros. The window fields min and max are
 * shared by these two methods, and every search keystroke resets them. Taps and long presses index
 * skinsprimeros, the slice being shown, to open the image dialog or share the image.
 */
package com.WelmeVex.Shop;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.WelmeVex.DatabaseManager;
import com.WelmeVex.R;
import com.WelmeVex.Skin;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ActivitySkins extends Activity implements AdapterView.OnItemSelectedListener, ViewSwitcher.ViewFactory {

	private EditText autocomplet;
	private ListView ListaSkins;
	
	/**
	 * Every skin matching the current search, as returned by the database; each page is copied out
	 * of this list.
	 */
	private ArrayList<Skin>skins = new ArrayList<Skin>();
	/**
	 * The rows actually shown, always a prefix of skins. The adapter holds this same list object,
	 * so it is cleared and appended in place rather than replaced.
	 */
	private ArrayList<Skin>skinsprimeros = new ArrayList<Skin>();
	private ListviewSkinsAdapter mAdapter;
	private Button btnLoadMore;

	/**
	 * min is the next index in skins to copy, and max is the exclusive end of the page being
	 * loaded.
	 */
	private int min= 0;
	private int max=5;
	/**
	 * Created in onPreExecute and dismissed in onPostExecute of each page load.
	 */
	private ProgressDialog pDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_activity_mounts);	
		this.setTitle("Heroes: "+getResources().getString(R.string.txtskins));
		Toast.makeText(this,getResources().getString(R.string.txtPresionarTecla),
		Toast.LENGTH_LONG).show();


		autocomplet = (EditText)findViewById(R.id.autoCompleteTextView1);
		ListaSkins = (ListView)findViewById(R.id.ListaMonturas);

		btnLoadMore= new Button(this);
		btnLoadMore.setText(this.getResources().getString(R.string.txtLoadMore));
		// The footer is added before cargarlista sets the adapter, which ListView requires on
		// older Android versions.
		ListaSkins.addFooterView(btnLoadMore);

		cargarlista("");
		btnLoadMore.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				// A fresh task is created for each click because an AsyncTask instance can run
				// only once.
				new loadMoreListView().execute();
			}
		});

		autocomplet.setOnEditorActionListener(new EditText.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				boolean handled = false;

				// Only the search action is consumed, and it just hides the keyboard; filtering
				// already runs while typing.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					InputMethodManager imm = (InputMethodManager) ActivitySkins.this.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(autocomplet.getWindowToken(), 0);
					handled = true;
				}

				return handled;

			}
		});	

		ListaSkins.setOnItemClickListener( new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				final Dialog dialog = new Dialog(ActivitySkins.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.activity_image_shop);
				dialog.setCanceledOnTouchOutside(true);

				// Positions index skinsprimeros, the rows actually shown, not the full skins
				// result.
				AdapterImage adapter = new AdapterImage(ActivitySkins.this,skinsprimeros.get(position).getImage());  
				ViewPager pager = (ViewPager)dialog.findViewById(R.id.pagerimageshop);
				pager.setAdapter(adapter);
				dialog.show();



			}
		});

		autocomplet.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

				// Each change to the search text requeries the database and restarts paging from
				// the first page.
				cargarlista(s.toString());

			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}
			public void afterTextChanged(Editable s) {}
		});

		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		ListaSkins.setOnItemLongClickListener( new OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,int pos, long id) {
				try {
					Compatir(pos);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Returning true consumes the long press, so the tap dialog does not also open.
				return true;
			}
                                  }); 
	}
	
	/**
	 * Shares the shown skin at pos. Its image is copied into HeroesInfo as its name plus .jpg
	 * unless that file already exists, then offered through a share chooser.
	 */
	public void Compatir(int pos) throws IOException
	{
		File direct = new File(Environment.getExternalStorageDirectory()+"/HeroesInfo");
        if(!direct.exists()) 
        {
        	direct.mkdir();
        }   
        File imagen = new File(Environment.getExternalStorageDirectory()+"/HeroesInfo/"+skinsprimeros.get(pos).getNombre()+".jpg");
        if(!imagen.exists()) 
        {
            int idImagen = getResources().getIdentifier(skinsprimeros.get(pos).getImage(),"drawable", getPackageName());  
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
       	    	// Both streams are closed even when a write throws; out stays null if opening the
       	    	// file failed.
       	    	in.close(); 
       	    	if (out != null) out.close(); 
    	    } 
        }
        
        Intent share = new Intent(Intent.ACTION_SEND);  
	    share.setType("image/jpg");  
	    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imagen));  
	    startActivity(Intent.createChooser(share,getResources().getString(R.string.txtShareImage)));  
		
	}
	

	private void cargarlista(String busqueda)
	{
		SharedPreferences mispreferencias = PreferenceManager.getDefaultSharedPreferences(ActivitySkins.this);
		// The language code comes from the LenguajeSelected preference and falls back to en_US.
		String idioma = mispreferencias.getString("LenguajeSelected", "en_US");

		DatabaseManager db = new DatabaseManager(this, "HeroesInfo", null, 1);

		// Clearing keeps the same list object, so the adapter built below starts from an empty
		// list.
		skinsprimeros.clear();
		skins = db.getSkinsShop(busqueda,idioma);

		if (skins == null)
		{
			// A null result hides the list and leaves the previous page window untouched.
			ListaSkins.setVisibility(View.INVISIBLE);
		}
		else
		{
			ListaSkins.setVisibility(View.VISIBLE);
			// Resets the window to the first page: max is 5, or the result count when there are
			// fewer. For example, 3 results give max 3.
			min=0;
			if(skins.size()<5)
				max = skins.size();
			else
				max = 5;
			
			// The task is started before the adapter is attached; onPostExecute fills the list and
			// notifies mAdapter, which by then is the new adapter.
			new loadMoreListView().execute();
			// Each search creates a new adapter over the shared skinsprimeros list.
			mAdapter = new ListviewSkinsAdapter(ActivitySkins.this,skinsprimeros);
			mAdapter.notifyDataSetChanged();
			ListaSkins.setAdapter(mAdapter);
		}

	}

	private class loadMoreListView extends AsyncTask<Void, Void, Void>
	{

		/**
		 * Set per task instance, so each page load starts with it false.
		 */
		boolean ultimaPagina = false;


		@Override
		protected void onPreExecute()
		{
			
				// A new dialog is made for each load; being indeterminate and not cancelable, it
				// blocks input until onPostExecute dismisses it.
				pDialog= new ProgressDialog(ActivitySkins.this);
				pDialog.setMessage(ActivitySkins.this.getResources().getString(R.string.txtPleaseWait));
				pDialog.setIndeterminate(true);
				pDialog.setCancelable(false);
				pDialog.show();
		}
		@Override
		protected Void doInBackground(Void... params) 
		{
			// The list is changed in onPostExecute, on the UI thread, together with its adapter.
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			// Restarts from the count already shown, so each page continues after the previous
			// one. For example, with 5 shown and max at 10, indices 5 to 9 are copied.
			min = skinsprimeros.size();
			while(min<max)
			{
				// Runs on the UI thread, and the adapter sharing this list is told below.
				skinsprimeros.add(skins.get(min));
				min = min + 1;

			}
			// Advances the window: with 12 results, max moves 5 to 10, then to 12; once every
			// result is shown ultimaPagina is set, which hides the button after the last page.
			if(max>=skins.size())
			{
				// With zero results max is 0, nothing is copied, and the button is hidden.
				max = skins.size();
				ultimaPagina = true;
			}
			else
				max = Math.min(max + 5, skins.size());
			
			// With five results or fewer the first page already shows everything and hides the
			// button.
			if(ultimaPagina)
				btnLoadMore.setVisibility(View.INVISIBLE);
			else
				btnLoadMore.setVisibility(View.VISIBLE);
			
			
			// Tells the adapter that skinsprimeros grew, so the new rows appear.
			mAdapter.notifyDataSetChanged();
			pDialog.dismiss();
		}
	}
	

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	@Override
	public View makeView() {
		return null;
	}

}
