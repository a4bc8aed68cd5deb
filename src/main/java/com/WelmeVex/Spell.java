package com.WelmeVex;

import java.io.Serializable;

/**
 * Plain data holder for one spell of a hero, in the language it was read in.
 */
public class Spell implements Serializable {
	private int id_spell;
	private String name;
	private String description;
	private String image;
	/**
	 * Cooldown and mana are kept as text and returned unparsed, so callers get exactly what was
	 * stored.
	 */
	private String cd;
	private String mana;

	public Spell(int id, String name, String description, String image, String cd, String mana) {
		this.id_spell = id;
		this.name = name;
		this.description = description;
		this.image = image;
		this.cd = cd;
		this.mana = mana;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the only description field. The name stands as it is.
	 */
	public String getDescription1() {
		return description;
	}

	public String getImage() {
		return image;
	}

	public String getCD() {
		return cd;
	}

	public String getMana() {
		return mana;
	}
}
