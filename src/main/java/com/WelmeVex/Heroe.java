/*
 * Holds one hero's data as a Serializable bean: name, role, avatar resource name, price strings,
 * description, four bar ints, seven stat strings, lore, two Youtube strings, two ids, seven talent
 * ints, and lists of spells, skins and seven talent groups. Each constructor fills a different
 * subset of fields. Anything a constructor skips stays null or 0, except the nine list fields,
 * which start as empty ArrayLists until a constructor or setter replaces them. Getters return the
 * stored references, so a list fetched here and then changed changes the hero too. Serializing a
 * hero also serializes every element of its lists, so Spell, Skin and Talent objects must be
 * serializable for that to succeed.
 */
package com.WelmeVex;

import java.io.Serializable;
import java.util.ArrayList;

public class Heroe implements Serializable {
	/**
	 * Left at 0 by the four constructors that take no id.
	 */
	private int id_heroe;
	private String nombre;
	private String especialidad;
	private String avatar;
	private String mundo;
	/**
	 * Kept as text; GridviewAdapterAllHeroes passes it to String.valueOf, which renders a null
	 * price as the text "null".
	 */
	private String preciomoneda;
	private String precioeuros;
	private String descripcion;
	/**
	 * These four ints are set only by the full constructor or by setters; other constructors leave
	 * them 0.
	 */
	private int bardamage;
	private int barutility;
	private int barsurvival;
	private int barcomplexity;

	/**
	 * The seven stat strings, like mundo, precioeuros and lore, are assigned only by the full
	 * constructor or their setters.
	 */
	private String statDamage, statAttackSpeed, statHealth, statHealthRegen,	statMana, statManaRegen, statMovSpeed;
	private String lore;

	/**
	 * The empty initial lists let GridviewSpellsAdapter count 0 spells for heroes built without a
	 * spell list. A constructor or setter given null replaces the list with null, after which
	 * getListaspells().size() throws NullPointerException.
	 */
	private ArrayList<Spell> listaspells=new ArrayList<Spell>();
	private ArrayList<Skin> listaskins=new ArrayList<Skin>();
	private ArrayList<Talent> listatalents1=new ArrayList<Talent>();
	private ArrayList<Talent> listatalents4=new ArrayList<Talent>();
	private ArrayList<Talent> listatalents7=new ArrayList<Talent>();
	private ArrayList<Talent> listatalents10=new ArrayList<Talent>();
	private ArrayList<Talent> listatalents13=new ArrayList<Talent>();
	private ArrayList<Talent> listatalents16=new ArrayList<Talent>();
	private ArrayList<Talent> listatalents20=new ArrayList<Talent>();
	
	/**
	 * Set only by the first constructor and the setters; every other constructor leaves them 0.
	 */
	private int talent1,talent4,talent7,talent10,talent13,talent16,talent20; 
	private String YoutubeSpanish,YoutubeEnglish;
	
	/**
	 * Separate from id_heroe; only the first constructor and setIdentificador assign it.
	 */
	private int Identificador;

	/**
	 * Stores ident in Identificador and id in id_heroe, along with the seven talent ints and Rol
	 * in especialidad. Prices, stats, lore and all lists keep their defaults, so the lists stay
	 * empty.
	 */
	public Heroe(int ident,int id, String avatar,String Nombre,String Description, int Talent1,int Talent4,int Talent7,int Talent10,int Talent13,int Talent16,int Talent20,String Rol ) {
		this.Identificador=ident;
		this.id_heroe = id;
		this.avatar = avatar;
		this.nombre = Nombre;
		this.descripcion = Description;
		this.talent1 = Talent1;
		this.talent4 = Talent4;
		this.talent7 = Talent7;
		this.talent10 = Talent10;
		this.talent13 = Talent13;
		this.talent16 = Talent16;
		this.talent20 = Talent20;
		this.especialidad=Rol;
	}
	
	/**
	 * Builds a hero with only id, name and avatar; the price stays null.
	 */
	public Heroe(int id_hero, String nombre, String avatar) {
		this.id_heroe = id_hero;
		this.nombre = nombre;
		this.avatar = avatar;
	}

	/**
	 * Adds the coin price to id, name and avatar, which covers everything GridviewAdapterAllHeroes
	 * displays per cell.
	 */
	public Heroe(int id, String nombre, String avatar, String precio) {
		this.id_heroe = id;
		this.nombre = nombre;
		this.avatar = avatar;
		this.preciomoneda = precio;
	}

