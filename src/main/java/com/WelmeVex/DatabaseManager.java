/*
 * Serves a game-catalog SQLite database that ships in the app's assets. The first time a readable
 * or writable handle is requested and the database file is missing, the superclass creates the
 * file, and it is then overwritten byte for byte from the bundled asset; later opens reuse that
 * copy. Each query method opens a handle, runs a raw SELECT against tables such as Heroes, Spells,
 * Skins, Mounts, Talents and Version, and maps the rows into Heroe, Spell, Skin, Mount, Talent or
 * Offer objects. Names and texts come from the *_us columns only when the language string is
 * exactly "en_US"; otherwise they come from the Spanish columns. getHeroeSeleccionado and
 * getHeroeCalculadora build on the per-hero list queries, and getofferhero relies on the private
 * icon lookup.
 */
package com.WelmeVex;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.WelmeVex.Shop.Offer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Tables are never created in code: onCreate and onUpgrade are empty, so the whole schema and its
 * data come from the copied asset. Raising the version passed to the constructor does not replace
 * an existing file; borrarbbdd is the only path here that re-copies it.
 */
public class DatabaseManager extends SQLiteOpenHelper{

    /**
     * Resolved once from the database name, this path's existence decides whether the open
     * overrides run the asset copy.
     */
    private File dbFile;
    /**
     * This field is static, so all instances share it, and each constructor call overwrites it.
     * copyDataBase reads the assets through it, so at least one instance must be constructed
     * before any copy can run.
     */
    private static Context context;

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Whatever name is passed, copyDataBase always writes the same asset ("databases/HeroesInfo")
	 * into the file at that name's database path.
	 */
	public DatabaseManager(Context context, String name, SQLiteDatabase.CursorFactory factory,  int version) {	
		super(context, name, factory, version);		
        DatabaseManager.context = context;
        dbFile = context.getDatabasePath(name);
	}

	// Overwrites the database with the copy bundled in the assets
	public void borrarbbdd(){
		// Calling the superclass directly skips the existence check in the override, so the copy
		// runs even when the file already exists. The handle is closed before the file is
		// overwritten, and its path is still readable after close.
		SQLiteDatabase db = super.getWritableDatabase();		
		db.close();
        copyDataBase(db.getPath());
	}
	
