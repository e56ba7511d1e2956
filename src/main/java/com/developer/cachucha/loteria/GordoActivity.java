/*
 * Shows a six-column grid of sixty cells and a reintegro text, filled by generar on creation and
 * on each generar menu choice. generar draws one reintegro bounded by 9 and five numbers bounded
 * by 54. It lets selecciona produce the updated cell array and attaches a new adapter built with
 * that array and the same bound.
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
 * Activity para la generación de números para el Gordo de la Primitiva
 */
public class GordoActivity extends AppCompatActivity {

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
		ab.setIcon(R.drawable.gordo);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.rejilla);

		numbers = new CuadroNumero[60];

		// Cell values run 0 to 59, with index i*6+j holding j*10+i. Row 0 shows 0, 10, 20, 30, 40
		// and 50, and index 8 (i=1, j=2) holds 21.
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 6; j++) {
				CuadroNumero cn = new CuadroNumero(j * 10 + i);
				numbers[i * 6 + j] = cn;
			}
		}

		// The adapter gets 54, the same bound used in generar, while the array holds sixty cells.
		rejillaAdapter = new RejillaAdapter(this, numbers, 54);
		rejilla = findViewById(R.id.grdButtons);
		rejilla.setNumColumns(6);
		rejilla.setAdapter(rejillaAdapter);

		reintegro = findViewById(R.id.reintegro);
		generar();
	}

	/**
	 * Genera el Gordo de la Primitiva y el reintegro
	 */
	private void generar() {

		reint = Utilidades.generarReintegro(9);
		reintegro.setText(reint + "");

		int[] nums = Utilidades.generar(5, 54);

		numbers = Utilidades.selecciona(numbers, nums);
		rejillaAdapter = new RejillaAdapter(this.getApplicationContext(),
				numbers, 54);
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
