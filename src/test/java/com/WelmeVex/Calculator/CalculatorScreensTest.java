/*
 * Exercises the talent calculator end to end under Robolectric: the hero picker, the build screen
 * in new and edit modes, saving through the name dialog, the back prompt, and the saved-builds
 * menu with sort, edit, delete and delete all. Each result is checked twice, in the views and by
 * reading the builds database back through a fresh DDBBCalcManager. saved() turns every stored
 * build into "name t1-t4-t7-t10-t13-t16-t20", so each expected string is a full record. Every test
 * starts with no saved builds, as the zero counts show.
 */
package com.WelmeVex.Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeVex.Heroe;
import com.WelmeVex.R;
import com.WelmeVex.TestViews;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {
	private MenuTalentCalculator menu;

	/** The app opens the saved-builds menu first, which copies the shipped builds database. */
	@Before
	public void openMenu() {
		TestViews.runAsyncTasksInline();
		menu = Robolectric.buildActivity(MenuTalentCalculator.class).setup().get();
	}

	private static DDBBCalcManager calc() {
		// A new helper is opened on each call, so every read sees what the screens have written.
		return new DDBBCalcManager(RuntimeEnvironment.getApplication(), "HeroesCalc", null, 1);
	}

	private static List<String> saved() {
		List<String> builds = new ArrayList<>();
		for (Heroe h : calc().getBuildsConstruidas()) {
			// The description is trimmed because stored names read back with a leading space.
			builds.add(h.getDescripcion().trim() + " " + h.getTalent1() + "-" + h.getTalent4() + "-" + h.getTalent7() + "-" + h.getTalent10()
					+ "-" + h.getTalent13() + "-" + h.getTalent16() + "-" + h.getTalent20());
		}
		return builds;
	}

	private static void addBuild(int hero, String rol, String name, int talent) {
		// The seven talents are stored as talent,1,talent,1,talent,1,talent. For example,
		// addBuild(2, "Support", "Heal", 3) is saved as "Heal 3-1-3-1-3-1-3".
		calc().AñadirNuevaBuild(new Heroe(0, hero, "avatarquillon", "Hero " + hero, name, talent, 1, talent, 1, talent, 1, talent, rol));
	}

	private static ActivityTalentCalculatorSelected calculator(Intent start) {
		ActivityTalentCalculatorSelected screen = Robolectric.buildActivity(ActivityTalentCalculatorSelected.class, start).setup().get();
		// Idling the main looper lets work the screen posted during setup finish before the test
		// touches its views.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	/**
	 * "Nuevo" opens an empty build for the hero id passed in ModoAperturaHero2.
	 */
	private static ActivityTalentCalculatorSelected newBuild(int hero) {
		return calculator(new Intent(RuntimeEnvironment.getApplication(), ActivityTalentCalculatorSelected.class)
				.putExtra("ModoAperturaHero1", "Nuevo").putExtra("ModoAperturaHero2", hero));
	}

	private static void longPress(ActivityTalentCalculatorSelected screen, int... ids) {
		for (int id : ids) {
			screen.findViewById(id).performLongClick();
		}
	}

	/** Dialog buttons hand their click to the main looper. */
	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses save and answers the name dialog. */
	private static void save(ActivityTalentCalculatorSelected screen, String name) {
		TestViews.button(screen.findViewById(android.R.id.content), "Save").performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		// The name is typed into the dialog's EditText before the positive button is pressed,
		// because that is where save reads it from.
		press(dialog, DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void pickerOpensANewBuildOfTheTappedHeroAndCloses() {
		TestViews.button(menu.findViewById(android.R.id.content), "New build").performClick();
		ActivityTalentCalculatorAllHeroes picker = Robolectric.buildActivity(ActivityTalentCalculatorAllHeroes.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		GridView grid = picker.findViewById(R.id.gridview);
		// Quillon at grid position 2 carries hero id 3 in the intent that opens the calculator.
		assertEquals("Quillon", grid.getAdapter().getItem(2));
		grid.performItemClick(null, 2, 0);

		Intent opened = shadowOf(picker).getNextStartedActivity();
		assertEquals(ActivityTalentCalculatorSelected.class.getName(), opened.getComponent().getClassName());
		assertEquals("Nuevo", opened.getStringExtra("ModoAperturaHero1"));
		assertEquals(3, opened.getIntExtra("ModoAperturaHero2", 0));
		assertTrue(picker.isFinishing());
	}

	@Test
	public void longPressPicksOneTalentPerTierAndSaveAddsTheBuild() {
		ActivityTalentCalculatorSelected screen = newBuild(1);
		assertEquals("Iron Brakka", ((TextView) screen.findViewById(R.id.txtHeroeSelectedName)).getText().toString());
		// A long press picks a talent, and a second pick in the same tier replaces the first. Tier
		// 1 ends on talent 3, giving 3-2-1-4-1-2-3 across the seven tiers.
		longPress(screen, R.id.level1talent5, R.id.level1talent3, R.id.level4talent2, R.id.level7talent1, R.id.level10talent4,
				R.id.level13talent1, R.id.level16talent2, R.id.level20talent3);
		// A tap only shows the talent.
		screen.findViewById(R.id.level4talent3).performClick();
		assertEquals("Swift Feet", ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.txtTalentoSeleccionadNombre)).getText().toString());

		save(screen, "Front line");
		// The tap on level4talent3 did not change tier 4, which stays at 2. After a save the
		// screen finishes.
		assertEquals(Arrays.asList("Front line 3-2-1-4-1-2-3"), saved());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aNameOverFortyCharactersIsRefused() {
		ActivityTalentCalculatorSelected screen = newBuild(2);
		longPress(screen, R.id.level1talent2);
		// This name is 45 characters long. The refusal leaves nothing stored and keeps the screen
		// open.
		save(screen, "A name that runs on for more than forty chars");
		assertEquals("The name is too long: 40 characters at most", ShadowToast.getTextOfLatestToast());
		assertEquals(0, saved().size());
		assertFalse(screen.isFinishing());

		save(screen, "Exactly forty characters long, this one.");
		// A name of exactly 40 characters is accepted. Tiers with no pick are stored as 0, so only
		// tier 1 shows 2.
		assertEquals(Arrays.asList("Exactly forty characters long, this one. 2-0-0-0-0-0-0"), saved());
	}

	@Test
	public void backAsksToSaveOnlyAfterAPick() {
		ActivityTalentCalculatorSelected untouched = newBuild(2);
		// With no talent picked, back closes the screen without asking.
		untouched.onBackPressed();
		assertTrue(untouched.isFinishing());

		ActivityTalentCalculatorSelected screen = newBuild(2);
		longPress(screen, R.id.level7talent2);
		screen.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Save this build before leaving?", shadowOf(ask).getMessage().toString());
		assertFalse(screen.isFinishing());
		// The negative answer leaves without saving, so the database stays empty.
		press(ask, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(screen.isFinishing());
		assertEquals(0, saved().size());
	}

	@Test
	public void editRestoresTheSavedPicksAndUpdatesThatBuild() {
		addBuild(1, "Warrior", "Old name", 2);
		int id = calc().getBuildsConstruidas().get(0).getIdentificador();
		ActivityTalentCalculatorSelected screen = calculator(new Intent(RuntimeEnvironment.getApplication(), ActivityTalentCalculatorSelected.class)
				.putExtra("ModoAperturaHero1", "Editar").putExtra("ModoAperturaHero2", 1).putExtra("ModoAperturaHero3", id));
		assertEquals("Old name", ((TextView) screen.findViewById(R.id.txtHeroeSelectedSpecial)).getText().toString().trim());

		longPress(screen, R.id.level7talent1);
		TestViews.button(screen.findViewById(android.R.id.content), "Save").performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The save dialog starts out holding the build's current name.
		assertEquals("Old name", ((EditText) shadowOf(dialog).getView()).getText().toString().trim());
		((EditText) shadowOf(dialog).getView()).setText("New name");
		press(dialog, DialogInterface.BUTTON_POSITIVE);

		// Old picks 2-1-2-1-2-1-2 with tier 7 changed to 1 give 2-1-1-1-2-1-2. The identifier is
		// unchanged, so the existing row was updated and no new one was added.
		assertEquals(Arrays.asList("New name 2-1-1-1-2-1-2"), saved());
		assertEquals(id, calc().getBuildsConstruidas().get(0).getIdentificador());
	}

	private List<Object> listed() {
		return TestViews.items(((ListView) menu.findViewById(R.id.listView1)).getAdapter());
	}

	@Test
	public void savedBuildsAreListedEditedSortedAndDeleted() {
		addBuild(2, "Support", "Heal", 3);
		addBuild(4, "Assassin", "Burst", 1);
		// The menu is rebuilt so that it lists the builds added straight to the database.
		menu = Robolectric.buildActivity(MenuTalentCalculator.class).setup().get();
		ListView list = menu.findViewById(R.id.listView1);
		// Each list item is the hero name followed by a space.
		assertEquals(Arrays.asList("Hero 2 ", "Hero 4 "), listed());
		assertEquals("3-1-3-1-3-1-3", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.BuildNumbers)).getText().toString());

		TestViews.button(menu.findViewById(android.R.id.content), "Sort").performClick();
		// Sort option 1 puts Hero 4 first, and option 0 brings back the order of insertion.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(Arrays.asList("Hero 4 ", "Hero 2 "), listed());
		TestViews.button(menu.findViewById(android.R.id.content), "Sort").performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(Arrays.asList("Hero 2 ", "Hero 4 "), listed());

		list.performItemClick(null, 1, 0);
		// Tapping a build opens a choice dialog in which item 0 edits and item 1 deletes. Edit
		// passes the hero id and that build's identifier.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent edit = shadowOf(menu).getNextStartedActivity();
		assertEquals("Editar", edit.getStringExtra("ModoAperturaHero1"));
		assertEquals(4, edit.getIntExtra("ModoAperturaHero2", 0));
		assertEquals(calc().getBuildsConstruidas().get(1).getIdentificador(), edit.getIntExtra("ModoAperturaHero3", 0));

		list.performItemClick(null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete this build?", shadowOf(confirm).getMessage().toString());
		press(confirm, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("Hero 4 "), listed());
		// Only the tapped build is deleted, from both the list and the database.
		assertEquals(Arrays.asList("Burst 1-1-1-1-1-1-1"), saved());

		TestViews.button(menu.findViewById(android.R.id.content), "Delete all").performClick();
		// Delete all empties the list and the stored builds after one confirmation.
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, listed().size());
		assertEquals(0, saved().size());
	}

	@Test
	public void deletingOneBuildKeepsTheOtherBuildsOfItsHero() {
		addBuild(2, "Support", "Heal", 3);
		addBuild(2, "Support", "Shield", 2);
		menu = Robolectric.buildActivity(MenuTalentCalculator.class).setup().get();
		((ListView) menu.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// Deleting one of two builds of the same hero must remove only the chosen row, not every
		// build of that hero.
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, listed().size());
		assertEquals(Arrays.asList("Shield 2-1-2-1-2-1-2"), saved());
	}
}