	/**
	 * The only constructor that sets mundo, precioeuros, the bars, stats, lore, spells, skins and
	 * both Youtube strings; it sets neither Identificador nor the talent ints, which stay 0.
	 */
	public Heroe(int id_heroe, String nombre, //0,1
			String especialidad, String avatar,  //2,3
			String mundo, String preciomoneda, String precioeuros,  //4,5,6
			String descripcion, int damage, int utility, int survival, int complexity, //7,8,9,10,11
			String statDamage, String statAttackSpeed, String statHealth,//12,13,14
			String statHealthRegen, String statMana, String statManaRegen, String statMovSpeed,//15,16,17,18
			String lore,//19,
			ArrayList<Spell> spells, ArrayList<Skin> listaskins,//20,21
			ArrayList<Talent> listatalents1, ArrayList<Talent> listatalents4,//22,23 
			ArrayList<Talent> listatalents7, ArrayList<Talent> listatalents10,//24,25
			ArrayList<Talent> listatalents13, ArrayList<Talent> listatalents16,//26,27
			ArrayList<Talent> listatalents20,  String spanish, String english) {//28,29,30


		this.id_heroe = id_heroe;
		this.nombre = nombre;
		this.especialidad = especialidad;
		this.avatar = avatar;
		this.mundo = mundo;
		this.preciomoneda =preciomoneda;
		this.precioeuros = precioeuros;
		this.descripcion = descripcion;
		this.bardamage = damage;
		this.barutility = utility;
		this.barsurvival = survival;
		this.barcomplexity = complexity;
		this.statDamage = statDamage;
		this.statAttackSpeed = statAttackSpeed;
		this.statHealth = statHealth;
		this.statHealthRegen = statHealthRegen;
		this.statMana = statMana;
		this.statManaRegen = statManaRegen;
		this.statMovSpeed = statMovSpeed;
		this.lore = lore;
		// The caller's list references are stored directly, so the caller and this hero share
		// their contents from here on.
		this.listaspells=spells;
		this.listaskins=listaskins;
		
		this.YoutubeSpanish=spanish;
		this.YoutubeEnglish=english;
		
		this.listatalents1=listatalents1;
		this.listatalents4=listatalents4;
		this.listatalents7=listatalents7;
		this.listatalents10=listatalents10;
		this.listatalents13=listatalents13;
		this.listatalents16=listatalents16;
		this.listatalents20=listatalents20;
		
	}

	/**
	 * Sets id, role, name, avatar and the seven talent lists; spells and skins stay empty, so a
	 * spells grid for this hero shows no cells.
	 */
	public Heroe(int id, String nombre, String avatar, String rol,
			ArrayList<Talent> listatalents1,
			ArrayList<Talent> listatalents4,
			ArrayList<Talent> listatalents7,
			ArrayList<Talent> listatalents10,
			ArrayList<Talent> listatalents13,
			ArrayList<Talent> listatalents16,
			ArrayList<Talent> listatalents20) {
		this.id_heroe = id;
		this.especialidad= rol;
		this.nombre = nombre;
		this.avatar = avatar;
		this.listatalents1=listatalents1;
		this.listatalents4=listatalents4;
		this.listatalents7=listatalents7;
		this.listatalents10=listatalents10;
		this.listatalents13=listatalents13;
		this.listatalents16=listatalents16;
		this.listatalents20=listatalents20;
	}

	/**
	 * Sets only the avatar; name is null and id is 0.
	 */
	public Heroe(String avatar) {
		super();
		this.avatar = avatar;
	}
	public Heroe(String nombre,String avatar) {
		super();
		this.nombre=nombre;
		this.avatar = avatar;
	}

	/**
	 * Like the id/name/avatar/price constructor but with no id, so id_heroe stays 0.
	 */
	public Heroe(String name, String avatar2, String precio) {
		this.nombre = name;
		this.avatar = avatar2;
		this.preciomoneda = precio;
	}

