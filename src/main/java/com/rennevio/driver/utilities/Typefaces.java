/*
 * Caches typefaces loaded from app assets by asset path, so repeated requests for one font reuse
 * the same Typeface instead of loading it again.
 */
package com.rennevio.driver.utilities;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;
import java.util.Locale;

public class Typefaces {
	private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	public static Typeface get(Context c, String assetPath) {
		// Because the whole lookup is locked, concurrent callers asking for one path create its
		// typeface only once.
		synchronized (cache) {
			if (!cache.containsKey(assetPath)) {
		        Typeface tf = Typeface.createFromAsset(c.getResources().getAssets()
		                , String.format(Locale.getDefault(), "%s", assetPath));

				cache.put(assetPath, tf);
			}
			return cache.get(assetPath);
		}
	}
}
