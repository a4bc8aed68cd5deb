package com.WelmeVex;

/**
 * Plain data holder for one mount; its thumbnail is the drawable named image plus "tb".
 */
public class Mount {
	private int id_mount;
	private String nombre;
	private String biografia;
	private String image;
	private String precio;

	/**
	 * Values are stored exactly as given. Nothing is checked, trimmed or parsed, not even the
	 * price text.
	 */
	public Mount(int id, String nombre, String biografia, String image, String precio) {
		this.id_mount = id;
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
