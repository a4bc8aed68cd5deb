/*
 * Drives the launcher under Robolectric. Each labelled button must start its matching screen
 * class, and that screen, built from the intent that was actually started, must not finish. The
 * test then presses the language buttons and checks the stored LenguajeSelected value. A hero list
 * built afterwards must already show Spanish names, which shows that screens read the language
 * when they are created.
 */
package com.WelmeVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;

import com.WelmeVex.Calculator.MenuTalentCalculator;
import com.WelmeVex.Shop.ActivityMounts;
import com.WelmeVex.Shop.ActivitySkins;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

	@Test
	public void opensTheFiveScreensAndStoresTheLanguageTheScreensRead() {
		// This set-up runs before any activity is built, as it does in the other screen tests.
		TestViews.runAsyncTasksInline();
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		View root = main.findViewById(android.R.id.content);
		List<String> labels = Arrays.asList("All heroes", "Skins", "Mounts", "Talent calculator", "Patch notes");
		// This list runs parallel to labels: index i pairs each button label with the class its
		// click must start.
		List<Class<? extends Activity>> screens = Arrays.asList(ActivityAllHeroes.class, ActivitySkins.class, ActivityMounts.class, MenuTalentCalculator.class, ActivityPathNotes.class);
		for (int i = 0; i < labels.size(); i++) {
			TestViews.button(root, labels.get(i)).performClick();
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
			// Each screen is built from the exact intent the click started. A screen that finishes
			// at once would mean it needs caller data the launcher does not pass.
			Activity screen = Robolectric.buildActivity(screens.get(i), started).setup().get();
			assertFalse(screen.isFinishing());
		}

		TestViews.button(root, "Spanish").performClick();
		assertEquals("es_ES", PreferenceManager.getDefaultSharedPreferences(main).getString("LenguajeSelected", null));
		// The list is built after the Spanish button is pressed, so Brakka's Spanish name at
		// position 0 shows that the stored preference is read when the screen is created.
		ActivityAllHeroes heroes = Robolectric.buildActivity(ActivityAllHeroes.class).setup().get();
		GridView grid = heroes.findViewById(R.id.gridview);
		assertEquals("Brakka de Hierro", grid.getAdapter().getItem(0));

		TestViews.button(root, "English").performClick();
		assertEquals("en_US", PreferenceManager.getDefaultSharedPreferences(main).getString("LenguajeSelected", null));
	}
}
