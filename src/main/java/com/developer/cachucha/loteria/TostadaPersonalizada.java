/*
 * A Toast whose view is a custom layout inflated on each show call, with the duration fixed at
 * construction.
 */
package com.developer.cachucha.loteria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class TostadaPersonalizada extends Toast {
	/**
	 * Kept because the layout is inflated later, in show.
	 */
	private Context contexto;

	public TostadaPersonalizada(Context context, int duracion) {
		super(context);
		this.contexto = context;
		this.setDuration(duracion);
	}
	
	public void show(CharSequence text) {
		LayoutInflater inflater = (LayoutInflater)contexto.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh view per call, so the text from one show never carries into the next.
        View layout = inflater.inflate(R.layout.toast_personal, null);
        TextView texto = layout.findViewById(R.id.TextView1);
        this.setView(layout);
        texto.setText(text);
        super.show();
	}
}
