package com.WelmeVex.Shop;

/**
 * One weekly offer. avatar is the list thumbnail and avatar2 the full image; precio is the list
 * price and price the offer price.
 */
public class Offer {
	private String avatar;
	private String avatar2;
	private String nombre;
	private String precio;
	private String price;

	/**
	 * precio comes before price. Swapping them swaps the list and offer prices in every row, for
	 * example "10000 gold" and "5000 gold".
	 */
	public Offer(String avatar, String avatar2, String nombre, String precio, String price) {
		this.avatar = avatar;
		this.avatar2 = avatar2;
		this.nombre = nombre;
		this.precio = precio;
		this.price = price;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getAvatar2() {
		return avatar2;
	}

	public String getNombre() {
		return nombre;
	}

	public String getPrecio() {
		return precio;
	}

	public String getPrice() {
		return price;
	}
}
