/*
 * Pairs one square's text, fixed when it is built, with a chosen flag that starts false; only
 * setElegido changes the flag.
 */
package com.developer.cachucha.loteria;

/**
 * Casilla de la quiniela o el quinigol: un texto y si ha salido elegido
 */
public class CuadroTexto {

	private String valor;
	private boolean elegido;

	public CuadroTexto(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}

	public boolean isElegido() {
		return elegido;
	}

	public void setElegido(boolean elegido) {
		this.elegido = elegido;
	}
}
