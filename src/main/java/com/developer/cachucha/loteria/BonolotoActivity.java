/*
 * Shows a five-column grid of fifty number cells with values 0 to 49, plus a reintegro text, and
 * fills both with a random draw on creation and whenever the generar menu item is chosen. generar
 * asks Utilidades for six numbers bounded by 49 and one reintegro bounded by 9. It then passes the
 * numbers to selecciona to get the updated cell array and attaches a new RejillaAdapter so the
 * grid redraws. The cell array is state shared between onCreate and every later generar call.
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
 * Activity para la generación de combinaciones de la Bonoloto
 */
public class BonolotoActivity extends AppCompatActivity {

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
		ab.setIcon(R.drawable.bonoloto);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.rejilla);

		numbers = new CuadroNumero[50];

		// Cell index is i*5+j but its value is j*10+i, so each grid row holds one final digit: row
		// 0 shows 0, 10, 20, 30 and 40, and index 7 (i=1, j=2) holds 21.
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
