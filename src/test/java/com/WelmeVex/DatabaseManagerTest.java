/*
 * Reads the shipped hero database through DatabaseManager and checks each query's results: the
 * role filter and sort order, English or Spanish columns, talent tiers, the shop and mount
 * searches, and offer lookups. It also checks that lookups with no match return null rather than
 * an empty list. The last test uses DDBBCalcManager to show that a saved build is still there
 * after its helper closes and a new one opens.
 */
package com.WelmeVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.WelmeVex.Calculator.DDBBCalcManager;
import com.WelmeVex.Shop.Offer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
	/**
	 * A new helper is created for each test instance and closed after every test.
	 */
	private final DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication(), "HeroesInfo", null, 1);

	@After
	public void close() {
		db.close();
	}

	private static List<String> heroNames(List<Heroe> heroes) {
		List<String> names = new ArrayList<>();
		for (Heroe h : heroes) {
			names.add(h.getNombre());
		}
		return names;
	}

	private static List<String> skinNames(List<Skin> skins) {
		List<String> names = new ArrayList<>();
		for (Skin s : skins) {
			names.add(s.getNombre());
		}
		return names;
	}

	private static List<String> offer(Offer o) {
		return Arrays.asList(o.getAvatar(), o.getAvatar2(), o.getNombre(), o.getPrecio(), o.getPrice());
	}

	@Test
	public void roleFilterKeepsOneRoleSortedByEnglishName() {
		List<String> all = Arrays.asList("Iron Brakka", "Mirelle the Mender", "Quillon", "Sylvane", "Vexa Nightblade");
		assertEquals(all, heroNames(db.getListaHeroes(0, "en_US")));
		// Role codes 0 and 7 both return all five heroes, and codes 1 to 4 each keep one role.
		assertEquals(all, heroNames(db.getListaHeroes(7, "en_US")));
		assertEquals(Arrays.asList("Quillon"), heroNames(db.getListaHeroes(1, "en_US")));
		assertEquals(Arrays.asList("Iron Brakka"), heroNames(db.getListaHeroes(2, "en_US")));
		assertEquals(Arrays.asList("Sylvane", "Vexa Nightblade"), heroNames(db.getListaHeroes(3, "en_US")));
		assertEquals(Arrays.asList("Mirelle the Mender"), heroNames(db.getListaHeroes(4, "en_US")));
		// Spanish names, still in the order of the English ones.
		assertEquals(Arrays.asList("Sylvane", "Vexa Filonocturno"), heroNames(db.getListaHeroes(3, "es_ES")));
		// The coin price comes back as text, "2000" for Iron Brakka.
		assertEquals("2000", db.getListaHeroes(2, "en_US").get(0).getPreciomoneda());
	}

	@Test
	public void languagePicksTheEnglishOrSpanishColumns() {
		Heroe en = db.getHeroeSeleccionado(1, "en_US");
		assertEquals(Arrays.asList("Iron Brakka", "Warrior", "Holds the front line."), Arrays.asList(en.getNombre(), en.getEspecialidad(), en.getDescripcion()));
		assertEquals("Anvil Drop", en.getListaspells().get(0).getName());
		assertEquals("Frost Brakka", en.getListaskins().get(2).getNombre());
		assertEquals(3, en.getListaskins().size());

		Heroe es = db.getHeroeSeleccionado(1, "es_ES");
		assertEquals(Arrays.asList("Brakka de Hierro", "Guerrero", "Aguanta la primera línea."), Arrays.asList(es.getNombre(), es.getEspecialidad(), es.getDescripcion()));
		assertEquals("Un herrero que forjó su armadura con un puente caído.", es.getLore());
		assertEquals("Caída del Yunque", es.getListaspells().get(0).getName());
		assertEquals("Concentración", es.getListatalents1().get(0).getName());

		// The calculator's hero keeps the English role whatever the language.
		Heroe calc = db.getHeroeCalculadora(1, "es_ES");
		// In the calculator lookup, the name follows the chosen language while the role stays
		// "Warrior".
		assertEquals(Arrays.asList("Brakka de Hierro", "Warrior"), Arrays.asList(calc.getNombre(), calc.getEspecialidad()));
	}

	@Test
	public void talentsOfATierFollowTheirPositionAndOnlyActiveIsKept() {
		List<Talent> tier4 = db.getTalentsFromHero(1, 4, "en_US");
		// The three talents of tier 4 come back in order of their position in the tier.
		assertEquals(Arrays.asList("Ward", "Stone Skin", "Swift Feet"), Arrays.asList(tier4.get(0).getName(), tier4.get(1).getName(), tier4.get(2).getName()));
		assertEquals("Active", tier4.get(0).getActive());
		// A passive talent holds the empty string rather than null, so callers can compare its
		// value without a null check.
		assertEquals("", tier4.get(1).getActive());
	}

	@Test
	public void anEmptyTierOrAnUnknownHeroGivesNull() {
		// Every lookup with no rows returns null, not an empty list, so callers must check for
		// null.
		assertNull(db.getTalentsFromHero(1, 2, "en_US"));
		assertNull(db.getHeroeSeleccionado(99, "en_US"));
		assertNull(db.getHeroeCalculadora(99, "en_US"));
		assertNull(db.getImageFromHero("Nobody"));
		assertNull(db.getSpellsFromHero(99, "en_US"));
		assertNull(db.getSkinsFromHero(99, "en_US"));
	}

	@Test
	public void shopListsOnlySkinsOnSaleAndVisibleMountsAndSearchesByName() {
		assertEquals(7, db.getSkinsShop("", "en_US").size());
		// The hero's own skin is not on sale.
		assertEquals(Arrays.asList("Lava Brakka", "Frost Brakka"), skinNames(db.getSkinsShop("Brakka", "en_US")));
		assertEquals(Arrays.asList("Brakka de Escarcha"), skinNames(db.getSkinsShop("Escarcha", "es_ES")));
		assertNull(db.getSkinsShop("Ancient", "en_US"));

		assertEquals(3, db.getMounts("", "en_US").size());
		assertEquals("Lobo de Escarcha", db.getMounts("Lobo", "es_ES").get(0).getNombre());
		// A search with no visible match returns null.
		assertNull(db.getMounts("Hidden", "en_US"));
	}

	@Test
	public void offersFindSkinMountAndHeroWithThumbnailAndFreeSkin() {
		// An offer joins the stored thumbnail, full image, name and list price with the offer
		// price passed in. For example, skin 2 at "5000 gold" lists at "10000 gold" with thumbnail
		// "skinbrakkalavatb".
		assertEquals(Arrays.asList("skinbrakkalavatb", "skinbrakkalava", "Lava Brakka", "10000 gold", "5000 gold"), offer(db.getSkinOffers("2", "5000 gold", "en_US")));
		assertEquals(Arrays.asList("mountwolftb", "mountwolf", "Lobo de Escarcha", "7.49", "3.99"), offer(db.getMountOffers("2", "3.99", "es_ES")));
		// A hero offer uses the hero's avatar as its thumbnail and the hero's skin image as its
		// full image.
		assertEquals(Arrays.asList("avatarsylvane", "skinsylvane", "Sylvane", "9.99", "4.99"), offer(db.getofferhero("4", "4.99", "en_US")));
		assertNull(db.getSkinOffers("99", "1", "en_US"));
	}

	@Test
	public void aSavedBuildOutlivesTheHelperThatAddedIt() {
		Heroe build = new Heroe(0, 3, "avatarquillon", "Quillon", "Turret push", 1, 2, 1, 2, 1, 2, 1, "Specialist");
		DDBBCalcManager calc = new DDBBCalcManager(RuntimeEnvironment.getApplication(), "HeroesCalc", null, 1);
		// As the saved-builds menu does before any build is added: listing copies the shipped database.
		assertEquals(0, calc.getBuildsConstruidas().size());
		calc.AñadirNuevaBuild(build);
		calc.close();

		List<Heroe> builds = new DDBBCalcManager(RuntimeEnvironment.getApplication(), "HeroesCalc", null, 1).getBuildsConstruidas();
		assertEquals(1, builds.size());
		// The description reads back with a leading space, and the sixth talent given, for tier
		// 16, is 2.
		assertEquals(" Turret push", builds.get(0).getDescripcion());
		assertEquals(2, builds.get(0).getTalent16());
	}
}
