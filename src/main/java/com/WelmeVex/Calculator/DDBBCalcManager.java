package com.WelmeVex.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.WelmeVex.Heroe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Helper for the builds database, which is shipped prebuilt in assets and copied into the app's
 * database folder the first time it is opened.
 */
public class DDBBCalcManager extends SQLiteOpenHelper {

	/**
	 * Static, so it keeps the most recently passed context.
	 */
	private static Context context;
    private File dbFile;  

	public DDBBCalcManager(Context contexto, String nombre,SQLiteDatabase.CursorFactory factory, int version) 
	{
		super(contexto, nombre, factory, version);
		context = contexto;
		dbFile = contexto.getDatabasePath(nombre);
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{	
	}
	
	/**
	 * Opens the database, closes it, and then overwrites its file with the asset copy, discarding
	 * every saved build.
	 */
	public void borrarbbdd(){
		SQLiteDatabase db = super.getWritableDatabase();	
		db.close();
		copyDataBase(db.getPath());
	}

	/**
	* Override database getter methods so when they are used we can check if the data needs 
	* to be copied from the assets to the applications database folder.
	*/
	@Override
	public synchronized SQLiteDatabase getWritableDatabase() 
	{
		// On first use, the framework call creates an empty file and is closed; the asset is then
		// written over it, and the second call opens the copied data.
		if (!dbFile.exists())
		{
			SQLiteDatabase db = super.getWritableDatabase();
			db.close();
			copyDataBase(db.getPath());
		}
		return super.getWritableDatabase();
	}
	@Override
	public synchronized SQLiteDatabase getReadableDatabase() 
	{
		if (!dbFile.exists()) 
		{
			SQLiteDatabase db = super.getReadableDatabase();
			db.close();
			copyDataBase(db.getPath());
		}
		return super.getReadableDatabase();
	}
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
	}
	
	/**
	 * VACUUM after the delete shrinks the file back down once all rows are gone.
	 */
	public void BorrarTodasLasBuilds(){
		SQLiteDatabase db = super.getWritableDatabase();	
		db.execSQL("DELETE FROM Builds");
		db.execSQL("VACUUM");
		db.close();
	}
	public void BorrarBuildEspecifica(int id){
		SQLiteDatabase db = super.getWritableDatabase();	
		// Removes only the build whose identificador is id.
		db.execSQL("Delete From Builds Where identificador=?", new Object[] {id});
		db.close();
	}
	public void AñadirNuevaBuild(Heroe nuevoHeroe){
		SQLiteDatabase db = super.getWritableDatabase();	
		// autor is always the literal 'Autor'. Several values get leading or trailing spaces
		// added; the talent columns are later read with getInt.
		db.execSQL("Insert Into Builds "+
				"(id_heroe"+
				", avatar"+
				", name"+
				", description"+
				",rol"+
				", autor"+
				", talent_1, talent_4, talent_7, talent_10, talent_13, talent_16, talent_20)"+
				" Values "+
				"(?, ?, ?, ?, ?, 'Autor', ?, ?, ?, ?, ?, ?, ?)",
				new Object[] {
				""+nuevoHeroe.getId_heroe(),
				""+nuevoHeroe.getAvatar(),
				nuevoHeroe.getNombre()+" ",
				" "+nuevoHeroe.getDescripcion(),
				""+nuevoHeroe.getEspecialidad(),
				" "+nuevoHeroe.getTalent1()+" ",
				" "+nuevoHeroe.getTalent4(),
				" "+nuevoHeroe.getTalent7()+" ",
				" "+nuevoHeroe.getTalent10()+" ",
				" "+nuevoHeroe.getTalent13()+" ",
				" "+nuevoHeroe.getTalent16()+" ",
				" "+nuevoHeroe.getTalent20()}
		       );
		
		db.close();
	}
	
