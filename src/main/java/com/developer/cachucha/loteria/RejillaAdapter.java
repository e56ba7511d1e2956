/*
 * Renders an array of CuadroNumero squares in a grid. Numbers from 1 to max show with a chosen or
 * unchosen background, and any other number becomes a blank, unstyled cell.
 */
package com.developer.cachucha.loteria;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class RejillaAdapter extends BaseAdapter {

	private Context mContext;
	private CuadroNumero[] cnums;
	private int max;

	public RejillaAdapter(Context c, CuadroNumero[] cnums, int max) {
		mContext = c;
		this.cnums = cnums;
		// Stored one above the limit so the check n < max accepts the given max: for max 49 the
		// field is 50, so 49 shows while 0 or 50 is blank.
		this.max = max+1;
	}

	public int getCount() {
		return cnums.length;
	}

	public Object getItem(int position) {
		return cnums[position];
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv;
		if (convertView == null) {
			tv = new TextView(mContext);
			tv.setGravity(Gravity.CENTER);
		} else {
			tv = (TextView) convertView;
		}
		CuadroNumero numerito = cnums[position];
		int n = numerito.getNumero();
		if (n > 0 && n < max) {
			if (numerito.isElegido()) {
				tv.setBackgroundResource(R.drawable.elegido);
				tv.setTextColor(Color.WHITE);
			} else {
				tv.setBackgroundResource(R.drawable.no_elegido);
				tv.setTextColor(Color.BLACK);
			}
			tv.setText("" + cnums[position].getNumero());
		} else {
			// Resource 0 clears any background left on a reused view, and empty text hides the
			// number.
			tv.setBackgroundResource(0);
			tv.setText("");
		}
		// Blank cells still carry their square as the tag.
		tv.setTag(numerito);

		return tv;
	}

}