	@Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        // The database file is created on first access by the superclass call and closed, then
        // overwritten with the bundled asset; the second call opens the copied contents.
        if(!dbFile.exists()) {
            SQLiteDatabase db = super.getWritableDatabase();
            db.close();
            copyDataBase(db.getPath());
        }
        return super.getWritableDatabase();
    }
	/**
	 * Works like getWritableDatabase: a missing file is created, closed, filled from the asset,
	 * and then opened.
	 */
	@Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        if(!dbFile.exists()) {
			SQLiteDatabase db = super.getReadableDatabase();
			db.close();
            copyDataBase(db.getPath());
        }
        return super.getReadableDatabase();
    }
	@Override
	public void onCreate(SQLiteDatabase db) { 
	}

	/**
	 * Truncates the target (append is false) and streams the asset into it in 1024-byte chunks. An
	 * IOException is only printed, so the caller goes on to open whatever the file holds at that
	 * moment.
	 */
	private void copyDataBase(String dbPath) {
        try  {
			InputStream assetDB = context.getAssets().open("databases/HeroesInfo");
			OutputStream appDB = new FileOutputStream(dbPath, false);
			byte[] buffer = new byte[1024];

			int length;
			// read returns -1 at the end of the stream, which ends the loop; each positive count
			// is written as read, so a final partial chunk of, say, 300 bytes writes exactly 300
			// bytes.
			while ((length = assetDB.read(buffer)) > 0) {
				appDB.write(buffer, 0, length);
			}
			appDB.flush();
			appDB.close();
			assetDB.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
	
	/**
	 * The name is bound as a ? argument, so it is matched literally against name_us. If several
	 * rows match, the loop keeps the last one. Returns null when nothing matches.
	 */
	public Heroe getImageFromHero(String NameHero){
		Heroe heroe = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT id_heroe, name_us, avatar FROM Heroes WHERE name_us=?;";
		Cursor q = db.rawQuery(selectQuery, new String[]{String.valueOf(NameHero)});
		 if (q != null  && q.moveToFirst()) {
	            do {
	            	int id_hero = q.getInt(q.getColumnIndex("id_heroe"));
					String name= q.getString(q.getColumnIndex("name_us"));
					String avatar = q.getString(q.getColumnIndex("avatar"));
					heroe = new Heroe(id_hero,name,avatar);
	            } while (q.moveToNext());
		        q.close();
	        }else{
	        	q.close();
	        }
	
    return heroe;
	}

	/**
	 * number chooses the filter. 0, or any value outside 1 to 4, lists every hero. Values 1 to 4
	 * filter on the Spanish role label in special_es; for example, 3 selects 'Asesino'. Rows are
	 * always sorted by the English name, even when Spanish names are returned. The result is an
	 * empty list, not null, when no rows match.
	 */
	public ArrayList<Heroe> getListaHeroes(int number, String idioma) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Heroe> arrayHeroes = new ArrayList<>();
        String selectQuery="";
        switch (number) {
            case 0:
                selectQuery = "SELECT  id_heroe, name_us, name_es, price_gold, avatar FROM Heroes ORDER BY name_us ASC;";
                break;
            case 1:
         
                selectQuery = "SELECT  id_heroe, name_us, name_es, price_gold, avatar, special_es FROM Heroes WHERE special_es='Especialista' ORDER BY name_us ASC;";
                break;
            case 2:
    
                selectQuery = "SELECT  id_heroe, name_us, name_es, price_gold, avatar, special_es FROM Heroes WHERE special_es='Guerrero' ORDER BY name_us ASC;";
				break;
            case 3:
             
                selectQuery = "SELECT  id_heroe, name_us, name_es, price_gold, avatar, special_es FROM Heroes WHERE special_es='Asesino' ORDER BY name_us ASC;";
				break;
            case 4:
               
				selectQuery = "SELECT  id_heroe, name_us, name_es, price_gold, avatar, special_es FROM Heroes WHERE special_es='Apoyo' ORDER BY name_us ASC;";
				break;
            default:
                selectQuery = "SELECT  id_heroe, name_us, name_es, price_gold, avatar FROM Heroes ORDER BY name_us ASC;";
        }
        String name;
        Cursor c = db.rawQuery(selectQuery, null);
        // c is closed after this block whether or not any row was read.
        if (c != null ) {
			if (c.moveToFirst()) {
				do {
					int id_heroe = c.getInt(c.getColumnIndex("id_heroe"));
					String price= c.getString(c.getColumnIndex("price_gold"));
					String avatar = c.getString(c.getColumnIndex("avatar"));
					// The comparison is exact, so a locale string such as "en_GB" falls through to
					// the Spanish name.
					if (idioma.equals("en_US")){
						name =  c.getString(c.getColumnIndex("name_us"));
					}else {
						name =  c.getString(c.getColumnIndex("name_es"));
					}
					Heroe h  = new Heroe(id_heroe,name,avatar,price);
					arrayHeroes.add(h);
				} while (c.moveToNext());
		    }
	    }
        c.close();
        return arrayHeroes;
    }

	/**
	 * Reads one Heroes row by id and then runs nine more queries through the helper methods:
	 * spells, skins, and talent tiers 1, 4, 7, 10, 13, 16 and 20. Any of those lists can be null
	 * when it has no rows. Returns null when the id is not found.
	 */
	public Heroe getHeroeSeleccionado(int id_heroe, String lenguajeidioma ) {
		SQLiteDatabase db = this.getReadableDatabase();

		String selectQuery = "SELECT * FROM Heroes WHERE id_heroe ='" + id_heroe + "'";


		Heroe heroe;
		String name, especialidad, description,
				pricemoneda, priceeuros, avatar, mundo,
				statDamage, statAttackSpeed, statHealth, statHealthRegen,
				statMana, statManaRegen, statMovSpeed, lore, YoutubeSpanish, YoutubeEnglish;
		int damage, utility, survivability, complexity;
		int id_hero;
		ArrayList<Spell> spells;
		ArrayList<Skin> skins;
		ArrayList<Talent> Talents1,Talents4,Talents7,Talents10,Talents13,Talents16,Talents20;
		Cursor c = db.rawQuery(selectQuery, null);
		if (c != null && c.moveToFirst()) {

			// The stats and prices are read as strings and passed to Heroe unchanged; only the
			// four rating columns are read as ints.
			id_hero = c.getInt(c.getColumnIndex("id_heroe"));
			pricemoneda = c.getString(c.getColumnIndex("price_gold"));
			priceeuros = c.getString(c.getColumnIndex("price_euros"));
			avatar = c.getString(c.getColumnIndex("avatar"));
			mundo = c.getString(c.getColumnIndex("world"));
			damage = c.getInt(c.getColumnIndex("damage"));
			utility = c.getInt(c.getColumnIndex("utility"));
			survivability = c.getInt(c.getColumnIndex("survivability"));
			complexity = c.getInt(c.getColumnIndex("complexity"));
			statDamage = c.getString(c.getColumnIndex("statdamage"));
			statAttackSpeed = c.getString(c.getColumnIndex("statattackspeed"));
			statHealth = c.getString(c.getColumnIndex("stathealth"));
			statHealthRegen = c.getString(c.getColumnIndex("stathealthregen"));
			statMana = c.getString(c.getColumnIndex("statmana"));
			statManaRegen = c.getString(c.getColumnIndex("statmanaregen"));
			statMovSpeed = c.getString(c.getColumnIndex("statmovspeed"));
			YoutubeEnglish = c.getString(c.getColumnIndex("YoutubeEnglish"));
			YoutubeSpanish = c.getString(c.getColumnIndex("YoutubeSpanish"));
			String finaldescription;
			// Name, lore, role and description all switch language together; the other columns
			// have no language variant.
			if (lenguajeidioma.equals("en_US")) {
				name = c.getString(c.getColumnIndex("name_us"));
				lore = c.getString(c.getColumnIndex("lore_us"));
				especialidad = c.getString(c.getColumnIndex("special_us"));
					finaldescription = c.getString(c.getColumnIndex("description_us"));
				} else {
				name = c.getString(c.getColumnIndex("name_es"));
				lore = c.getString(c.getColumnIndex("lore_es"));
				especialidad = c.getString(c.getColumnIndex("special_es"));
				finaldescription = c.getString(c.getColumnIndex("description_es"));
				}

			// Each helper calls getReadableDatabase again; SQLiteOpenHelper hands back its cached
			// open database, so these calls run while c is still open on the same connection.
			spells = getSpellsFromHero(id_hero, lenguajeidioma);
			skins = getSkinsFromHero(id_hero, lenguajeidioma);
			Talents1 = getTalentsFromHero(id_hero, 1, lenguajeidioma);
			Talents4 = getTalentsFromHero(id_hero, 4, lenguajeidioma);
			Talents7 = getTalentsFromHero(id_hero, 7, lenguajeidioma);
			Talents10 = getTalentsFromHero(id_hero, 10, lenguajeidioma);
			Talents13 = getTalentsFromHero(id_hero, 13, lenguajeidioma);
			Talents16 = getTalentsFromHero(id_hero, 16, lenguajeidioma);
			Talents20 = getTalentsFromHero(id_hero, 20, lenguajeidioma);

			heroe = new Heroe(id_hero, name, especialidad, avatar, mundo, pricemoneda, priceeuros, finaldescription, damage, utility, survivability, complexity, statDamage, statAttackSpeed, statHealth, statHealthRegen, statMana, statManaRegen, statMovSpeed, lore, spells, skins, Talents1, Talents4, Talents7, Talents10, Talents13, Talents16, Talents20, YoutubeSpanish, YoutubeEnglish);

			c.close();
		} else {
			heroe = null;
			c.close();
		}

		return heroe;
	}
	/**
	 * A lighter version of getHeroeSeleccionado that loads only the id, avatar, role, name and the
	 * seven talent tiers. Returns null when the id is not found.
	 */
	public Heroe getHeroeCalculadora(int id, String lenguajeidioma) {
		SQLiteDatabase db = this.getReadableDatabase();

		String selectQuery = "SELECT  *  FROM Heroes WHERE id_heroe='"+id+"'";

		Heroe heroe;
		String name, rol, image;
		int id_hero;
		ArrayList<Talent> Talents1,Talents4,Talents7,Talents10,Talents13,Talents16,Talents20;
		Cursor c = db.rawQuery(selectQuery, null);
		if (c != null  && c.moveToFirst()) {
				id_hero = c.getInt(c.getColumnIndex("id_heroe"));
				image = c.getString(c.getColumnIndex("avatar"));
				// The role always comes from special_us, whatever the language; only the name
				// follows lenguajeidioma.
				rol = c.getString(c.getColumnIndex("special_us"));

				if (lenguajeidioma.equals("en_US")){
					name =  c.getString(c.getColumnIndex("name_us"));
				}else {
					name =  c.getString(c.getColumnIndex("name_es"));
				}


				Talents1 = getTalentsFromHero(id_hero, 1, lenguajeidioma);
				Talents4 = getTalentsFromHero(id_hero, 4, lenguajeidioma);
				Talents7 = getTalentsFromHero(id_hero, 7, lenguajeidioma);
				Talents10 = getTalentsFromHero(id_hero, 10, lenguajeidioma);
				Talents13 = getTalentsFromHero(id_hero, 13, lenguajeidioma);
				Talents16 = getTalentsFromHero(id_hero, 16, lenguajeidioma);
				Talents20 = getTalentsFromHero(id_hero, 20, lenguajeidioma);

				heroe = new Heroe(id_hero, name, image, rol, Talents1, Talents4, Talents7, Talents10, Talents13, Talents16, Talents20);

				c.close();
		}else{
			heroe = null;
			c.close();
		}
		return heroe;
	}
	/**
	 * Builds a Heroe that carries only the avatar of the first row matching the name column.
	 * Returns null when no row matches.
	 */
	public Heroe getImageHeroe(String NameHero){
		Heroe h = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String avatar;
		String selectQuery = "SELECT  avatar  FROM Heroes WHERE name=?";
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NameHero)});
		 if (c != null  && c.moveToFirst()) {
			 avatar = c.getString(c.getColumnIndex("avatar"));
			 h  = new Heroe(avatar);
			 c.close();
		 }else{
			 c.close();
		 }

    return h;
	}
	/**
	 * Returns null instead of an empty list when the hero has no spells; getSkinsShop,
	 * getSkinsFromHero, getMounts and getTalentsFromHero do the same.
	 */
	public ArrayList<Spell> getSpellsFromHero(int idHero,String languaje) {
		ArrayList<Spell> spells = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();
		String name, image, description, cd, mana;
		int id_spell;
		// Spells link to heroes through Heroes_Spells. With no ORDER BY, the list order is
		// whatever order SQLite returns the rows in.
		String selectQuery = "SELECT * FROM Spells WHERE id_spells IN (SELECT  id_spell  FROM Heroes_Spells WHERE id_heroe='"+idHero+"')";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c != null  && c.moveToFirst()) {
			do {
				id_spell = c.getInt(c.getColumnIndex("id_spells"));
				image = c.getString(c.getColumnIndex("image"));
				cd = c.getString(c.getColumnIndex("cd"));
				mana = c.getString(c.getColumnIndex("mana"));
				
				if(languaje.equals("en_US")){
				name = c.getString(c.getColumnIndex("name_us"));
				description = c.getString(c.getColumnIndex("description_us"));
				}else{
				name = c.getString(c.getColumnIndex("name_es"));
				description = c.getString(c.getColumnIndex("description_es"));
				}
				
				Spell s  = new Spell(id_spell,name,description,image,cd, mana );
				spells.add(s);
			} while (c.moveToNext());
			c.close();
		}else{
			c.close();
			spells=null;
		}
		return spells;
	}
	/**
	 * sql is a search term, not a statement. An empty string lists every skin whose tienda value
	 * starts with "Si". Any other term is wrapped in wildcards and bound against the name column
	 * for the chosen language; for example, "ice" becomes "%ice%". SQLite's LIKE ignores ASCII
	 * case. A null term throws at the equals call.
	 */
	public ArrayList<Skin> getSkinsShop(String sql,String languaje) {
		ArrayList<Skin> skins = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();
		String name, image, biografia, precio;
		String selectQuery;
		String[] args = null;
		if (sql.equals("")){
			selectQuery = "SELECT * FROM Skins WHERE tienda LIKE 'Si%'";
		} else if (languaje.equals("en_US")){
			selectQuery = "SELECT * FROM Skins WHERE tienda LIKE 'Si%' AND nombre_us LIKE ?";
			args = new String[]{"%"+sql+"%"};
		}else{
			selectQuery = "SELECT * FROM Skins WHERE tienda LIKE 'Si%' AND nombre_es LIKE ?";
			args = new String[]{"%"+sql+"%"};
		}
		int id_skin;

		Cursor a = db.rawQuery(selectQuery, args);
		if (a != null  && a.moveToFirst()) {
			do {
				id_skin = a.getInt(a.getColumnIndex("id_skin"));
				image = a.getString(a.getColumnIndex("image"));
				precio = a.getString(a.getColumnIndex("precio"));

				if(languaje.equals("en_US")){
					name = a.getString(a.getColumnIndex("nombre_us"));
					biografia = a.getString(a.getColumnIndex("biografia_us"));
				}else{
					name = a.getString(a.getColumnIndex("nombre_es"));
					biografia = a.getString(a.getColumnIndex("biografia_es"));
				}

				Skin h = new Skin(id_skin, name, biografia, image, precio);
				skins.add(h);
			} while (a.moveToNext());
			a.close();
		}else{
			a.close();
			skins=null;
		}
		return skins;
	}

	/**
	 * Returns every skin whose id_heroe matches, with no shop filter, so skins outside the shop
	 * are included.
	 */
	public ArrayList<Skin> getSkinsFromHero(int idHero,String languaje) {
		ArrayList<Skin> skins = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();
		String name, image, biografia, precio;
		int id_skin;
		String selectQuery = "SELECT * FROM Skins WHERE id_heroe="+idHero+";";
		Cursor a = db.rawQuery(selectQuery, null);
		if (a != null  && a.moveToFirst()) {
			do {
				id_skin = a.getInt(a.getColumnIndex("id_skin"));
				image = a.getString(a.getColumnIndex("image"));
				precio = a.getString(a.getColumnIndex("precio"));

				if(languaje.equals("en_US")){
					name = a.getString(a.getColumnIndex("nombre_us"));
					biografia = a.getString(a.getColumnIndex("biografia_us"));
				}else{
					name = a.getString(a.getColumnIndex("nombre_es"));
					biografia = a.getString(a.getColumnIndex("biografia_es"));
				}

				Skin h = new Skin(id_skin, name, biografia, image, precio);
				skins.add(h);
			} while (a.moveToNext());
			a.close();
		}else{
			a.close();
			skins=null;
		}
		return skins;
	}
	/**
	 * Uses the same search rule as getSkinsShop, but on Mounts rows with visible = 1. The id comes
	 * from id_mount and the image from the imagen column.
	 */
	public ArrayList<Mount> getMounts(String sql,String languaje){
		ArrayList<Mount> mounts = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery;
		String[] args = null;
		if (sql.equals("")){
			selectQuery = "SELECT * FROM Mounts WHERE visible =1;";
		} else if (languaje.equals("en_US")){
			selectQuery = "SELECT * FROM Mounts WHERE visible =1 and nombre_us LIKE ?";
			args = new String[]{"%"+sql+"%"};
		}else{
			selectQuery = "SELECT * FROM Mounts WHERE visible =1 and nombre_es LIKE ?";
			args = new String[]{"%"+sql+"%"};
		}
		String name, image, biografia, precio;
		// Despite its name, id_skin holds the id_mount value here.
		int id_skin;

		Cursor a = db.rawQuery(selectQuery, args);
		if (a != null  && a.moveToFirst()) {
			do {
				id_skin = a.getInt(a.getColumnIndex("id_mount"));
				image = a.getString(a.getColumnIndex("imagen"));
				precio = a.getString(a.getColumnIndex("precio"));

				if(languaje.equals("en_US")){
					name = a.getString(a.getColumnIndex("nombre_us"));
					biografia = a.getString(a.getColumnIndex("biografia_us"));
				}else{
					name = a.getString(a.getColumnIndex("nombre_es"));
					biografia = a.getString(a.getColumnIndex("biografia_es"));
				}

				Mount h = new Mount(id_skin, name, biografia, image, precio);
				mounts.add(h);
			} while (a.moveToNext());
			a.close();
		}else{
			a.close();
			mounts=null;
		}
		return mounts;
	}

	/**
	 * nivel is the talent tier stored in the nivel column, for example 4 for the tier-4 row. Rows are ordered
	 * by position, so list order follows the in-game order. Returns null for a tier with no
	 * talents.
	 */
	public ArrayList<Talent> getTalentsFromHero(int idHero,int nivel,String languaje) {
		ArrayList<Talent> Talents = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();
		String name, image, active, description;
		int id_talent;
		// Talents is joined to Heroes_Talents on id_talent, so one hero and tier yields one row
		// for each talent assigned at that tier.
		String selectQuery = "SELECT * FROM Talents, Heroes_Talents WHERE Heroes_Talents.id_talent=Talents.id_talent AND Heroes_Talents.id_heroe='"+idHero+"' AND Heroes_Talents.nivel="+nivel+" ORDER BY Heroes_Talents.position ASC ";
		Cursor b = db.rawQuery(selectQuery, null);
		if (b != null  && b.moveToFirst()) {
			do {
				id_talent = b.getInt(b.getColumnIndex("id_talent"));
				image = b.getString(b.getColumnIndex("image"));
				active = b.getString(b.getColumnIndex("active"));
				// Any value other than exactly "Active" is replaced by an empty string, so Talent
				// only ever receives "Active" or "".
				if (!active.equals("Active")){
					active="";
				}
				
				if(languaje.equals("en_US")){
				name = b.getString(b.getColumnIndex("name_us"));
				description = b.getString(b.getColumnIndex("description_us"));
				}else{
				name = b.getString(b.getColumnIndex("name_es"));
				description = b.getString(b.getColumnIndex("description_es"));
				}
				
				Talent s  = new Talent(id_talent,image,active,name,description );
				Talents.add(s);
			} while (b.moveToNext());
			b.close();
		}else{
			b.close();
			Talents=null;
		}
		return Talents;
	}

	/**
	 * Lists every hero with only id, name and avatar, sorted by English name. There is no shop
	 * filter. Returns an empty list rather than null.
	 */
	public ArrayList<Heroe> getHeroesFromShop(String lenguajeidioma){
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<Heroe> arrayHeroes = new ArrayList<>();
		String name;
		String selectQuery = "SELECT  id_heroe, name_us, name_es, avatar FROM Heroes ORDER BY name_us ASC;";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c != null  && c.moveToFirst()) {
			do {
				int id_hero = c.getInt(c.getColumnIndex("id_heroe"));
				String avatar = c.getString(c.getColumnIndex("avatar"));
				if (lenguajeidioma.equals("en_US")) {
					name = c.getString(c.getColumnIndex("name_us"));
				} else {
					name = c.getString(c.getColumnIndex("name_es"));
				}
				Heroe h = new Heroe(id_hero, name, avatar);
				arrayHeroes.add(h);
			} while (c.moveToNext());
		}
		c.close();
		return arrayHeroes;

	}

	/**
	 * id is the row to look up and price is passed straight into the Offer. The thumbnail name is
	 * the image name with "tb" appended, for example "abc" becomes "abctb". Returns null when the
	 * id is not found.
	 */
	public Offer getSkinOffers(String id, String price, String lenguajeidioma) {
		SQLiteDatabase db = this.getReadableDatabase();
		Offer offer = null;
		// The string id is bound as a ? argument, so SQLite compares it against id_skin.
		String selectQuery = "SELECT id_skin, nombre_us,nombre_es, image, precio FROM Skins WHERE id_skin=?";
		String name, image, precio;
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
		if (c != null  && c.moveToFirst()) {
			do {
				if (lenguajeidioma.equals("en_US")){
					name =  c.getString(c.getColumnIndex("nombre_us"));
				}else {
					name =  c.getString(c.getColumnIndex("nombre_es"));
				}
				image = c.getString(c.getColumnIndex("image"));
				precio = c.getString(c.getColumnIndex("precio"));
				// If several rows matched, the loop would keep the last Offer built. The stored
				// precio and the caller's price are both passed to Offer, in that order.
				offer = new Offer(image+"tb",image,name,precio,price);
			} while (c.moveToNext());
		}
		c.close();

		return offer;
	}
	/**
	 * Unlike the skin and mount offers, the two image names are the hero's avatar and the image of
	 * the hero's free skin returned by icon. The stored price comes from price_euros. Returns null
	 * when the id is not found.
	 */
	public Offer getofferhero(String id, String price, String lenguajeidioma) {
		SQLiteDatabase db = this.getReadableDatabase();
		Offer offer = null;
		String selectQuery = "SELECT id_heroe, name_us,name_es, avatar, price_euros FROM Heroes WHERE id_heroe=?";
		String name, image, precio;
		int id_hero;
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
		if (c != null  && c.moveToFirst()) {
			do {
				if (lenguajeidioma.equals("en_US")){
					name =  c.getString(c.getColumnIndex("name_us"));
				}else {
					name =  c.getString(c.getColumnIndex("name_es"));
				}
				image = c.getString(c.getColumnIndex("avatar"));
				precio = c.getString(c.getColumnIndex("price_euros"));
				id_hero = c.getInt(c.getColumnIndex("id_heroe"));
				// icon returns "" when the hero has no skin priced '0', and that empty name goes
				// into the Offer.
				String avatar2 = icon(id_hero);
				offer = new Offer(image,avatar2,name,precio,price);
			} while (c.moveToNext());
		}
		c.close();
		return offer;
	}

	/**
	 * Mirrors getSkinOffers, but reads from Mounts, where the image column is imagen; the
	 * thumbnail name again gets "tb" appended.
	 */
	public Offer getMountOffers(String id, String price, String lenguajeidioma) {
		SQLiteDatabase db = this.getReadableDatabase();
		Offer offer = null;
		String selectQuery = "SELECT id_mount, nombre_us,nombre_es, imagen, precio FROM Mounts WHERE id_mount=?";
		String name, image, precio;
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
		if (c != null  && c.moveToFirst()) {
			do {
				if (lenguajeidioma.equals("en_US")){
					name =  c.getString(c.getColumnIndex("nombre_us"));
				}else {
					name =  c.getString(c.getColumnIndex("nombre_es"));
				}
				image = c.getString(c.getColumnIndex("imagen"));
				precio = c.getString(c.getColumnIndex("precio"));
				offer = new Offer(image+"tb",image,name,precio,price);
			} while (c.moveToNext());
		}
		c.close();
		return offer;
	}
	/**
	 * Returns the image of this hero's Skins row whose precio is the string '0'. If several rows
	 * match, the last one read wins; if none match, it returns "".
	 */
	private String icon(int id){
		SQLiteDatabase db = this.getReadableDatabase();
		String nombre = "",selectQuery = "SELECT id_heroe, precio, image FROM Skins WHERE id_heroe='"+id+"' AND precio='0'";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c != null  && c.moveToFirst()) {
			do {
				nombre = c.getString(c.getColumnIndex("image"));
			} while (c.moveToNext());
		}
		c.close();
		return nombre;
	}
	/**
	 * Returns numero from the last Version row read, or "" when the table is empty.
	 */
	public String version(){
		SQLiteDatabase db = this.getReadableDatabase();
		String nombre = "";
		String selectQuery = "SELECT numero FROM Version";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c != null  && c.moveToFirst()) {
			do {
				nombre = c.getString(c.getColumnIndex("numero"));
			} while (c.moveToNext());
		}
		c.close();
		return nombre;
	}
}
