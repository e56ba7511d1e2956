/*
 * Opens each draw from its main-screen button, reads what its grids or text views show, presses
 * the Generar menu item and checks that the draw changed. Grids are read through their adapters,
 * reusing one cell view the way a scrolling GridView does. A cell counts as chosen only when its
 * white text and its chosen background agree. abrir(Activity, Class) is shared with PrincipalTest
 * and must be called right after the launch, since it consumes the next started intent.
 */
package com.developer.cachucha.loteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Cada sorteo abierto desde su botón de la pantalla principal, con Generar volviendo a sortear.
 */
@RunWith(RobolectricTestRunner.class)
public class SorteosTest {

	/** Abre la actividad que desde acaba de lanzar, que ha de ser de la clase dada. */
	static <T extends Activity> T abrir(Activity desde, Class<T> clase) {
		// getNextStartedActivity removes the intent it returns; if nothing was started it gives
		// null, and the next line throws.
		Intent intent = shadowOf(desde).getNextStartedActivity();
		assertEquals(clase.getName(), intent.getComponent().getClassName());
		// The activity is built with the caller's intent, so that intent's extras reach it.
		return Robolectric.buildActivity(clase, intent).setup().get();
	}

	/** Pulsa el botón en la pantalla principal y abre la actividad que este lanza. */
	private static <T extends Activity> T abrir(int boton, Class<T> clase) {
		Activity principal = Robolectric.setupActivity(PrincipalActivity.class);
		principal.findViewById(boton).performClick();
		return abrir(principal, clase);
	}

	private static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void generar(Activity a) {
		shadowOf(a).clickMenuItem(R.id.generar);
	}

	/** Una casilla elegida va en blanco sobre el fondo elegido; las demás, sobre el otro. */
	private static boolean elegida(TextView celda) {
		// The text colour decides whether the cell is chosen, and the assertion then requires the
		// background resource to match, so white text on the unchosen background fails.
		boolean elegida = celda.getCurrentTextColor() == Color.WHITE;
		assertEquals(elegida ? R.drawable.elegido : R.drawable.no_elegido,
				shadowOf(celda.getBackground()).getCreatedFromResId());
		return elegida;
	}

