/*
 * Shows a five-column grid of fifty cells with values 0 to 49 and a reintegro text, refreshed by
 * generar when the screen opens and whenever the generar menu item is picked. generar draws a
 * reintegro bounded by 9 and six numbers bounded by 49. It gets the updated cell array from
 * selecciona and swaps in a new RejillaAdapter so the grid redraws.
 */
package com.developer.cachucha.loteria;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Activity para la generación de combinaciones de la Primitiva
 */
public class PrimitivaActivity extends AppCompatActivity {

	private TextView reintegro;
	private int reint;
	private RejillaAdapter rejillaAdapter;
	private CuadroNumero[] numbers;
	private GridView rejilla;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_AppCompat_Light);
		ActionBar ab = getSupportActionBar();

		ab.setBackgroundDrawable(getResources().getDrawable(
				R.color.azul_claro));
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setIcon(R.drawable.primitiva);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.rejilla);

		numbers = new CuadroNumero[50];

		// Index i*5+j holds j*10+i, so with five columns each row groups one final digit: row 3
		// (i=3) shows 3, 13, 23, 33 and 43.
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 5; j++) {
				CuadroNumero cn = new CuadroNumero(j * 10 + i);
				numbers[i * 5 + j] = cn;
			}
		}

		rejillaAdapter = new RejillaAdapter(this, numbers, 49);
		rejilla = findViewById(R.id.grdButtons);
		rejilla.setNumColumns(5);
		rejilla.setAdapter(rejillaAdapter);

		reintegro = findViewById(R.id.reintegro);
		generar();
	}

	/**
	 * Genera seis números y el reintegro
	 */
	private void generar() {

		// The reintegro is drawn and shown before the grid is rebuilt, and the field keeps the
		// latest value.
		reint = Utilidades.generarReintegro(9);
		reintegro.setText(reint + "");

		int[] nums = Utilidades.generar(6, 49);

		numbers = Utilidades.selecciona(numbers, nums);
		rejillaAdapter = new RejillaAdapter(this.getApplicationContext(),
				numbers, 49);
		rejilla.setAdapter(rejillaAdapter);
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
		return true;
	}

	

}
