/*
 * Shows one random number from Utilidades.generarLoteria as zero-padded text, regenerated when the
 * screen is created and whenever the generar menu item is chosen.
 */
package com.developer.cachucha.loteria;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Activity para la generación de números para la Lotería de Navidad
 */
public class LoteriaActivity extends AppCompatActivity {

	private TextView loteria;
	private int numero;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_AppCompat_Light);
		ActionBar ab = getSupportActionBar();

		ab.setBackgroundDrawable(getResources().getDrawable(
				R.color.azul_claro));
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setIcon(R.drawable.loteria);



		super.onCreate(savedInstanceState);
		setContentView(R.layout.loteria);

		loteria = findViewById(R.id.loteriaText);

		generar();
	}

	/**
	 * Genera el número de la suerte
	 */
	private void generar() {
		numero = Utilidades.generarLoteria();

		String cad = numero + "";

		// Each check below prepends one zero, so any value from 0 to 99999 ends up five characters
		// long. For example, 42 becomes 042, then 0042, then 00042, and 7 passes all four checks
		// to give 00007.
		if (numero < 10)
			cad = "0" + cad;
		if (numero < 100)
			cad = "0" + cad;
		if (numero < 1000)
			cad = "0" + cad;
		if (numero < 10000)
			cad = "0" + cad;

		loteria.setText(cad);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		return true;
	}

	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			break;

		case R.id.generar:
			generar();
			break;

		default:
			break;
		}
		// Unhandled items still return true, like the handled ones.
		return true;
	}

	
}
