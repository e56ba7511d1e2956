/*
 * Lets the user set a range for each of five races with seek bars, then draws a random result per
 * race into matching labels. Each seek bar only mirrors its progress into its own TextView, and
 * generar later reads those TextViews as the upper bound of each draw. Races one to four get one
 * nonzero value each. The fifth gets two different nonzero values, with the first passed into the
 * second draw.
 */
package com.developer.cachucha.loteria;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

public class QuintupleActivity extends AppCompatActivity {
	/**
	 * Each carreraN seek bar pairs with textoN, which holds its current progress as text and is
	 * the only place generar reads the bound from.
	 */
	private SeekBar carrera1;
	private TextView texto1;
	private SeekBar carrera2;
	private TextView texto2;
	private SeekBar carrera3;
	private TextView texto3;
	private SeekBar carrera4;
	private TextView texto4;
	private SeekBar carrera5;
	private TextView texto5;
	
	/**
	 * Result labels: textoTabN shows the draw for race N, and race five uses two labels.
	 */
	private TextView textoTab1;
	private TextView textoTab2;
	private TextView textoTab3;
	private TextView textoTab4;
	private TextView textoTab5_1;
	private TextView textoTab5_2;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	setTheme(R.style.Theme_AppCompat_Light);
    	ActionBar ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled( true );
        ab.setIcon(R.drawable.lototurf);
        
        Drawable d = getResources().getDrawable(R.color.azul_claro);
    	ab.setBackgroundDrawable(d);
        
        ab.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP |
        		ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);

    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quintuple);
        
        texto1 = findViewById(R.id.textView1);
        carrera1 = findViewById(R.id.seekBar1);
        carrera1.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
        	
        	@Override
    		public void onStopTrackingTouch(SeekBar seekBar) {}
    		
        	@Override
    		public void onStartTrackingTouch(SeekBar seekBar) {}
    		
        	@Override
    		public void onProgressChanged(SeekBar seekBar, int progress,
    				boolean fromUser) {
        		// Progress is written as plain digits so asignaValores can parse it back with
        		// Integer.parseInt.
        		texto1.setText(""+progress);
    		}
        });

        texto2 = findViewById(R.id.textView2);
        carrera2 = findViewById(R.id.seekBar2);
        carrera2.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
        	
        	@Override
    		public void onStopTrackingTouch(SeekBar seekBar) {}
    		
        	@Override
    		public void onStartTrackingTouch(SeekBar seekBar) {}
    		
        	@Override
    		public void onProgressChanged(SeekBar seekBar, int progress,
    				boolean fromUser) {
        		texto2.setText(""+progress);
    		}
        });

        texto3 = findViewById(R.id.textView3);
        carrera3 = findViewById(R.id.seekBar3);
        carrera3.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
        	
        	@Override
    		public void onStopTrackingTouch(SeekBar seekBar) {}
    		
        	@Override
    		public void onStartTrackingTouch(SeekBar seekBar) {}
    		
        	@Override
    		public void onProgressChanged(SeekBar seekBar, int progress,
    				boolean fromUser) {
        		texto3.setText(""+progress);
    		}
        });

        texto4 = findViewById(R.id.textView4);
        carrera4 = findViewById(R.id.seekBar4);
        carrera4.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
        	
        	@Override
    		public void onStopTrackingTouch(SeekBar seekBar) {}
    		
        	@Override
    		public void onStartTrackingTouch(SeekBar seekBar) {}
    		
        	@Override
    		public void onProgressChanged(SeekBar seekBar, int progress,
    				boolean fromUser) {
        		texto4.setText(""+progress);
    		}
        });

        texto5 = findViewById(R.id.textView5);
        carrera5 = findViewById(R.id.seekBar5);
        carrera5.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
        	
        	@Override
    		public void onStopTrackingTouch(SeekBar seekBar) {}
    		
        	@Override
    		public void onStartTrackingTouch(SeekBar seekBar) {}
    		
        	@Override
    		public void onProgressChanged(SeekBar seekBar, int progress,
    				boolean fromUser) {
        		texto5.setText(""+progress);
    		}
        });

        textoTab1 = findViewById(R.id.textTab1);
        textoTab2 = findViewById(R.id.textTab2);
        textoTab3 = findViewById(R.id.textTab3);
        textoTab4 = findViewById(R.id.textTab4);
        textoTab5_1 = findViewById(R.id.textTab5_1);
        textoTab5_2 = findViewById(R.id.textTab5_2);
    }
    
    private void generar(){
    	//Generamos resultados    		
		asignaValores(texto1, textoTab1);
		asignaValores(texto2, textoTab2);
		asignaValores(texto3, textoTab3);
		asignaValores(texto4, textoTab4);
		// The fifth race's first value is kept so the second draw can avoid it.
		int valor = asignaValores(texto5, textoTab5_1);
		asignaSegundoValor(texto5, textoTab5_2, valor);
    }
    
    /**
     * Reads the bound from texto, draws a value in 1..tope, writes it into textoTab and returns
     * it. The text must be an integer or parseInt throws NumberFormatException. With tope 1 the
     * only nonzero result is 1, so it returns 1 without drawing or updating the label. For tope 8,
     * generarReintegro yields 0..8 and any 0 is redrawn, leaving 1..8.
     */
    private int asignaValores(TextView texto, TextView textoTab) {
    	int tope = Integer.parseInt((String) texto.getText());
    	int valor = 1;
    	if (tope != 1){
    		valor = Utilidades.generarReintegro(tope);
    		while (valor == 0) valor = Utilidades.generarReintegro(tope);
    		textoTab.setText(valor+""); 
    	}
    	return valor;
	}

    // Segundo valor distinto del primero y de cero
    private void asignaSegundoValor(TextView texto, TextView textoTab, int valor) {
    	// Same bound as the first value; the loop below redraws until the result is neither 0 nor
    	// valor, so for tope 3 and valor 2 it ends on 1 or 3.
    	int tope = Integer.parseInt((String) texto.getText());
    	int valor_aux = 1;
    	if (tope != 1){
    		valor_aux = Utilidades.generarReintegro(tope);
    		while (valor == valor_aux | valor_aux == 0) valor_aux = Utilidades.generarReintegro(tope);
    	}
    	// Unlike asignaValores, this writes the label even when tope is 1, showing 1.
    	textoTab.setText(valor_aux+"");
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
	    switch (item.getItemId()) {
    	case android.R.id.home:
    		finish();
    		break;
	      // Returns true for every item; only home and generar act.
	      case R.id.generar:
	        generar();
	        break;
	    }
	    
	    return true;
	}
}
