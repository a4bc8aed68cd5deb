/*
 * Holds one talent's values. They are set once in the constructor and only read back through
 * getters, so a Talent does not change after it is built.
 */
package com.WelmeVex;

import java.io.Serializable;

/**
 * Plain data holder for one talent. active is "Active" or an empty string.
 */
public class Talent implements Serializable {
	private int id_talent;
	private String image;
	private String active;
	private String name;
	private String description;

	public Talent(int id, String image, String active, String name, String description) {
		this.id_talent = id;
		this.image = image;
		this.active = active;
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getImage() {
		return image;
	}

	/**
	 * The hero screen shows this string as it is in the talent dialog's active/passive field.
	 */
	public String getActive() {
		return active;
	}
}
