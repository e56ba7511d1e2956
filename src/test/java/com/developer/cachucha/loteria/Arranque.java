/*
 * Starts the app under Robolectric from the launch intent that the package manager reports, then
 * prints the action bar title and the text of every button under the content view. arrancar and
 * botones are static, so other tests reuse them.
 */
package com.developer.cachucha.loteria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Arranca la aplicación bajo Robolectric como lo haría el lanzador de Android y muestra lo que
 * enseña su pantalla: mvn -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	/** Abre la actividad que el manifiesto declara como MAIN/LAUNCHER. */
	static Activity arrancar() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when no MAIN/LAUNCHER activity is declared, and
		// the next line would then throw.
		Intent intent = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> clase = Class.forName(
				intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume and makes the activity visible, so its views can
		// be looked up.
		return Robolectric.buildActivity(clase, intent).setup().get();
	}

	static List<Button> botones(View vista) {
		List<Button> botones = new ArrayList<Button>();
		// Walks the tree depth-first in child order, so buttons come out in layout order; views
		// that are neither buttons nor groups add nothing.
		if (vista instanceof Button) {
			botones.add((Button) vista);
		} else if (vista instanceof ViewGroup) {
			ViewGroup grupo = (ViewGroup) vista;
			for (int i = 0; i < grupo.getChildCount(); i++)
				botones.addAll(botones(grupo.getChildAt(i)));
		}
		return botones;
	}

	@Test
	public void arranca() throws Exception {
		Activity activity = arrancar();
		System.out.println(((AppCompatActivity) activity).getSupportActionBar().getTitle());
		for (Button boton : botones(activity.findViewById(android.R.id.content)))
			System.out.println("[ " + boton.getText() + " ]");
	}
}
