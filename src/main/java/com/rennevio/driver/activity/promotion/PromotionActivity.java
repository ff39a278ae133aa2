/*
 * Shows the promotions screen. It sets up a toolbar with a tinted back arrow, builds a per-screen
 * Dagger component that injects a PromotionViewImpl into presenter, and hands the layout binding
 * to that object. The presenter field is shared with PromotionNoInternetCallback, which calls
 * refresh on it when the no-internet snackbar calls back. onResume attaches or clears that
 * callback on each resume, and onDestroy passes teardown to the presenter.
 */
package com.rennevio.driver.activity.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.facebook.login.AppHelper;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.promotion.di.DaggerPromotionComponent;
import com.rennevio.driver.activity.promotion.di.PromotionModule;
import com.rennevio.driver.activity.promotion.mvp.PromotionViewImpl;
import com.rennevio.driver.databinding.EndlessListBaseBinding;
import com.rennevio.driver.helper.LocaleHelper;

import java.util.Objects;

public class PromotionActivity extends BaseActivity {
    /**
     * With needToClearTop true, NEW_TASK plus CLEAR_TASK clear the task before this screen starts,
     * so pressing back from it leaves the task instead of returning to the caller. With false it
     * is pushed on top of the caller as usual.
     */
    public static void start(Activity activity, boolean needToClearTop) {
        Intent intent = new Intent(activity, PromotionActivity.class);
        if (needToClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    /**
     * Attaches base context for setting default locale
     */
    @Override
    protected void attachBaseContext(Context appContext) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(appContext));
    }

    /**
     * Init PromotionActivity.java
     */
    @Override
    protected void onCreate(Bundle data) {
        super.onCreate(data);
        // This must run before any binding access below, since binding is null until the layout is
        // set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotion);
        binding.toolbarLayout.toolbar.setTitle(getResources().getString(R.string.promotions));
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // requireNonNull throws if setSupportActionBar installed no action bar. Home-as-up is what
        // puts a navigation icon on the toolbar, and getNavigationIcon returns null when none is
        // set, so the tint below must come after this line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolbarLayout.toolbar.getNavigationIcon()
                .setColorFilter(getResources().getColor(R.color.black_text_color), PorterDuff.Mode.SRC_ATOP);
        // Both setAppComponent and setModule must be called before build, which otherwise throws.
        // The module carries this activity so the providers can build objects that refer to it.
        DaggerPromotionComponent.PromotionComponentBuilder builder = DaggerPromotionComponent.builder();
        builder.setAppComponent(BaseAppController.getInstance().getAppComponent());
        builder.setModule(new PromotionModule(this));
        ((DaggerPromotionComponent) builder.build()).injectActivity(this);
        // presenter stays null until injectActivity above runs, so bindView must follow injection.
        presenter.bindView(binding);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Navigates back when the home button is pressed
     *
     * @return true if the home button has been handled
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any item other than home falls through to the default handling, which reports whether
        // that item was consumed.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The snackbar listener is decided again on every resume, so it follows the current result of
     * AppHelper.isNetworkAvailable(this).
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
        // When AppHelper.isNetworkAvailable(this) is false, the snackbar gets a callback that refreshes the presenter;
        // otherwise its listener is cleared.
        if (!AppHelper.isNetworkAvailable(this)) {
            noInternetSnackBar.setListener(binding.rootLayout, new PromotionNoInternetCallback(this));
        } else {
            noInternetSnackBar.setListener(binding.rootLayout, null);
        }
    }

    private final static String TAG = PromotionActivity.class.getSimpleName();

    /**
     * This field is package-private so PromotionActivityMembersInjector can assign it and
     * PromotionNoInternetCallback can call refresh on it. It is null until onCreate injects it.
     */
    PromotionViewImpl presenter;

    private EndlessListBaseBinding binding;
}