	public void EditarBuild(Heroe nuevoHeroe){
		SQLiteDatabase db = super.getWritableDatabase();	
		// Only description and talents change; the hero, name and role of an existing build stay
		// as stored.
		db.execSQL("Update Builds "
				+ "SET "
				+ "description=?,"
				+ "talent_1=?,"
				+ "talent_4=?,"
				+ "talent_7=?,"
				+ "talent_10=?,"
				+ "talent_13=?,"
				+ "talent_16=?,"
				+ "talent_20=?"
				+ " WHERE identificador = ?"
				+ ";",
				new Object[] {
				""+nuevoHeroe.getDescripcion(),
				""+nuevoHeroe.getTalent1(),
				""+nuevoHeroe.getTalent4(),
				""+nuevoHeroe.getTalent7(),
				""+nuevoHeroe.getTalent10(),
				""+nuevoHeroe.getTalent13(),
				""+nuevoHeroe.getTalent16(),
				""+nuevoHeroe.getTalent20(),
				""+nuevoHeroe.getIdentificador()}
				);
		db.close();
	}
	
	/**
	 * ordenar is placed into the SQL text as a column name; callers pass only "name" or "rol".
	 */
	public ArrayList<Heroe> OrdenarBuild(String ordenar){
		ArrayList<Heroe> HeroesDevolver;
		HeroesDevolver = new ArrayList<Heroe>();
		
		/**Database**/
		SQLiteDatabase db =  getReadableDatabase();
		String selectQuery = "SELECT * FROM Builds ORDER BY "+ordenar;	
		Cursor q = db.rawQuery(selectQuery, null);
				
		//Comprobamos si hay alguna fila en el select
		if ( q != null ) 
		{
			//Si la hay
		    if (q.moveToFirst()) 
		    {
		        do 
		        {
		        	//Creamos variables necesarias para guardar los datos sacados de la BBDD
		        	int identificador=q.getInt(q.getColumnIndex("identificador"));
		        	int id_hero=q.getInt(q.getColumnIndex("id_heroe"));
		        	String avatar=q.getString(q.getColumnIndex("avatar"));
		        	String Nombre=q.getString(q.getColumnIndex("name"));
		        	String Descripcion=q.getString(q.getColumnIndex("description"));
		        	int Talent1=q.getInt(q.getColumnIndex("talent_1"));
		        	int Talent4=q.getInt(q.getColumnIndex("talent_4"));
		        	int Talent7=q.getInt(q.getColumnIndex("talent_7"));
		        	int Talent10=q.getInt(q.getColumnIndex("talent_10"));
		        	int Talent13=q.getInt(q.getColumnIndex("talent_13"));
		        	int Talent16=q.getInt(q.getColumnIndex("talent_16"));
		        	int Talent20=q.getInt(q.getColumnIndex("talent_20"));
		        	String Rol=q.getString(q.getColumnIndex("rol"));
		        	//Cuando tenemos todos los datos creamos un objeto Heroe, para meterlo en la arraylist...
					HeroesDevolver.add(new Heroe(identificador, id_hero, avatar, Nombre, Descripcion, Talent1, Talent4, Talent7, Talent10, Talent13, Talent16, Talent20,Rol));
		        } while(q.moveToNext());
		       
		        q.close();
		    }
		    // An empty result closes the cursor too, and returns an empty list, not null.
		    else q.close();
		}
		else
		{
			q.close();
			HeroesDevolver=null;
		}
		
		return HeroesDevolver;
	}
	
	
	

