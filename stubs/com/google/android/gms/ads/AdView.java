// Stand-in for Google's ad banner view (Google Mobile Ads), which is not rebuilt here:
// an empty view that accepts ad requests and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing, whereas the real AdView starts loading an ad in the background.
	 */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
