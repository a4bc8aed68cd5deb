/*
 * Drives the hero screens under Robolectric: role filtering in the all-heroes grid, the weekly
 * rotation grid, and the four tabs of the hero screen. tab() switches the pager and fetches the
 * fragment by its pager tag, so each check looks at a view that actually exists. The tests cover
 * stats and visibility rules, talent dialogs and hidden slots, skin arrows and lore prices, image
 * sharing and trailer links. They also check that a launch without a language extra closes the
 * screen.
 */
package com.WelmeVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HeroScreensTest {

	@Before
	public void setUp() {
		TestViews.runAsyncTasksInline();
	}

	private static int backgroundOf(View v) {
		// The drawable resource a background was created from shows which state image a role
		// button has.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void allHeroesRoleButtonFiltersThenShowsAllAgainAndTapOpensTheHero() {
		ActivityAllHeroes screen = Robolectric.buildActivity(ActivityAllHeroes.class).setup().get();
		GridView grid = screen.findViewById(R.id.gridview);
		Button assassin = screen.findViewById(R.id.btnroleassasin);
		assertEquals(5, grid.getAdapter().getCount());
		assertEquals(R.drawable.roleassasinnegro, backgroundOf(assassin));

		assassin.performClick();
		assertEquals(Arrays.asList("Sylvane", "Vexa Nightblade"), TestViews.items(grid.getAdapter()));
		// A pressed role button switches to its coloured drawable, and the others keep their
		// "negro" version.
		assertEquals(R.drawable.roleassasin, backgroundOf(assassin));

		screen.findViewById(R.id.btnrolsupport).performClick();
		assertEquals(Arrays.asList("Mirelle the Mender"), TestViews.items(grid.getAdapter()));
		assertEquals(R.drawable.roleassasinnegro, backgroundOf(assassin));
		assertEquals(R.drawable.rolesupport, backgroundOf(screen.findViewById(R.id.btnrolsupport)));

		// Pressing the active role again clears the filter, so all five heroes come back and the
		// button returns to "negro".
		screen.findViewById(R.id.btnrolsupport).performClick();
		assertEquals(5, grid.getAdapter().getCount());
		assertEquals(R.drawable.rolesupportnegro, backgroundOf(screen.findViewById(R.id.btnrolsupport)));

		grid.performItemClick(null, 3, 0);
		Intent opened = shadowOf(screen).getNextStartedActivity();
		assertEquals(ActivityHeroeSelected.class.getName(), opened.getComponent().getClassName());
		// Grid position 3 opens hero id 4 with language "en_US", though no language was stored in
		// this test.
		assertEquals(4, opened.getIntExtra("extraValue", 0));
		assertEquals("en_US", opened.getStringExtra("extraIdioma"));
	}

	@Test
	public void rotationShowsTheNamedHeroesInOrderAndOpensTheTappedOne() {
		// The "Heroes" extra is a dash-separated list of names, shown in the order given.
		Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivityHeroesWeek.class).putExtra("Heroes", "Vexa Nightblade-Iron Brakka");
		ActivityHeroesWeek screen = Robolectric.buildActivity(ActivityHeroesWeek.class, start).setup().get();
		GridView grid = screen.findViewById(R.id.gridview);
		assertEquals(Arrays.asList("Vexa Nightblade", "Iron Brakka"), TestViews.items(grid.getAdapter()));

		grid.performItemClick(null, 1, 0);
		// Iron Brakka at position 1 opens hero id 1.
		assertEquals(1, shadowOf(screen).getNextStartedActivity().getIntExtra("extraValue", 0));
	}

	private static ActivityHeroeSelected details(int hero) {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivityHeroeSelected.class)
				.putExtra("extraValue", hero).putExtra("extraIdioma", "en_US");
		ActivityHeroeSelected screen = Robolectric.buildActivity(ActivityHeroeSelected.class, start).setup().get();
		// The hero screen is idled so the data it posted has loaded before the tabs are used.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	/** The root view of one tab, after the pager has shown it. */
	private static View tab(ActivityHeroeSelected screen, int position) {
		ViewPager pager = screen.findViewById(R.id.pager);
		pager.setCurrentItem(position);
		shadowOf(Looper.getMainLooper()).idle();
		// FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>", which
		// is how the shown tab's fragment is found.
		return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
	}

	private static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	@Test
	public void detailsShowTheStatsAndTheSpellsOfTheLoadedHero() {
		ActivityHeroeSelected screen = details(1);
		View stats = tab(screen, 0);
		TextView role = stats.findViewById(R.id.txtHeroeSelectedSpecial);
		assertEquals("Iron Brakka", ((TextView) stats.findViewById(R.id.txtHeroeSelectedName)).getText().toString());
		assertEquals("Warrior", role.getText().toString());
		// The Warrior role is shown in red.
		assertEquals(Color.parseColor("#ff0000"), role.getCurrentTextColor());
		assertEquals("2000", ((TextView) stats.findViewById(R.id.txtHeroPrice)).getText().toString());
		assertEquals("4.99", ((TextView) stats.findViewById(R.id.txtHeroEuros)).getText().toString());
		assertEquals("2400", ((TextView) stats.findViewById(R.id.txtHealth)).getText().toString());
		assertEquals(View.VISIBLE, stats.findViewById(R.id.LinearBarras).getVisibility());

		ListView spells = tab(screen, 1).findViewById(R.id.gridviewlistspells);
		assertEquals(2, spells.getAdapter().getCount());
	}

	@Test
	public void detailsHideTheBarsWithoutUtilityAndTheVideoWithoutALink() {
		View stats = tab(details(3), 0);
		// Hero 3 hides both the stat bars and the video row.
		assertEquals(View.GONE, stats.findViewById(R.id.LinearBarras).getVisibility());
		assertEquals(View.GONE, stats.findViewById(R.id.linearvideo).getVisibility());
	}

	@Test
	public void tappingATalentShowsItsDialogAndMissingSlotsAreHidden() {
		View talents = tab(details(1), 2);
		talents.findViewById(R.id.level4talent1).performClick();
		assertEquals("Ward", dialogText(R.id.txtTalentoSeleccionadNombre));
		assertEquals("Active", dialogText(R.id.txtPasiveActive));
		// A talent slot that tier 4 does not fill is GONE, while hero 2's empty tier 1 slot is
		// INVISIBLE and so keeps its place in the layout.
		assertEquals(View.GONE, talents.findViewById(R.id.level4talent4).getVisibility());
		assertEquals(View.INVISIBLE, tab(details(2), 2).findViewById(R.id.level1talent3).getVisibility());
	}

	@Test
	public void eachTalentsTabKeepsItsOwnHeroWhenItsViewIsRebuilt() {
		ActivityHeroeSelected first = details(1);
		tab(first, 2);
		// Two tabs away, the pager drops the talents view; it is built again on return.
		tab(first, 0);
		tab(details(2), 2);
		// Hero 2's screen hides level1talent3, so that slot being visible again shows the rebuilt
		// view used hero 1's talents and not the last ones loaded.
		assertEquals(View.VISIBLE, tab(first, 2).findViewById(R.id.level1talent3).getVisibility());
	}

	@Test
	public void aFailedLoadClosesTheScreenWithoutShowingAHero() {
		// The intent leaves out extraIdioma, so the screen finishes and never shows the pager.
		Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivityHeroeSelected.class).putExtra("extraValue", 1);
		ActivityHeroeSelected screen = Robolectric.buildActivity(ActivityHeroeSelected.class, start).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
		assertNull(screen.findViewById(R.id.pager));
	}

	@Test
	public void skinArrowsMoveThePagerAndLoreFollowsThePriceRule() {
		ActivityHeroeSelected screen = details(1);
		View skins = tab(screen, 3);
		ViewPager pager = skins.findViewById(R.id.pager);
		View left = skins.findViewById(R.id.imageView1);
		View right = skins.findViewById(R.id.imageView2);
		Button lore = TestViews.button(skins, "Info");

		lore.performClick();
		// Skin 0 is the hero's own skin, priced "0", so the lore shows the hero's gold and euro
		// prices instead.
		assertTrue(dialogText(R.id.txtskindescrption).contains("Price: 2000 gold / 4.99€"));

		right.performClick();
		assertEquals(1, pager.getCurrentItem());
		// The current page index is stored under ShowLore/ValorLore when an arrow moves the pager.
		assertEquals(1, screen.getSharedPreferences("ShowLore", 0).getInt("ValorLore", -1));
		lore.performClick();
		assertTrue(dialogText(R.id.txtskindescrption).contains("Name: Lava Brakka"));
		// A skin priced in gold shows that text as it is.
		assertTrue(dialogText(R.id.txtskindescrption).contains("Price: 10000 gold"));

		right.performClick();
		// Page 2 is the last of three skins, so the right arrow hides there and a euro price gets
		// " €" added.
		assertEquals(View.INVISIBLE, right.getVisibility());
		lore.performClick();
		assertTrue(dialogText(R.id.txtskindescrption).contains("Price: 9.99 €"));
		assertTrue(dialogText(R.id.txtskindescrption).contains("Biography: Armour of old ice."));

		left.performClick();
		left.performClick();
		assertEquals(0, screen.getSharedPreferences("ShowLore", 0).getInt("ValorLore", -1));
		// Going back to page 0 stores 0 and hides the left arrow.
		assertEquals(View.INVISIBLE, left.getVisibility());
	}

	@Test
	public void shareCopiesTheSkinImageAndOffersIt() {
		ActivityHeroeSelected screen = details(5);
		TestViews.button(tab(screen, 3), "Share image").performClick();
		// Sharing writes "<hero name>.jpg" under HeroesInfo on external storage before offering
		// it.
		File image = new File(Environment.getExternalStorageDirectory(), "HeroesInfo/Vexa Nightblade.jpg");
		assertTrue(image.length() > 0);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The chooser wraps an ACTION_SEND whose stream is the file URI of the written image.
		assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void trailerListOpensTheEnglishOrSpanishLink() {
		ActivityHeroeSelected screen = details(2);
		View stats = tab(screen, 0);
		for (String language : new String[] {"en", "es"}) {
			stats.findViewById(R.id.linearvideo).performClick();
			Dialog list = ShadowDialog.getLatestDialog();
			ListView links = list.findViewById(R.id.youtubelinks);
			// In the trailer list, item 0 opens the English link and item 1 the Spanish one, and
			// each link ends in its language code.
			links.performItemClick(null, language.equals("en") ? 0 : 1, 0);
			Intent view = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("https://www.example.com/trailers/mirelle-" + language, view.getDataString());
		}
	}
}