	/**
	 * Overwrites dbPath (append false) with the asset. Errors are only printed, so a failed copy
	 * can leave the file partial or empty.
	 */
	private void copyDataBase(String dbPath) 
	{
		try 
		{
			InputStream assetDB = context.getAssets().open("databases/HeroesCalc");
			OutputStream appDB = new FileOutputStream(dbPath, false);

			// Copies in 1 KB chunks until read reports no more bytes.
			byte[] buffer = new byte[1024];
			int length;

			while ((length = assetDB.read(buffer)) > 0) 
			{
				appDB.write(buffer, 0, length);
			}

			appDB.flush();
			appDB.close();
			assetDB.close();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
	
	public ArrayList<Heroe> getBuildsConstruidas(){
		ArrayList<Heroe> HeroesDevolver;
		HeroesDevolver = new ArrayList<Heroe>();
		
		/**Database**/
		SQLiteDatabase db =  getReadableDatabase();
		String selectQuery = "SELECT * FROM Builds";
		
		Cursor q = db.rawQuery(selectQuery, null);
				
		//Comprobamos si hay alguna fila en el select
		if ( q != null ) 
		{
			//Si la hay
		    if (q.moveToFirst()) 
		    {
		        do 
		        {
		        	//Creamos variables necesarias para guardar los datos sacados de la BBDD
		        	int identificador=q.getInt(q.getColumnIndex("identificador"));
		        	int id_hero=q.getInt(q.getColumnIndex("id_heroe"));
		        	String avatar=q.getString(q.getColumnIndex("avatar"));
		        	String Nombre=q.getString(q.getColumnIndex("name"));
		        	String Descripcion=q.getString(q.getColumnIndex("description"));
		        	int Talent1=q.getInt(q.getColumnIndex("talent_1"));
		        	int Talent4=q.getInt(q.getColumnIndex("talent_4"));
		        	int Talent7=q.getInt(q.getColumnIndex("talent_7"));
		        	int Talent10=q.getInt(q.getColumnIndex("talent_10"));
		        	int Talent13=q.getInt(q.getColumnIndex("talent_13"));
		        	int Talent16=q.getInt(q.getColumnIndex("talent_16"));
		        	int Talent20=q.getInt(q.getColumnIndex("talent_20"));
		        	String Rol=q.getString(q.getColumnIndex("rol"));
		        	//Cuando tenemos todos los datos creamos un objeto Heroe, para meterlo en la arraylist...
					HeroesDevolver.add(new Heroe(identificador, id_hero, avatar, Nombre, Descripcion, Talent1, Talent4, Talent7, Talent10, Talent13, Talent16, Talent20,Rol));
		        } while(q.moveToNext());
		        q.close();
		    }
		    else q.close();
		}
		else
		{
			q.close();
			HeroesDevolver=null;
		}
		
		return HeroesDevolver;
	}
	
	/**
	 * Fills the build-specific fields of heroeedited from the row whose identificador is
	 * ModoAperturaHero3. Returns null when there is no row.
	 */
	public Heroe getHeroeCreate(Heroe heroeedited,int ModoAperturaHero3) {
		
		String selectQuery = "SELECT * FROM Builds WHERE identificador="+"'"+ModoAperturaHero3+"'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor q = db.rawQuery(selectQuery, null);

		// Comprobamos si hay alguna fila en el select
		if (q != null && q.moveToFirst()) 
		{
			// If more than one row matched, the last one wins.
			do
			{
				heroeedited.setIdentificador(q.getInt(q
						.getColumnIndex("identificador")));
				
				heroeedited.setDescripcion(q.getString(q
						.getColumnIndex("description")));
				heroeedited.setTalent1(q.getInt(q
						.getColumnIndex("talent_1")));
				
				heroeedited.setTalent4(q.getInt(q
						.getColumnIndex("talent_4")));
				heroeedited.setTalent7(q.getInt(q
						.getColumnIndex("talent_7")));
				heroeedited.setTalent10(q.getInt(q
						.getColumnIndex("talent_10")));
				heroeedited.setTalent13(q.getInt(q
						.getColumnIndex("talent_13")));
				heroeedited.setTalent16(q.getInt(q
						.getColumnIndex("talent_16")));
				heroeedited.setTalent20(q.getInt(q
						.getColumnIndex("talent_20")));
			} while (q.moveToNext());
			
			q.close();
		}
		else {
			q.close();
			
			heroeedited=null;
			
		}

		return heroeedited;

	}
}
