package com.WelmeVex;

import java.io.Serializable;

/**
 * Plain data holder for one skin. precio is text: "0" for a hero's own skin, a gold price
 * containing "gold", or a euro amount.
 */
public class Skin implements Serializable {
	private int id_skin;
	private String nombre;
	private String biografia;
	private String image;
	private String precio;

	/**
	 * Skin is Serializable, so any field added here must be serializable too, or writing a Skin
	 * fails.
	 */
	public Skin(int id, String nombre, String biografia, String image, String precio) {
		this.id_skin = id;
		this.nombre = nombre;
		this.biografia = biografia;
		this.image = image;
		this.precio = precio;
	}

	public String getNombre() {
		return nombre;
	}

	public String getBiografia() {
		return biografia;
	}

	public String getImage() {
		return image;
	}

	public String getPrecio() {
		return precio;
	}
}