	/**
	 * Lee lo que muestra la rejilla al desplazarla: cada número de 1 a max una vez, en blanco lo
	 * demás, y los elegidos en blanco sobre el fondo elegido. Devuelve los elegidos.
	 */
	private static List<Integer> elegidos(GridView rejilla, int max) {
		ListAdapter adapter = rejilla.getAdapter();
		TreeSet<Integer> vistos = new TreeSet<Integer>();
		List<Integer> elegidos = new ArrayList<Integer>();
		TextView celda = null;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Cada celda reutiliza la anterior, como al desplazar la rejilla.
			celda = (TextView) adapter.getView(i, celda, rejilla);
			// Empty cells pad the grid; they must have no background and are not counted.
			if (celda.getText().length() == 0) {
				assertNull(celda.getBackground());
				continue;
			}
			int n = Integer.parseInt(celda.getText().toString());
			// add returns false for a repeat, so a number shown twice fails here.
			assertTrue(vistos.add(n));
			if (elegida(celda))
				elegidos.add(n);
		}
		// With no repeats, a count of max, a lowest of 1 and a highest of max mean exactly 1..max
		// is shown; for max 49, that is all 49 numbers.
		assertEquals(max, vistos.size());
		assertTrue(vistos.first() == 1 && vistos.last() == max);
		return elegidos;
	}

	/**
	 * columnas is the expected column count, cuantos how many squares must be chosen and max the
	 * top number; for example, gordo expects 6 columns and 5 numbers chosen from 1..54.
	 */
	private static void rejilla(int boton, Class<? extends Activity> clase, int columnas,
			int cuantos, int max) {
		Activity a = abrir(boton, clase);
		GridView rejilla = a.findViewById(R.id.grdButtons);
		assertEquals(columnas, rejilla.getNumColumns());
		// The chosen numbers come in adapter order, which is ascending because each number appears
		// once in 1..max order.
		List<Integer> antes = elegidos(rejilla, max);
		assertEquals(cuantos, antes.size());
		// The refund must be a single digit from 0 to 9.
		assertTrue(texto(a, R.id.reintegro).matches("[0-9]"));
		generar(a);
		List<Integer> despues = elegidos(rejilla, max);
		assertEquals(cuantos, despues.size());
		assertNotEquals(antes, despues);
	}

	@Test
	public void loteriaDaUnNumeroDeCincoCifrasYHomeCierra() {
		LoteriaActivity a = abrir(R.id.btLoteria, LoteriaActivity.class);
		String antes = texto(a, R.id.loteriaText);
		// Exactly five digits, so a short value must keep its leading zeros.
		assertTrue(antes.matches("[0-9]{5}"));
		generar(a);
		assertNotEquals(antes, texto(a, R.id.loteriaText));
		// android.R.id.home is the action bar's up item, and selecting it must finish the
		// activity.
		shadowOf(a).clickMenuItem(android.R.id.home);
		assertTrue(a.isFinishing());
	}

	@Test
	public void loteriaRellenaConCerosHastaCincoCifras() {
		LoteriaActivity a = abrir(R.id.btLoteria, LoteriaActivity.class);
		// Repeated so that any short value drawn has to show its leading zeros.
		for (int i = 0; i < 1000; i++) {
			generar(a);
			assertTrue(texto(a, R.id.loteriaText).matches("[0-9]{5}"));
		}
	}

	@Test
	public void primitiva() {
		rejilla(R.id.btPrimitiva, PrimitivaActivity.class, 5, 6, 49);
	}

	@Test
	public void bonoloto() {
		rejilla(R.id.btBonoLoto, BonolotoActivity.class, 5, 6, 49);
	}

	@Test
	public void gordo() {
		rejilla(R.id.btGordo, GordoActivity.class, 6, 5, 54);
	}

	@Test
	public void lototurf() {
		rejilla(R.id.btLotoTurf, LototurfActivity.class, 4, 6, 31);
	}

	@Test
	public void euromillonesDaCincoNumerosYDosEstrellas() {
		EuromillonActivity a = abrir(R.id.btEuromillones, EuromillonActivity.class);
		// Numbers and stars are two separate grids, with 5 of 1..50 and 2 of 1..12 chosen.
		GridView numeros = a.findViewById(R.id.grdNumbers);
		GridView estrellas = a.findViewById(R.id.grdStars);
		List<Integer> antes = elegidos(numeros, 50);
		assertEquals(5, antes.size());
		assertEquals(2, elegidos(estrellas, 12).size());
		generar(a);
		assertNotEquals(antes, elegidos(numeros, 50));
		assertEquals(2, elegidos(estrellas, 12).size());
	}

	/** Devuelve la posición de cada casilla marcada, comprobando su texto y su fondo. */
	private static List<Integer> marcadas(GridView rejilla, String[] textos, int columnas) {
		ListAdapter adapter = rejilla.getAdapter();
		List<Integer> marcadas = new ArrayList<Integer>();
		TextView celda = null;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Cada celda reutiliza la anterior, como al desplazar la rejilla.
			celda = (TextView) adapter.getView(i, celda, rejilla);
			// In the 3-column quiniela grid, 1, X and 2 repeat along each row, so the text is
			// textos[i % 3]. Any other width uses i / 6: each row shows one result across its six
			// cells, so position 13 shows resultados[2], which is 0-2.
			assertEquals(textos[columnas == 3 ? i % 3 : i / 6], celda.getText().toString());
			if (elegida(celda))
				marcadas.add(i);
		}
		return marcadas;
	}

	@Test
	public void quinielaMarcaUnSignoEnCadaFila() {
		QuinielaActivity a = abrir(R.id.btQuiniela, QuinielaActivity.class);
		GridView rejilla = a.findViewById(R.id.grdLineas);
		assertEquals(3, rejilla.getNumColumns());
		List<Integer> antes = marcadas(rejilla, new String[] { "1", "X", "2" }, 3);
		assertEquals(15, antes.size());
		// Fifteen marks in rising order, with the k-th mark in row k, mean exactly one per row; a
		// mark at 31 is in row 10.
		for (int fila = 0; fila < 15; fila++)
			assertEquals(fila, antes.get(fila) / 3);
		generar(a);
		assertNotEquals(antes, marcadas(rejilla, new String[] { "1", "X", "2" }, 3));
	}

	@Test
	public void quinigolMarcaUnResultadoEnCadaColumna() {
		QuinigolActivity a = abrir(R.id.btQuiniGol, QuinigolActivity.class);
		GridView rejilla = a.findViewById(R.id.grdLineas);
		assertEquals(6, rejilla.getNumColumns());
		String[] valores = { "0", "1", "2", "M" };
		String[] resultados = new String[16];
		for (int i = 0; i < 16; i++)
			resultados[i] = valores[i / 4] + "-" + valores[i % 4];
		List<Integer> antes = marcadas(rejilla, resultados, 6);
		TreeSet<Integer> columnas = new TreeSet<Integer>();
		for (int m : antes)
			columnas.add(m % 6);
		assertEquals(6, antes.size());
		// Six marks in six different columns means one result is marked in each column.
		assertEquals(6, columnas.size());
		generar(a);
		assertNotEquals(antes, marcadas(rejilla, resultados, 6));
	}

	@Test
	public void quintupleSacaUnGanadorPorCarreraYDosEnLaQuinta() {
		QuintupleActivity a = abrir(R.id.btQuintuple, QuintupleActivity.class);
		((SeekBar) a.findViewById(R.id.seekBar2)).setProgress(7);
		assertEquals("7", texto(a, R.id.textView2));
		generar(a);
		int[] tabs = { R.id.textTab1, R.id.textTab2, R.id.textTab3, R.id.textTab4,
				R.id.textTab5_1, R.id.textTab5_2 };
		for (int tab : tabs) {
			int caballo = Integer.parseInt(texto(a, tab));
			assertTrue(caballo >= 1 && caballo <= (tab == R.id.textTab2 ? 7 : 10));
		}
		assertNotEquals(texto(a, R.id.textTab5_1), texto(a, R.id.textTab5_2));
	}

	@Test
	public void quintupleConUnCaballoNoSorteaYEnLaQuintaNoRepite() {
		QuintupleActivity a = abrir(R.id.btQuintuple, QuintupleActivity.class);
		((SeekBar) a.findViewById(R.id.seekBar1)).setProgress(1);
		((SeekBar) a.findViewById(R.id.seekBar5)).setProgress(2);
		// Repeated 20 times because a repeat in race 5 would only show up on some draws.
		for (int i = 0; i < 20; i++) {
			generar(a);
			assertEquals("-", texto(a, R.id.textTab1));
			assertNotEquals(texto(a, R.id.textTab5_1), texto(a, R.id.textTab5_2));
		}
	}
}
