/*
 * Shows three text fields in a font loaded from the app's assets, plus a button that leaves this
 * screen for PrincipalActivity. On a click it shows a TostadaPersonalizada with a fixed message,
 * starts PrincipalActivity and finishes itself, so Back does not return here. The menu uses the
 * shared main layout, and only the home item is acted on, by closing the screen.
 */
package com.developer.cachucha.loteria;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class SuerteActivity extends AppCompatActivity {
	private Button btnGuardaSuerte;
	private EditText ed1;
	private EditText ed2;
	private EditText ed3;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	setTheme(R.style.Theme_AppCompat_Light);
    	ActionBar ab = getSupportActionBar();
        Drawable d = getResources().getDrawable(R.color.azul_claro); 
    	ab.setBackgroundDrawable(d);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled( true );
        ab.setIcon(R.drawable.ic_launcher); 

        super.onCreate(savedInstanceState);
        setContentView(R.layout.suerte);
        // One typeface is loaded once and applied to all three fields.
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/loto.ttf");
        
        btnGuardaSuerte = findViewById(R.id.btnSuerte);
        ed1 = findViewById(R.id.editText1);
        ed1.setTypeface(type);
        ed2 = findViewById(R.id.editText2);
        ed2.setTypeface(type);
        ed3 = findViewById(R.id.editText3);
        ed3.setTypeface(type);
        
        btnGuardaSuerte.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The toast gets the application context, which stays valid after lanzarActividad
				// finishes this activity.
				TostadaPersonalizada tostada = new TostadaPersonalizada(SuerteActivity.this.getApplicationContext(), Toast.LENGTH_LONG);
				tostada.show("La suerte está echada... Elige un sorteo");
				
				lanzarActividad(PrincipalActivity.class);
			}
		});
    }

    // Actions bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        
        return true;

    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Any item other than home is consumed with no effect.
	    switch (item.getItemId()) {
    	case android.R.id.home:
    		finish();
    		break;
	    }
	    
	    return true;
	}
	
    /**
     * Starts the given activity class, then finishes this one so it leaves the back stack.
     */
    private void lanzarActividad(Class<?> clase) {
		Intent i = new Intent(this, clase);
		startActivity(i);
		finish(); 
	}
    
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
