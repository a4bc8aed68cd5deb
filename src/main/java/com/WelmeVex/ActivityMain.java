package com.WelmeVex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.WelmeVex.Calculator.MenuTalentCalculator;
import com.WelmeVex.Shop.ActivityMounts;
import com.WelmeVex.Shop.ActivitySkins;

/**
 * Launcher: opens the screens that need no caller data, and stores the chosen language under
 * LenguajeSelected, the key every screen reads.
 */
public class ActivityMain extends Activity {
	/**
	 * Indexed by the android:tag of each button in activity_main.
	 */
	private static final Class<?>[] SCREENS = {ActivityAllHeroes.class, ActivitySkins.class, ActivityMounts.class, MenuTalentCalculator.class, ActivityPathNotes.class};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void Abrir(View v) {
		// The tag is parsed as an index into SCREENS. A tag that is not a number, or is past the
		// end of SCREENS, throws, so the button tags and the array order must stay in step.
		startActivity(new Intent(this, SCREENS[Integer.parseInt((String) v.getTag())]));
	}

	// The tag of the pressed button is "en_US" or "es_ES".
	public void Idioma(View v) {
		// commit() writes before it returns, so a screen opened right after this already reads the
		// new language.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString("LenguajeSelected", (String) v.getTag()).commit();
		Toast.makeText(this, ((Button) v).getText(), Toast.LENGTH_SHORT).show();
	}
}
