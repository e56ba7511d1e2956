/*
 * Draws five numbers bounded by 50 and two stars bounded by 12 and shows each set in its own grid.
 * onCreate builds both cell arrays, attaches an adapter to each grid, then calls generar, and the
 * generar menu item repeats the draw. generar replaces each array with what selecciona returns and
 * attaches fresh adapters, so both grids redraw together.
 */
package com.developer.cachucha.loteria;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.GridView;

/**
 * Activity para la generación de números para el Euromillón
 */
public class EuromillonActivity extends AppCompatActivity {

	private RejillaAdapter rejillaAdapter;
	private CuadroNumero[] numbers;
	private CuadroNumero[] stars;
	private GridView rejilla1;
	private GridView rejilla2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setTheme(R.style.Theme_AppCompat_Light);
		ActionBar ab = getSupportActionBar();

		ab.setBackgroundDrawable(getResources().getDrawable(
				R.color.azul_claro));
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setIcon(R.drawable.euromillones);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.rejilla_euro);

		numbers = new CuadroNumero[50];
		stars = new CuadroNumero[12];

		// The +1 makes values run 1 to 50. Index i*5+j holds j*10+i+1, so index 0 holds 1 and
		// index 1 holds 11.
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 5; j++) {
				CuadroNumero cn = new CuadroNumero(j * 10 + i+1);
				numbers[i * 5 + j] = cn;
			}
		}
		
		// Stars run 1 to 12. Index i*3+j holds j*4+i+1, so the row for i=0 holds 1, 5 and 9, and
		// index 11 (i=3, j=2) holds 12.
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 3; j++) {
				CuadroNumero cn = new CuadroNumero(j * 4 + i+1);
				stars[i * 3 + j] = cn;
			}
		}
		

		rejillaAdapter = new RejillaAdapter(this, numbers, 50);
		rejilla1 = findViewById(R.id.grdNumbers);
		rejilla1.setAdapter(rejillaAdapter);
		// The same field is reused for the stars adapter; the numbers grid keeps its own reference
		// through setAdapter.
		rejillaAdapter = new RejillaAdapter(this, stars, 12);
		rejilla2 = findViewById(R.id.grdStars);
		rejilla2.setAdapter(rejillaAdapter);

		generar();
	}

	/**
	 * Genera números y estrellas
	 */
	private void generar() {

		int[] nums = Utilidades.generar(5, 50);
		int[] strs = Utilidades.generar(2, 12);

		numbers = Utilidades.selecciona(numbers, nums);
		stars = Utilidades.selecciona(stars, strs);

		rejillaAdapter = new RejillaAdapter(this.getApplicationContext(),
				numbers, 50);
		rejilla1.setAdapter(rejillaAdapter);
		rejillaAdapter = new RejillaAdapter(this.getApplicationContext(),
				stars, 12);
		rejilla2.setAdapter(rejillaAdapter);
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
