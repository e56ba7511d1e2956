/*
 * Feeds an array of CuadroTexto boxes to a grid and draws each one as a centred TextView with its
 * value and a chosen or unchosen background. The activities that use it hand over the array and
 * replace the whole adapter when the array changes.
 */
package com.developer.cachucha.loteria;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class QuinielaAdapter extends BaseAdapter {

	private Context mContext;
	private CuadroTexto[] cnums;

	public QuinielaAdapter(Context c, CuadroTexto[] cnums) {
		mContext = c;
		this.cnums = cnums;
	}

	public int getCount() {
		return cnums.length;
	}
	
	public Object getItem(int position) {
		return cnums[position];
	}

	/**
	 * Every item reports id 0, so ids do not tell items apart.
	 */
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv;
		
		// A convertView is reused, so style and text are applied to every cell shown.
		if (convertView == null) {
			tv = new TextView(mContext);
			tv.setGravity(Gravity.CENTER);
		} else {
			tv = (TextView) convertView;
		}
		CuadroTexto valor = cnums[position];
		if (valor.isElegido()) {
			tv.setBackgroundResource(R.drawable.elegido);
			tv.setTextColor(Color.WHITE);
		} else {
			tv.setBackgroundResource(R.drawable.no_elegido);
			tv.setTextColor(Color.BLACK);
		}
		tv.setText("" + cnums[position].getValor());
		// The tag holds the box itself, so code that has the view can reach its model.
		tv.setTag(valor);

		return tv;
	}

}
