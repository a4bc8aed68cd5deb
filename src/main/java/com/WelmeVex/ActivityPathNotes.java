/*
 * Fetches an HTML page in a background task and shows it in a WebView with a progress bar.
 * onCreate picks one of two page addresses from the language saved in preferences and calls
 * callApi. The task posts an empty form and stores the response body as a string. On the main
 * thread it hands that string to navegador, which loads it as HTML and hooks up link handling and
 * progress reporting.
 */
package com.WelmeVex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ActivityPathNotes extends Activity {
    private WebView contenedorWeb;
    private ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait, so turning the device does not reorient the screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_activity_path_notes);
        contenedorWeb = (WebView) findViewById(R.id.paginaWeb);
        progressBar = (ProgressBar) findViewById(R.id.barraProgreso);
        setTitle("Heroes Info: " + getResources().getString(R.string.txtPathNotes));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ActivityPathNotes.this);
        String UserLanguage = preferences.getString("LenguajeSelected", "LenguajeSelected");
        // Only es_ES selects the Spanish page; any other value, including the default returned
        // when the key is missing, selects the other one.
        if(UserLanguage.equals("es_ES")){
            callApi("https://pastebin.com/raw.php?i=3cRnZXfu");
        }else{
            callApi("https://pastebin.com/raw.php?i=3XMtW8jJ");
        }
    }
    public void navegador(String response){
        // The page is passed in as a string, so the WebView does not fetch it itself; an empty
        // string from a failed request gives a blank page.
        contenedorWeb.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
        contenedorWeb.getSettings().setBuiltInZoomControls(true);
        contenedorWeb.setWebViewClient(new WebViewClient(){
            // Returning false lets the WebView itself load tapped links instead of handing them to
            // another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        contenedorWeb.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int progress){
                //Actualizamos el porcentaje del WebView
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
                // The window progress scale runs from 0 to 10000, so 100 percent maps to 100 *
                // 100 = 10000, its maximum.
                ActivityPathNotes.this.setProgress(progress * 100);
                // The bar was reset to 0 just above, so this increment sets it to the current
                // percent: at 40 it shows 40, and at 100 it shows 100 just before it is hidden.
                progressBar.incrementProgressBy(progress);
                if(progress == 100) {
                    //Al completarse la carga de la URL, ocultamos la Barra del WebView
                    progressBar.setVisibility(View.GONE);
                }
            }

        });
    }
    public void callApi(final String url){
        new AsyncTask<Void,Void,Void>(){
            // Written in the background step and read in onPostExecute; it stays empty if any of
            // the caught exceptions occurs.
            String responseStr = "";
            @Override
            protected Void doInBackground(Void... params) {
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(url);
                List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(1);
                try {
                    // The form entity holds no pairs, so the POST carries an empty body.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePair));
                    HttpResponse response = httpClient.execute(httpPost);
                    responseStr = EntityUtils.toString(response.getEntity());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached on success and after any of the caught exceptions, releasing the
                // client's connections either way.
                httpClient.getConnectionManager().shutdown();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                navegador(responseStr);
            }
        }.execute();
    }
}
