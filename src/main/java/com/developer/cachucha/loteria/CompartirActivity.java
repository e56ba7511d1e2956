/*
 * Opens a share chooser with plain text made of the app name and the dir_web string joined
 * directly to app_package, separated by newlines. It then finishes at once, so the screen never
 * stays open.
 */
package com.developer.cachucha.loteria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Activity para compartir la aplicación con Intent genéricos
 */
public class CompartirActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			String salto = "\n";
			intent.setType("text/plain");
			intent.putExtra(
					Intent.EXTRA_TEXT,
					salto
							+ getResources().getString(R.string.app_name) + salto+
							salto+getResources().getString(R.string.dir_web)
							+ getResources().getString(R.string.app_package)
							+

							salto);

			startActivity(Intent.createChooser(intent, getResources()
					.getString(R.string.menu_share)));

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs even when building or starting the chooser throws.
		finish();

	}
}
