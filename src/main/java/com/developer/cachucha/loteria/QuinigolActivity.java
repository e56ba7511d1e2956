/*
 * Shows a grid of six matches by sixteen possible scores and marks one random score per match.
 * inicializa lays out sixteen rows, one per score from 0-0 to M-M, each repeated across six
 * columns. Utilidades picks a row for each column and marks that box, and QuinielaAdapter draws
 * the result. generar starts from a fresh array, so each run replaces the last picks.
 */
package com.developer.cachucha.loteria;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.GridView;

public class QuinigolActivity extends AppCompatActivity {
	private QuinielaAdapter rejillaAdapter;
	private GridView rejilla;
	
	private CuadroTexto []cols;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	setTheme(R.style.Theme_AppCompat_Light);
    	ActionBar ab = getSupportActionBar();
        Drawable d = getResources().getDrawable(R.color.azul_claro); 
    	ab.setBackgroundDrawable(d);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled( true );
        ab.setIcon(R.drawable.quinigol); 
        ab.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP |
        		ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiniela);

        //Generamos las casillas del quinigol
        inicializa();
      
        rejillaAdapter = new QuinielaAdapter( this, cols );
        rejilla = findViewById(R.id.grdLineas);
        // Six columns, one per match, matching the six copies per row that inicializa builds.
        rejilla.setNumColumns(6);
        
        rejilla.setAdapter(rejillaAdapter);
        
        generar();
    }
    
    private void generar(){
        inicializa();
        
        int res[] = Utilidades.generarQuinigol();
        cols = Utilidades.seleccionaQuinigol(cols,res);
        rejillaAdapter = new QuinielaAdapter(getApplicationContext(),cols);
        rejilla.setAdapter(rejillaAdapter);
        
    }
    
    private void inicializa(){
    	// The four goal values; a score pairs two of them, giving 4 x 4 = 16 rows.
    	String []valores = {"0","1","2","M"};
        cols = new CuadroTexto[16*6];
        for (int i = 0; i < 16; i++){
        	// j picks the first team's value and k the second's; for i = 7, j = 1 and k = 3,
        	// giving the row "1-M".
        	int j = i/4;
        	int k = i % 4;
        	String s = valores[j]+"-"+valores[k];
        	// Row i starts at index i*6, so column c of row i is cols[i*6 + c].
        	cols[i*6] = new CuadroTexto(s);
        	cols[i*6+1] = new CuadroTexto(s);
        	cols[i*6+2] = new CuadroTexto(s);
        	cols[i*6+3] = new CuadroTexto(s);
        	cols[i*6+4] = new CuadroTexto(s);
        	cols[i*6+5] = new CuadroTexto(s);
        }
        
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
	      case R.id.generar:
	        generar();
	        break;
	    }
	    
	    return true;
	}
}
