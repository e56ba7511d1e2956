/*
 * Holds one grid square's number, fixed when it is built, and a chosen flag that starts false
 * until setElegido changes it.
 */
package com.developer.cachucha.loteria;

/**
 * Casilla de una rejilla: un número y si ha salido elegido
 */
public class CuadroNumero {

	private int numero;
	private boolean elegido;

	public CuadroNumero(int numero) {
		this.numero = numero;
	}

	public int getNumero() {
		return numero;
	}

	public boolean isElegido() {
		return elegido;
	}

	public void setElegido(boolean elegido) {
		this.elegido = elegido;
	}
}