	/**
	 * Sets name, avatar and talent lists without an id or role, so id_heroe is 0 and especialidad
	 * is null.
	 */
	public Heroe(String nombre2, String avatar2,
			ArrayList<Talent> listatalents1,
			ArrayList<Talent> listatalents4,
			ArrayList<Talent> listatalents7,
			ArrayList<Talent> listatalents10,
			ArrayList<Talent> listatalents13,
			ArrayList<Talent> listatalents16,
			ArrayList<Talent> listatalents20) {
		this.nombre = nombre2;
		this.avatar = avatar2;
		this.listatalents1=listatalents1;
		this.listatalents4=listatalents4;
		this.listatalents7=listatalents7;
		this.listatalents10=listatalents10;
		this.listatalents13=listatalents13;
		this.listatalents16=listatalents16;
		this.listatalents20=listatalents20;
		
	}

	public int getId_heroe() {
		return id_heroe;
	}

	public void setId_heroe(int id_heroe) {
		this.id_heroe = id_heroe;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getEspecialidad() {
		return especialidad;
	}

	public void setEspecialidad(String especialidad) {
		this.especialidad = especialidad;
	}

	public String getAvatar() {
		return avatar;
	}

	/**
	 * The avatar value must name a drawable in this package, since the adapters resolve their
	 * icons by this name on every bind.
	 */
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getMundo() {
		return mundo;
	}

	public void setMundo(String mundo) {
		this.mundo = mundo;
	}

	public String getPreciomoneda() {
		return preciomoneda;
	}

	public void setPreciomoneda(String preciomoneda) {
		this.preciomoneda = preciomoneda;
	}

	public String getPrecioeuros() {
		return precioeuros;
	}

	public void setPrecioeuros(String precioeuros) {
		this.precioeuros = precioeuros;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * Reads the same field as getBardamage; the same pairing holds for utility, survival and
	 * complexity, so either setter changes what both getters return.
	 */
	public int getDamage() {
		return this.bardamage;
	}

	public void setDamage(int damage) {
		this.bardamage = damage;
	}

	public int getUtility() {
		return this.barutility;
	}

	public void setUtility(int utility) {
		this.barutility = utility;
	}

	public int getSurvival() {
		return barsurvival;
	}

	public void setSurvival(int survival) {
		this.barsurvival = survival;
	}

	public int getComplexity() {
		return barcomplexity;
	}

	public void setComplexity(int complexity) {
		this.barcomplexity = complexity;
	}

	public String getStatDamage() {
		return statDamage;
	}

	public void setStatDamage(String statDamage) {
		this.statDamage = statDamage;
	}

	public String getStatAttackSpeed() {
		return statAttackSpeed;
	}

	public void setStatAttackSpeed(String statAttackSpeed) {
		this.statAttackSpeed = statAttackSpeed;
	}

	public String getStatHealth() {
		return statHealth;
	}

	public void setStatHealth(String statHealth) {
		this.statHealth = statHealth;
	}

	public String getStatHealthRegen() {
		return statHealthRegen;
	}

	public void setStatHealthRegen(String statHealthRegen) {
		this.statHealthRegen = statHealthRegen;
	}

	public String getStatMana() {
		return statMana;
	}

	public void setStatMana(String statMana) {
		this.statMana = statMana;
	}

	public String getStatManaRegen() {
		return statManaRegen;
	}

	public void setStatManaRegen(String statManaRegen) {
		this.statManaRegen = statManaRegen;
	}

	public String getStatMovSpeed() {
		return statMovSpeed;
	}

	public void setStatMovSpeed(String statMovSpeed) {
		this.statMovSpeed = statMovSpeed;
	}

	public String getLore() {
		return lore;
	}

	public void setLore(String lore) {
		this.lore = lore;
	}

	/**
	 * Returns the live list, which GridviewSpellsAdapter reads again on every count and bind
	 * rather than copying.
	 */
	public ArrayList<Spell> getListaspells() {
		return listaspells;
	}

	public void setListaspells(ArrayList<Spell> listaspells) {
		this.listaspells = listaspells;
	}

	public ArrayList<Skin> getListaskins() {
		return listaskins;
	}

	public void setListaskins(ArrayList<Skin> listaskins) {
		this.listaskins = listaskins;
	}

	public int getBardamage() {
		return bardamage;
	}

	public void setBardamage(int bardamage) {
		this.bardamage = bardamage;
	}

	public int getBarutility() {
		return barutility;
	}

	public void setBarutility(int barutility) {
		this.barutility = barutility;
	}

	public int getBarsurvival() {
		return barsurvival;
	}

	public void setBarsurvival(int barsurvival) {
		this.barsurvival = barsurvival;
	}

	public int getBarcomplexity() {
		return barcomplexity;
	}

	public void setBarcomplexity(int barcomplexity) {
		this.barcomplexity = barcomplexity;
	}

	public String getYoutubeEnglish() {
		return YoutubeEnglish;
	}

	public void setYoutubeEnglish(String youtubeEnglish) {
		YoutubeEnglish = youtubeEnglish;
	}

	public String getYoutubeSpanish() {
		return YoutubeSpanish;
	}

	public void setYoutubeSpanish(String youtubeSpanish) {
		YoutubeSpanish = youtubeSpanish;
	}

	/**
	 * The talent lists and the talent ints are separate fields; setting one never changes the
	 * other.
	 */
	public ArrayList<Talent> getListatalents1() {
		return listatalents1;
	}

	public void setListatalents1(ArrayList<Talent> listatalents1) {
		this.listatalents1 = listatalents1;
	}

	public ArrayList<Talent> getListatalents4() {
		return listatalents4;
	}

	public void setListatalents4(ArrayList<Talent> listatalents4) {
		this.listatalents4 = listatalents4;
	}

	public ArrayList<Talent> getListatalents7() {
		return listatalents7;
	}

	public void setListatalents7(ArrayList<Talent> listatalents7) {
		this.listatalents7 = listatalents7;
	}

	public ArrayList<Talent> getListatalents10() {
		return listatalents10;
	}

	public void setListatalents10(ArrayList<Talent> listatalents10) {
		this.listatalents10 = listatalents10;
	}

	public ArrayList<Talent> getListatalents13() {
		return listatalents13;
	}

	public void setListatalents13(ArrayList<Talent> listatalents13) {
		this.listatalents13 = listatalents13;
	}

	public ArrayList<Talent> getListatalents16() {
		return listatalents16;
	}

	public void setListatalents16(ArrayList<Talent> listatalents16) {
		this.listatalents16 = listatalents16;
	}

	public ArrayList<Talent> getListatalents20() {
		return listatalents20;
	}

	public void setListatalents20(ArrayList<Talent> listatalents20) {
		this.listatalents20 = listatalents20;
	}

	public int getTalent1() {
		return talent1;
	}

	public void setTalent1(int talent1) {
		this.talent1 = talent1;
	}

	public int getTalent4() {
		return talent4;
	}

	public void setTalent4(int talent4) {
		this.talent4 = talent4;
	}

	public int getTalent7() {
		return talent7;
	}

	public void setTalent7(int talent7) {
		this.talent7 = talent7;
	}

	public int getTalent10() {
		return talent10;
	}

	public void setTalent10(int talent10) {
		this.talent10 = talent10;
	}

	public int getTalent13() {
		return talent13;
	}

	public void setTalent13(int talent13) {
		this.talent13 = talent13;
	}

	public int getTalent16() {
		return talent16;
	}

	public void setTalent16(int talent16) {
		this.talent16 = talent16;
	}

	public int getTalent20() {
		return talent20;
	}

	public void setTalent20(int talent20) {
		this.talent20 = talent20;
	}
	
	/**
	 * Lists name, avatar, coin price, description (labelled descripcionES), the four bars, the
	 * seven stats and lore. Ids, role, mundo, precioeuros, the Youtube strings, the talent ints
	 * and all lists are left out.
	 */
	@Override
	public String toString() {
		// Null fields print as the text "null" through string concatenation.
		return "Heroe [" + 
		"nombre=" + nombre + ", " + 
		"avatar=" + avatar + ", " + 
		"precio=" + preciomoneda + ", " +
		", descripcionES=" + descripcion + ", " +
		"damage=" + bardamage + ", " +
		"utility=" + barutility + ", " +
		"survival=" + barsurvival + ", " +
		"complexity=" + barcomplexity + ", " +  
		"statDamage=" + statDamage + ", " + 
		"statAttackSpeed=" + statAttackSpeed + ", " + 
		"statHealth=" + statHealth + ", " + 
		"statHealthRegen=" + statHealthRegen + ", " + 
		"statMana=" + statMana + ", " + 
		"statManaRegen=" + statManaRegen + ", " +
		"statMovSpeed=" + statMovSpeed + ", " +
		"lore=" + lore + "]";
		
	}

	public int getIdentificador() {
		return Identificador;
	}

	public void setIdentificador(int identificador) {
		Identificador = identificador;
	}

}
