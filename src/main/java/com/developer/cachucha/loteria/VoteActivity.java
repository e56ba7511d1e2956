/*
 * Asks, with three buttons, whether to rate the app. Voting opens the store page and then, like
 * declining, saves the voto flag in private preferences and closes. Later only closes and leaves
 * the flag unchanged.
 */
package com.developer.cachucha.loteria;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Muestra un popup para vota en Google Play Store
 */
public class VoteActivity extends Activity {
	SharedPreferences preferences;
	
	Button botonVotar;
	Button botonLater;
	Button botonNo;
		
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	setTheme(R.style.Theme_AppCompat_Light);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.voto);
		
		// Private preferences file where vote records the answer.
		preferences = getSharedPreferences("com.developer.cachucha.app_preferences", MODE_PRIVATE);
		
		// Inicializa botones
		botonVotar = findViewById(R.id.buttonVoto); 
		botonVotar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				vote(true);
			}
		});
		
		botonLater = findViewById(R.id.buttonLater); 
		botonLater.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				later();
			}
		});

		botonNo = findViewById(R.id.buttonNo); 
		botonNo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				vote(false);
			}
		});
		
	}

	
	protected void vote(boolean vote) {
		
		// marca que ha contestado para que no se le vuelva a preguntar más 
		if(vote) {
			// ACTION_VIEW with this link lets the system pick an app that can open the store page.
			String link = "http://play.google.com/store/apps/details?id=com.developer.cachucha.loteria";
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			startActivity(intent);
		}
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("voto", true);
		// commit writes synchronously, so the flag is stored before later calls finish.
		editor.commit();
		
		
		later();
	}
	
	private void later() {
		// cierra la actividad
		finish();
	}

}
