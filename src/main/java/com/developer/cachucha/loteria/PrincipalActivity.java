/*
 * Shows the main menu: it loads a banner ad, applies one asset font to ten buttons, and sends each
 * button to its game screen through lanzarActividad. The suerte button also shows a toast and
 * finishes this screen. The options menu opens the about and share screens. Pressing back checks a
 * stored flag and may redirect to VoteActivity, and onDestroy releases the banner.
 */
package com.developer.cachucha.loteria;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Activity principal que muestran los botones de cada loteria
 */
public class PrincipalActivity extends AppCompatActivity {

	/**
	 * Each button field is assigned once in onCreate and used only there.
	 */
	private Button suerte, loteria, primitiva, gordo, euromillon, quiniela,
			quinigol, bonoloto, lototurf, quintuple;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setTheme(R.style.Theme_AppCompat_Light);

		ActionBar ab = getSupportActionBar();

		ab.setTitle(R.string.app_name);
		ab.setBackgroundDrawable(getResources().getDrawable(
				R.color.azul_claro));

		super.onCreate(savedInstanceState);
		setContentView(R.layout.principal);

		// The font is loaded from assets once and shared by all ten buttons.
		final Typeface type = Typeface.createFromAsset(getAssets(),
				"fonts/loto.ttf");

		// The ad request uses default settings and loading starts right away. mAdView must be set
		// here because onDestroy calls destroy on it.
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		suerte = findViewById(R.id.suerte);
		suerte.setTypeface(type);
		suerte.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Unlike the other buttons, this one shows a long toast, starts SuerteActivity and
				// then finishes this screen, so it is no longer on the back stack beneath
				// SuerteActivity.
				TostadaPersonalizada t = new TostadaPersonalizada(
						getApplicationContext(), Toast.LENGTH_LONG);
				t.show("Elige tu suerte... Rellena y guarda");
				lanzarActividad(SuerteActivity.class);
				finish();

			}
		});

		loteria = findViewById(R.id.btLoteria);
		loteria.setTypeface(type);
		loteria.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				lanzarActividad(LoteriaActivity.class);

			}
		});

		primitiva = findViewById(R.id.btPrimitiva);
		primitiva.setTypeface(type);
		primitiva.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				lanzarActividad(PrimitivaActivity.class);

			}
		});

		gordo = findViewById(R.id.btGordo);
		gordo.setTypeface(type);
		gordo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				lanzarActividad(GordoActivity.class);

			}
		});

		euromillon = findViewById(R.id.btEuromillones);
		euromillon.setTypeface(type);
		euromillon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				lanzarActividad(EuromillonActivity.class);

			}
		});

		bonoloto = findViewById(R.id.btBonoLoto);
		bonoloto.setTypeface(type);
		bonoloto.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				lanzarActividad(BonolotoActivity.class);

			}
		});

		
		
		quiniela = findViewById(R.id.btQuiniela);
		quiniela.setTypeface(type);
		quiniela.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				lanzarActividad(QuinielaActivity.class);

			}
		});

		quinigol = findViewById(R.id.btQuiniGol);
		quinigol.setTypeface(type);
		quinigol.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				lanzarActividad(QuinigolActivity.class);

			}
		});

		lototurf = findViewById(R.id.btLotoTurf);
		lototurf.setTypeface(type);
		lototurf.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				lanzarActividad(LototurfActivity.class);

			}
		});

		quintuple = findViewById(R.id.btQuintuple);
		quintuple.setTypeface(type);
		quintuple.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				lanzarActividad(QuintupleActivity.class);

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.principal, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.menu_about:
			lanzarActividad(AcercaDeActivity.class);
			break;
		case R.id.menu_share:
			lanzarActividad(CompartirActivity.class);
			break;
		default:
			break;
		}
		// True is returned for every item, handled or not.
		return true;
	}

	private void lanzarActividad(Class<?> clase) {
		// This explicit intent by class is used for every screen this activity opens except
		// VoteActivity.
		Intent i = new Intent(this, clase);
		startActivity(i);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When "voto" is missing or false in this preferences file, back opens VoteActivity.
		// super.onKeyDown is called in both cases.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// The file is opened in private mode by this name, so whatever writes voto must use
			// the same file name and key.
			SharedPreferences prefs = this.getSharedPreferences(
					"com.developer.cachucha.app_preferences", MODE_PRIVATE);
			boolean contestado = prefs.getBoolean("voto", false);

			// When the vote screen is launched, this activity is already finishing before
			// super.onKeyDown runs.
			if (!contestado)
				lanzarSalir();

		}
		return super.onKeyDown(keyCode, event);
	}

	private void lanzarSalir() {

		Intent intent = new Intent(this, VoteActivity.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, if VoteActivity is already in the task, the activities
		// above it are cleared. This screen is then finished so back does not return to it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/**
	 * Releases the banner loaded in onCreate together with this screen.
	 */
	@Override
	public void onDestroy() {

		mAdView.destroy();
		super.onDestroy();
	}
}
