/*
 * Drives the offer, skins and mounts shop screens and checks the name, second line and price that
 * each adapter draws. Shared helpers turn a list into flat text triples, tap an item to check the
 * image dialog's picture, and long-press an item to check that its image is saved and a share
 * chooser is started.
 */
package com.WelmeVex.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeVex.R;
import com.WelmeVex.TestViews;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {
	/**
	 * Two titles, English then Spanish, followed by three items of three fields each. The test
	 * expects the last field of each item as that row's price; for example, the first item shows
	 * 5000 gold.
	 */
	private static final String OFFER = "Deals of the week//Ofertas de la semana//1//2//5000 gold//2//2//3.99//3//4//4.99";

	@Before
	public void setUp() {
		TestViews.runAsyncTasksInline();
	}

	/** Name, second line and price of every row, as the adapter draws them. */
	private static List<String> rows(ListView list, Adapter adapter) {
		// Three entries per row in column order, so row i's name sits at index 3*i. Passing null
		// as the convert view inflates every row anew.
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			for (int id : new int[] {R.id.MountName, R.id.MountDescription, R.id.MountPrice}) {
				rows.add(((TextView) row.findViewById(id)).getText().toString());
			}
		}
		return rows;
	}

	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<>();
		// Only lists with a footer are wrapped in HeaderViewListAdapter. Unwrapping leaves out the
		// load more button, whose row has none of the three text views.
		List<String> rows = rows(list, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter());
		for (int i = 0; i < rows.size(); i += 3) {
			names.add(rows.get(i));
		}
		return names;
	}

	/** A tap opens the image dialog on the full image. */
	private static void assertTapShows(ListView list, int position, int drawable) {
		// The item view is null, so the screen's click listener must work from the position alone.
		// The idle lets the dialog appear.
		list.performItemClick(null, position, 0);
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.pagerimageshop);
		ImageView page = (ImageView) pager.getChildAt(0);
		assertEquals(drawable, shadowOf(page.getDrawable()).getCreatedFromResId());
	}

	/** A long press copies the image under the item's name and offers it to share. */
	private static void assertLongPressShares(Activity screen, ListView list, int position, String name) {
		// Calling the listener directly skips the view's long-press timing. The copy must be
		// written before the call returns, since nothing is idled before the file check.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
		assertTrue(new File(Environment.getExternalStorageDirectory(), "HeroesInfo/" + name + ".jpg").length() > 0);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
	}

	private static ActivityOffer offers(String language) {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivityOffer.class).putExtra("extraIdioma", language).putExtra("Offer", OFFER);
		return Robolectric.buildActivity(ActivityOffer.class, start).setup().get();
	}

	@Test
	public void offersListSkinMountAndHeroWithTitleInTheLanguage() {
		assertEquals("Deals of the week", ((TextView) offers("en_US").findViewById(R.id.txtTituloOferta)).getText().toString());

		ActivityOffer screen = offers("es_ES");
		ListView list = screen.findViewById(R.id.listviewoffer);
		assertEquals("Ofertas de la semana", ((TextView) screen.findViewById(R.id.txtTituloOferta)).getText().toString());
		assertEquals(Arrays.asList("Brakka de Lava", "10000 gold", "5000 gold", "Lobo de Escarcha", "7.49", "3.99", "Sylvane", "9.99", "4.99"),
				rows(list, list.getAdapter()));

		assertTapShows(list, 2, R.drawable.skinsylvane);
		assertLongPressShares(screen, list, 1, "Lobo de Escarcha");
	}

	@Test
	public void skinsPageFiveAtATimeAndSearchFilters() {
		ActivitySkins screen = Robolectric.buildActivity(ActivitySkins.class).setup().get();
		ListView list = screen.findViewById(R.id.ListaMonturas);
		// The "load more" footer is the list's last row.
		Button more = (Button) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		assertEquals("Load more", more.getText().toString());
		// Five items show at first; one click of load more brings the count to seven and hides the
		// button.
		assertEquals(5, names(list).size());
		assertEquals(View.VISIBLE, more.getVisibility());

		more.performClick();
		// A layout pass while the page loads sees the list as its adapter last reported it.
		list.layout(0, 0, 480, 800);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(7, names(list).size());
		assertEquals(View.INVISIBLE, more.getVisibility());
		// Position 6 is the seventh skin, which only exists once the second page has loaded.
		assertTapShows(list, 6, R.drawable.skinsylvanegold);

		EditText search = screen.findViewById(R.id.autoCompleteTextView1);
		search.setText("Quillon");
		// Filtering here needs the looper to run before the list shows the two matches.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("Clockwork Quillon", "Pirate Quillon"), names(list));
		assertEquals(View.INVISIBLE, more.getVisibility());
		// Position 1 counts within the filtered list, so it is the second match.
		assertLongPressShares(screen, list, 1, "Pirate Quillon");

		search.setText("Nothing like this");
		// No idle here: the list is already hidden when setText returns.
		assertEquals(View.INVISIBLE, list.getVisibility());
	}

	@Test
	public void mountsListOnlyVisibleOnesAndSearchFilters() {
		ActivityMounts screen = Robolectric.buildActivity(ActivityMounts.class).setup().get();
		ListView list = screen.findViewById(R.id.ListaMonturas);
		assertEquals(Arrays.asList("Plain Horse", "Every hero starts with one.", "0", "Frost Wolf", "Runs on snow.", "7.49", "War Boar", "Loud and fast.", "10000 gold"),
				rows(list, list.getAdapter()));

		((EditText) screen.findViewById(R.id.autoCompleteTextView1)).setText("Boar");
		// Unlike the skins search, this count is read with no idle, so the mounts filter applies
		// within setText.
		assertEquals(1, list.getAdapter().getCount());
		assertTapShows(list, 0, R.drawable.mountboar);
		assertLongPressShares(screen, list, 0, "War Boar");
	}
}
