/*
 * Shows an about screen whose action bar gets a light-blue background and an up arrow. Tapping the
 * logo image opens an app-store search, and tapping the email image opens a prefilled send intent.
 * Each tap goes through an anonymous listener to lanzarLogo or lanzarEmail, and the up arrow
 * closes the screen.
 */
package com.developer.cachucha.loteria;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Activity con información sobre la aplicación y su creador
 */
public class AcercaDeActivity extends AppCompatActivity {

	ImageView logo;
	Button logoBoton;
	ImageView email;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The theme is applied before super.onCreate and setContentView so that the inflated views
		// use it.
		setTheme(R.style.Theme_AppCompat_Light);
		ActionBar ab = getSupportActionBar();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.acercade);

		ab.setBackgroundDrawable(getResources().getDrawable(
				R.color.azul_claro));
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setIcon(android.R.drawable.ic_menu_info_details);

		logo = this.findViewById(R.id.logo);
		logo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				lanzarLogo();
			}
		});

		email = this.findViewById(R.id.email);
		email.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				lanzarEmail();
			}
		});
	}

	
	protected void lanzarEmail() {
		// EXTRA_EMAIL takes an array, so the single address from the email resource is wrapped in
		// a one-element array. The subject becomes app_name, then a hyphen, then email_subject.
		Intent itSend = new Intent(android.content.Intent.ACTION_SEND);
		itSend.setType("plain/text");
		itSend.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { getResources().getString(R.string.email) });
		itSend.putExtra(android.content.Intent.EXTRA_SUBJECT,
				getResources().getString(R.string.app_name)
						+ "-"
						+ getResources().getString(R.string.email_subject));
		startActivity(itSend);
	}

	protected void lanzarLogo() {
		String link = "market://search?q=\"ejemplo+estudio\"";
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		startActivity(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			break;
		default:
			break;
		}
		// Returns true for every item, including ones the switch does not match.
		return true;
	}
	
}
