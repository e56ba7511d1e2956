/*
 * Drives the main screen and the screens it opens under Robolectric. Each test builds a fresh
 * PrincipalActivity and fires a click, a menu item or the Back key. It then uses SorteosTest.abrir
 * to check and build the activity that was started next. Results are read from the latest toast,
 * the next started intent and shared preferences. The vote tests rely on the stored "voto" key:
 * once it is set, Back no longer opens the vote screen.
 */
package com.developer.cachucha.loteria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.developer.cachucha.loteria.SorteosTest.abrir;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * La pantalla principal, su menú, la tecla Atrás y las pantallas de suerte, acerca de, compartir
 * y voto.
 */
@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

	/**
	 * The vote intent's data must equal this exactly, while the share text only has to contain it.
	 */
	private static final String TIENDA = "http://play.google.com/store/apps/details?id="
			+ "com.developer.cachucha.loteria";

	/**
	 * Reads the text from the toast's own layout; if no toast was shown, getLatestToast gives null
	 * and this throws.
	 */
	private static String tostada() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.TextView1))
				.getText().toString();
	}

	@Test
	public void elLanzadorAbreLaPantallaPrincipalConSusDiezBotones() throws Exception {
		Activity a = Arranque.arrancar();
		assertTrue(a instanceof PrincipalActivity);
		assertEquals("Lotería", ((AppCompatActivity) a).getSupportActionBar().getTitle());
		List<Button> botones = Arranque.botones(a.findViewById(android.R.id.content));
		// Ten buttons are expected, and the first one's typeface must not be the default one.
		assertEquals(10, botones.size());
		Typeface loto = botones.get(0).getTypeface();
		assertTrue(loto != Typeface.DEFAULT);
		// Every button must share that very typeface instance, since the comparison is by
		// reference.
		for (Button boton : botones)
			assertTrue(boton.getTypeface() == loto);
		assertTrue(a.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void suerteVaYVuelveALaPantallaPrincipal() {
		Activity principal = Robolectric.setupActivity(PrincipalActivity.class);
		// Clicking suerte shows a toast and finishes the main screen, and SuerteActivity must be
		// the next started intent.
		principal.findViewById(R.id.suerte).performClick();
		assertTrue(tostada().startsWith("Elige tu suerte"));
		assertTrue(principal.isFinishing());
		Activity suerte = abrir(principal, SuerteActivity.class);
		int[] campos = { R.id.editText1, R.id.editText2, R.id.editText3 };
		for (int campo : campos)
			assertTrue(((EditText) suerte.findViewById(campo)).getTypeface() != Typeface.DEFAULT);
		suerte.findViewById(R.id.btnSuerte).performClick();
		assertTrue(tostada().startsWith("La suerte está echada"));
		assertTrue(suerte.isFinishing());
		// btnSuerte goes back by starting a new PrincipalActivity and finishing itself.
		assertEquals(PrincipalActivity.class.getName(),
				shadowOf(suerte).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void acercaDeBuscaEnLaTiendaYEscribeUnCorreo() {
		Activity principal = Robolectric.setupActivity(PrincipalActivity.class);
		// clickMenuItem passes the item straight to the activity's menu handling, so the menu
		// never has to be shown.
		shadowOf(principal).clickMenuItem(R.id.menu_about);
		Activity acerca = abrir(principal, AcercaDeActivity.class);
		acerca.findViewById(R.id.logo).performClick();
		Intent tienda = shadowOf(acerca).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tienda.getAction());
		// Only the search prefix is checked, not the query text.
		assertTrue(tienda.getDataString().startsWith("market://search?q="));
		acerca.findViewById(R.id.email).performClick();
		Intent correo = shadowOf(acerca).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, correo.getAction());
		assertArrayEquals(new String[] { "contacto@example.com" },
				correo.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Lotería-Sugerencias", correo.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void compartirAbreElSelectorConLaDireccionDeLaTiendaYSeCierra() {
		Activity principal = Robolectric.setupActivity(PrincipalActivity.class);
		shadowOf(principal).clickMenuItem(R.id.menu_share);
		Activity compartir = abrir(principal, CompartirActivity.class);
		// CompartirActivity starts the chooser while it is being set up, so the intent is there
		// without any click.
		Intent selector = shadowOf(compartir).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		// The share text is on the intent wrapped in the chooser's EXTRA_INTENT, not on the
		// chooser itself.
		String texto = ((Intent) selector.getParcelableExtra(Intent.EXTRA_INTENT))
				.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(texto.contains("Lotería") && texto.contains(TIENDA));
		assertTrue(compartir.isFinishing());
	}

	/**
	 * Builds a fresh main screen and sends it a Back key-down. With no stored vote, it finishes
	 * and starts VoteActivity; after a vote has been stored, it starts nothing.
	 */
	private static Activity atras() {
		Activity principal = Robolectric.setupActivity(PrincipalActivity.class);
		principal.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return principal;
	}

	private static Boolean voto(Activity a) {
		SharedPreferences p = a.getSharedPreferences(
				"com.developer.cachucha.app_preferences", 0);
		// Gives null when the key is absent and the stored boolean otherwise, so "never answered"
		// can be told apart from an answer.
		return p.contains("voto") ? p.getBoolean("voto", false) : null;
	}

	@Test
	public void votarAbreLaTiendaYNoVuelveAPreguntar() {
		Activity principal = atras();
		assertTrue(principal.isFinishing());
		Activity vote = abrir(principal, VoteActivity.class);
		vote.findViewById(R.id.buttonVoto).performClick();
		assertEquals(TIENDA, shadowOf(vote).getNextStartedActivity().getDataString());
		// Voting stores true, and that is why the later Back starts nothing.
		assertEquals(Boolean.TRUE, voto(vote));
		assertTrue(vote.isFinishing());
		// Preferences persist within the test, so this new main screen must not ask again.
		assertNull(shadowOf(atras()).getNextStartedActivity());
	}

	@Test
	public void noGuardaLaRespuestaPeroMasTardeNo() {
		// Later only closes the screen and stores nothing, so the following Back opens the vote
		// screen again.
		Activity later = abrir(atras(), VoteActivity.class);
		later.findViewById(R.id.buttonLater).performClick();
		assertTrue(later.isFinishing());
		assertNull(voto(later));
		Activity no = abrir(atras(), VoteActivity.class);
		no.findViewById(R.id.buttonNo).performClick();
		// No opens no store page but still stores true, the same flag that voting sets.
		assertNull(shadowOf(no).getNextStartedActivity());
		// Checked first because unboxing a null Boolean on the next line would throw
		// NullPointerException instead of failing an assertion.
		assertNotNull(voto(no));
		assertTrue(voto(no) && no.isFinishing());
	}
}
