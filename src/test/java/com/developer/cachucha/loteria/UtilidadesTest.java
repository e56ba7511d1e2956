/*
 * Checks Utilidades' draw and marking helpers on the plain JVM, with no Robolectric runner, using
 * CuadroNumero and CuadroTexto arrays built directly.
 */
package com.developer.cachucha.loteria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilidadesTest {

	/**
	 * Asking for 5 distinct values up to 5 leaves only 1..5 in order; the timeout fails the test
	 * if the draw never ends.
	 */
	@Test(timeout = 5000)
	public void generarDaLosValoresPedidosDistintosOrdenadosDeUnoAlTope() {
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5 }, Utilidades.generar(5, 5));
	}

	@Test
	public void reintegroVaDeCeroAlTope() {
		boolean cero = false, nueve = false;
		// 500 draws must reach both 0 and 9, so a range that leaves out either end fails.
		for (int i = 0; i < 500; i++) {
			int r = Utilidades.generarReintegro(9);
			assertTrue(r >= 0 && r <= 9);
			cero |= r == 0;
			nueve |= r == 9;
		}
		assertTrue(cero && nueve);
	}

	@Test
	public void seleccionaMarcaSoloLosNumerosSacados() {
		CuadroNumero[] cuadros = new CuadroNumero[10];
		for (int i = 0; i < 10; i++)
			cuadros[i] = new CuadroNumero(i + 1);
		Utilidades.selecciona(cuadros, new int[] { 2, 5 });
		// The second call must clear the first call's marks: only 3 and 10 stay chosen.
		Utilidades.selecciona(cuadros, new int[] { 3, 10 });
		for (CuadroNumero c : cuadros)
			assertEquals(c.getNumero() == 3 || c.getNumero() == 10, c.isElegido());
	}

	@Test
	public void quinielaMarcaUnaCasillaPorFilaYQuinigolUnaPorColumna() {
		int[] quiniela = new int[15];
		for (int i = 0; i < 15; i++)
			quiniela[i] = i % 3;
		CuadroTexto[] filas = Utilidades.seleccionaQuiniela(cuadros(45), quiniela);
		for (int i = 0; i < 45; i++)
			assertEquals(i % 3 == quiniela[i / 3], filas[i].isElegido());

		int[] quinigol = { 0, 15, 3, 9, 1, 6 };
		CuadroTexto[] columnas = Utilidades.seleccionaQuinigol(cuadros(96), quinigol);
		// Each of the 6 columns names the row to mark; square 91 is row 15, column 1, and is
		// marked because quinigol[1] is 15.
		for (int i = 0; i < 96; i++)
			assertEquals(quinigol[i % 6] == i / 6, columnas[i].isElegido());
	}

	private static CuadroTexto[] cuadros(int n) {
		CuadroTexto[] cuadros = new CuadroTexto[n];
		for (int i = 0; i < n; i++)
			cuadros[i] = new CuadroTexto("" + i);
		return cuadros;
	}
}
