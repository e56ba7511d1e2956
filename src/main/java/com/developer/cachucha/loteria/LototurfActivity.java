/*
 * Shows a four-column grid of forty cells and a reintegro text, refilled by generar on creation
 * and on each generar menu choice. generar draws a reintegro bounded by 9 and six numbers bounded
 * by 31. It hands the numbers to selecciona for the updated cell array and attaches a new adapter
 * using that array and the same bound of 31.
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
 * Activity para la generación de números para la Lototurf
 */
public class LototurfActivity extends AppCompatActivity {

	private TextView reintegro;
	private int reint;
	private RejillaAdapter rejillaAdapter;
	private CuadroNumero[] numbers;
	private GridView rejilla;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setTheme(R.style.Theme_AppCompat_Light);
		ActionBar ab = getSupportActionBar();

		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setIcon(R.drawable.lototurf);
		ab.setBackgroundDrawable(getResources().getDrawable(
				R.color.azul_claro));

		super.onCreate(savedInstanceState);
		setContentView(R.layout.rejilla);

		numbers = new CuadroNumero[40];

		// Values run 0 to 39, with index i*4+j holding j*10+i. Row 0 shows 0, 10, 20 and 30, and
		// index 6 (i=1, j=2) holds 21.
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 4; j++) {
				CuadroNumero cn = new CuadroNumero(j * 10 + i);
				numbers[i * 4 + j] = cn;
			}
		}

		rejillaAdapter = new RejillaAdapter(this, numbers, 31);
		rejilla = findViewById(R.id.grdButtons);
		rejilla.setNumColumns(4);
		rejilla.setAdapter(rejillaAdapter);

		reintegro = findViewById(R.id.reintegro);
		generar();
	}

	/**
	 * Genera seis números y un reintegro
	 */
	private void generar() {

		reint = Utilidades.generarReintegro(9);
		reintegro.setText(reint + "");

		int[] nums = Utilidades.generar(6, 31);

		numbers = Utilidades.selecciona(numbers, nums);
		// The rebuilt adapter uses the application context, while onCreate used the activity
		// itself.
		rejillaAdapter = new RejillaAdapter(this.getApplicationContext(),
				numbers, 31);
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
