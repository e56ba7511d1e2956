/*
 * Shows a fifteen-row, three-column grid of 1/X/2 boxes and marks one random box in each row.
 * inicializa builds the boxes in row order, and Utilidades draws the fifteen picks and marks them.
 * QuinielaAdapter then renders the array into the GridView. generar repeats this from a fresh
 * array each time, once from onCreate and again from the menu's generar action.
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

public class QuinielaActivity extends AppCompatActivity {
	private QuinielaAdapter rejillaAdapter;
	private GridView rejilla;
	
	/**
	 * Flat array of 45 boxes, three per row in the order 1, X, 2, so row r occupies indexes 3r to
	 * 3r+2; inicializa replaces it whole.
	 */
	private CuadroTexto []cols;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	setTheme(R.style.Theme_AppCompat_Light);
    	ActionBar ab = getSupportActionBar();
        Drawable d = getResources().getDrawable(R.color.azul_claro); 
    	ab.setBackgroundDrawable(d);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled( true );
        ab.setIcon(R.drawable.quiniela);
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiniela);

        //Generamos las casillas de la quiniela
        inicializa();
      
        rejillaAdapter = new QuinielaAdapter( this, cols );
        rejilla = findViewById(R.id.grdLineas);
        // Three columns match the three boxes per row that inicializa lays out.
        rejilla.setNumColumns(3);
        
        rejilla.setAdapter(rejillaAdapter);
        
        generar();
    }
    
    private void generar(){
        // Rebuilding the array first clears every earlier mark, so only the new fifteen picks
        // show.
        inicializa();
        
        int res[] = Utilidades.generarQuiniela();
        cols = Utilidades.seleccionaQuiniela(cols,res);
        // A new adapter is needed because cols now points to a different array from the one the
        // old adapter holds.
        rejillaAdapter = new QuinielaAdapter(getApplicationContext(),cols);
        rejilla.setAdapter(rejillaAdapter);
        
    }
    
    private void inicializa(){
        cols = new CuadroTexto[15*3];
        for (int i = 0; i < cols.length; i=i+3){
        	cols[i] = new CuadroTexto("1");
        	cols[i+1] = new CuadroTexto("X");
        	cols[i+2] = new CuadroTexto("2");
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
	    // Returns true for any item, handled or not; home closes the screen and generar redraws
	    // the picks.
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
