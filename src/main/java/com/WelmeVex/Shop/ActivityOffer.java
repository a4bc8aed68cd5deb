/*
 * Builds the weekly offer list from a string passed in the starting Intent, looking up each entry
 * in the HeroesInfo database. The Offer extra is split on "//". Its first two fields are the title
 * for en_US and for any other language. The remaining fields come in triples whose first field
 * selects a skin, mount or hero lookup. The resulting Ofertas list backs the adapter, the tap
 * dialog and the long-press share, all indexed by row position.
 */
package com.WelmeVex.Shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.WelmeVex.DatabaseManager;
import com.WelmeVex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ActivityOffer extends Activity implements ViewSwitcher.ViewFactory {
	
	
	/**
	 * Filled once in onCreate, in the same order as the matched triples; list positions index into
	 * it.
	 */
	private ArrayList<Offer>Ofertas = new ArrayList<Offer>();
	private ListView ListaImagenes;

	
	
	
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		setContentView(R.layout.listoffer);
		this.setTitle("Heroes: "+getResources().getString(R.string.txtOffersWeeks));
		Toast.makeText(this,getResources().getString(R.string.txtPresionarTecla),
                Toast.LENGTH_LONG).show();
	

		ListaImagenes  = (ListView)findViewById(R.id.listviewoffer);
		final TextView titulo = (TextView)findViewById(R.id.txtTituloOferta);
		
		// The language comes from the Intent extra here, not from preferences.
		String idioma = getIntent().getStringExtra("extraIdioma");
		// For example, "T1//T2//2//a//b" splits into the five fields T1, T2, 2, a and b.
		String [] ListOffers = getIntent().getStringExtra("Offer").split("//");
	
		ArrayList<String> campos = new ArrayList<String>();
		
		for(int x=0;x<ListOffers.length;x++)
			campos.add(ListOffers[x]);
		
		// Any language other than en_US gets the second title field.
		if(idioma.equals("en_US"))
			titulo.setText(campos.get(0));
		else
			titulo.setText(campos.get(1));
		
		
		// Removing index 0 twice drops both titles and leaves only the triples; for example, [T1,
		// T2, 2, a, b] becomes [2, a, b].
		campos.remove(0);
		campos.remove(0);
		
		
		DatabaseManager db = new DatabaseManager(this, "HeroesInfo", null, 1);
		
		
		// Each offer takes three entries: type, then two lookup values
		for(int i = 0;i<campos.size();i+=3)
		{
			// Code 1 calls getSkinOffers, 2 calls getMountOffers and 3 calls getofferhero. Any
			// other code adds nothing, so list positions follow only the matched triples.
			if (campos.get(i).equals("1"))
			{
				Ofertas.add(db.getSkinOffers(campos.get(i+1), campos.get(i+2), idioma));
				
			}
			else if(campos.get(i).equals("2"))
			{
				Ofertas.add(db.getMountOffers(campos.get(i+1), campos.get(i+2), idioma));
				
			}
			else if(campos.get(i).equals("3"))
			{
				Ofertas.add(db.getofferhero(campos.get(i+1), campos.get(i+2), idioma));
				
			}
		}
		
		// The adapter is created after every lookup has finished, so it sees the complete Ofertas
		// list.
		ListviewOfferAdapter mAdapter = new ListviewOfferAdapter(this,Ofertas);
		mAdapter.notifyDataSetChanged();
		ListaImagenes.setAdapter(mAdapter);
		
		
		ListaImagenes.setOnItemClickListener( new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				final Dialog dialog = new Dialog(ActivityOffer.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.activity_image_shop);
				dialog.setCanceledOnTouchOutside(true);

				// The dialog's pager is given the tapped offer's getAvatar2 image name.
				AdapterImage adapter = new AdapterImage(ActivityOffer.this,Ofertas.get(position).getAvatar2());
						
				ViewPager pager = (ViewPager)dialog.findViewById(R.id.pagerimageshop);
				pager.setAdapter(adapter);
				dialog.show();
			}
		});
		
		
		ListaImagenes.setOnItemLongClickListener( new OnItemLongClickListener() {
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
	 * Shares the offer at pos. The file is named from getNombre and its bytes come from the
	 * drawable named by getAvatar2. A file that already exists is reused as is.
	 */
	public void Compatir(int pos) throws IOException
	{
		File direct = new File(Environment.getExternalStorageDirectory()+"/HeroesInfo");
        if(!direct.exists()) 
        {
        	// mkdir creates only this one folder level under the external storage root.
        	direct.mkdir();
        }   
        // For example, an offer named Frost gives HeroesInfo/Frost.jpg.
        File imagen = new File(Environment.getExternalStorageDirectory()+"/HeroesInfo/"+Ofertas.get(pos).getNombre()+".jpg");
        if(!imagen.exists()) 
        {        
        	
            int idImagen = getResources().getIdentifier(Ofertas.get(pos).getAvatar2(),"drawable", getPackageName()); 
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

        // The intent carries a file URI with type image/jpg; the chooser lets the user pick the
        // receiving app.
        Intent share = new Intent(Intent.ACTION_SEND);  
	    share.setType("image/jpg");  
	    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imagen));  
	    startActivity(Intent.createChooser(share,getResources().getString(R.string.txtShareImage)));  
	}
	
	

	@Override
	public View makeView() {
		return null;
	}
	

	
}
