/*
 * Reads the language code from PrefsCache and pushes it into both the JVM default locale and the
 * given context's resource configuration. applyDefaultLocale only reads the stored code,
 * saveAndApplyLocale stores it and then applies it, and isBangla and isEnglish read the stored
 * code directly.
 */
package com.rennevio.driver.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.rennevio.driver.constants.AppConstants;

import java.util.Locale;

/**
 * Applies the app language ("en" or "bn", stored under AppConstants.keyLanguage) to a context's
 * resources. Without a stored language the app runs in English.
 */
public class LocaleHelper {

    private static final String DEFAULT_LANGUAGE = "en";

    private static String getLanguage(Context context) {
        String language = PrefsCache.getInstance(context).getString(AppConstants.keyLanguage);
        // PrefsCache yields "" when nothing is stored, so the default is chosen by this emptiness
        // test rather than by a null check.
        return language.isEmpty() ? DEFAULT_LANGUAGE : language;
    }

    /**
     * Applies the stored language; used from attachBaseContext.
     */
    public static Context applyDefaultLocale(Context context) {
        return applyLocale(context, getLanguage(context));
    }

    /**
     * Applies the language to this context's resources without storing it.
     */
    public static Context applyLocale(Context context, String language) {
        // Any stored code is accepted as it is; an unknown code still builds a Locale, and
        // resource lookup then falls back to the default folders.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // updateConfiguration changes this Resources object in place, so the returned context is
        // the same object that was passed in.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Stores the language as the app language and applies it.
     */
    public static Context saveAndApplyLocale(Context context, String language) {
        PrefsCache.getInstance(context).putString(AppConstants.keyLanguage, language);
        return applyLocale(context, language);
    }

    /**
     * Any code other than "bn", including an unknown one, counts as English.
     */
    public static boolean isBangla(Context context) {
        return getLanguage(context).equals("bn");
    }

    public static boolean isEnglish(Context context) {
        return !isBangla(context);
    }
}
