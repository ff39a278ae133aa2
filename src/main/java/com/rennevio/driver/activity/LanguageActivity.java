/*
 * Lets the user pick Bangla or English by tag ("bn" or "en"). The choice goes through the locale
 * helper, then the welcome screen starts and this screen finishes, so Back does not return to the
 * chooser.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.R;
import com.rennevio.driver.databinding.LanguageSelectionBinding;
import com.rennevio.driver.helper.LocaleHelper;

/**
 * First-run language chooser: Bangla or English is stored as the app language, then the welcome
 * slides open.
 */
public class LanguageActivity extends BaseActivity {
    private LanguageSelectionBinding binding;

    /**
     * Flags are added exactly as given, so the caller controls how this launch affects the task
     * and back stack.
     */
    public static void launch(Activity activity, int flags) {
        Intent intent = new Intent(activity, LanguageActivity.class);
        intent.addFlags(flags);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        binding.buttonBangla.setOnClickListener(v -> selectLanguage("bn"));
        binding.buttonEnglish.setOnClickListener(v -> selectLanguage("en"));
    }

    /**
     * The locale is stored and applied before the next activity starts, so the welcome screen is
     * created in the chosen language.
     */
    private void selectLanguage(String language) {
        LocaleHelper.saveAndApplyLocale(this, language);
        startActivity(new Intent(this, WelcomeScreenActivity.class));
        finish();
    }
}
