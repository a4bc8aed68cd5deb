package com.WelmeVex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.WelmeVex.Calculator.MenuTalentCalculator;
import com.WelmeVex.Shop.ActivityMounts;
import com.WelmeVex.Shop.ActivitySkins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

	static List<Button> buttons(View root) {
		List<Button> found = new ArrayList<>();
		if (root instanceof Button) {
			found.add((Button) root);
		} else if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(buttons(((ViewGroup) root).getChildAt(i)));
			}
		}
		return found;
	}

	static Button button(View root, String text) {
		for (Button b : buttons(root)) {
			if (b.getText().toString().equals(text)) {
				return b;
			}
		}
		throw new AssertionError("no button " + text);
	}

	@Test
	public void opensTheFiveScreensAndStoresTheLanguageTheScreensRead() {
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		View root = main.findViewById(android.R.id.content);
		List<String> labels = Arrays.asList("All heroes", "Skins", "Mounts", "Talent calculator", "Patch notes");
		List<Class<?>> screens = Arrays.asList(ActivityAllHeroes.class, ActivitySkins.class, ActivityMounts.class, MenuTalentCalculator.class, ActivityPathNotes.class);
		for (int i = 0; i < labels.size(); i++) {
			button(root, labels.get(i)).performClick();
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
		}

		button(root, "Spanish").performClick();
		assertEquals("es_ES", PreferenceManager.getDefaultSharedPreferences(main).getString("LenguajeSelected", null));
		ActivityAllHeroes heroes = Robolectric.buildActivity(ActivityAllHeroes.class).setup().get();
		GridView grid = heroes.findViewById(R.id.gridview);
		assertEquals("Brakka de Hierro", grid.getAdapter().getItem(0));

		button(root, "English").performClick();
		assertEquals("en_US", PreferenceManager.getDefaultSharedPreferences(main).getString("LenguajeSelected", null));
	}
}
