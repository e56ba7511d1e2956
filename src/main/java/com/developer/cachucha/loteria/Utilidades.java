/*
 * Static helpers that draw random lottery results, mark them on the grid models and show a plain
 * toast. generar and contiene give sorted sets of distinct nonzero numbers, and generarReintegro
 * gives one value from 0 to tope. The Quiniela and Quinigol pairs draw indexes and then mark boxes
 * laid out by the matching activities.
 */
package com.developer.cachucha.loteria;

import android.content.Context;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Random;

public class Utilidades {
	//Nos devuelve los valores necesarios, array ordenado
	protected static int[] generar(int numValores, int tope) {    	
		Random r = new Random();

        int []valores = new int[numValores];
        
        int valor;
        // nextInt is exclusive, so tope+1 lets tope itself be drawn. For generar(6, 49), draws
        // fall in 0..49, and zeros and repeats are redrawn, giving six distinct numbers in 1..49
        // sorted ascending. numValores must not exceed tope, or the loop cannot find enough
        // values.
        int tope_aux = tope+1;
        
        for (int i=0; i<numValores; i++){
            valor = r.nextInt(tope_aux);
            // Aseguramos que no se repitan ni sean cero
            while(contiene(valores, i, valor)) valor = r.nextInt(tope_aux);
            valores[i] = valor;
        }
                
        Arrays.sort(valores);
		
        return valores;
	}

    /**
     * Reports whether valor appears among the first limite entries and always treats 0 as present,
     * which is how generar rejects zero.
     */
    protected static boolean contiene(int []valores, int limite, int valor){
        boolean enc = false;
        if(valor == 0) enc = true;
        
        for (int i=0; i<limite & !enc; i++){
            if (valores[i] == valor) enc=true;
        }
        
        return enc;
    }

    /**
     * Returns 0..tope inclusive, zero included; tope must be at least 0 or nextInt throws
     * IllegalArgumentException.
     */
    protected static int generarReintegro(int tope){
    	Random r = new Random();
        
        return r.nextInt(tope+1);

    }
    
    protected static void tostada(String texto, Context context, boolean corto){
    	int duracion = Toast.LENGTH_LONG;
    	if (corto) duracion = Toast.LENGTH_SHORT;  
        Toast toast = Toast.makeText(context, texto, duracion);
        toast.show(); 
    }
    
    public static CuadroNumero[] selecciona(CuadroNumero []numbers, int[] nums){
        for (int i = 0; i < numbers.length; i++){
        	// Since contiene counts 0 as present, a square numbered 0 is also marked chosen.
        	numbers[i].setElegido(contiene(nums, nums.length, numbers[i].getNumero()));
        }
        return numbers;
    }
    
    public static int generarLoteria(){
    	return generarReintegro(99999);
    }
    
    public static int[] generarQuiniela(){
    	int valores[] = new int[15];
    	Random r = new Random();
    	
    	// Each value 0, 1 or 2 is an offset into a row of 1, X, 2 boxes.
    	for (int i = 0; i < 15; i++) valores[i] = r.nextInt(3);
    	return valores;
    }
	
    public static CuadroTexto[] seleccionaQuiniela(CuadroTexto []cols, int []res){
        // Row r starts at 3r, so res[r] picks the box: res[2] = 1 marks cols[7], the X of the
        // third row. cols needs at least 45 boxes and res at least 15 values.
        for (int i = 0; i < 45; i = i+3){
        	cols[i + res[i/3]].setElegido(true);
        }
        return cols;
    }
    
    public static int[] generarQuinigol(){
    	int res[] = new int[6];
    	Random r = new Random();
    	
    	for (int i = 0; i < 6; i++) res[i] = r.nextInt(16);
    	
    	return res;
    }
    
    public static CuadroTexto[] seleccionaQuinigol(CuadroTexto []cols, int []res){
        for (int i = 0; i < 6; i++){
        	// Column i of row res[i] sits at res[i]*6 + i; res[0] = 5 marks cols[30], the 1-1 box
        	// of the first match.
        	cols[i + res[i]*6 ].setElegido(true);
        }
        return cols;
    }
}
