/*
 * Shows the details of one quest, started through start() with a quest date and id carried as
 * intent extras. In onCreate it inflates the layout binding, has Dagger inject the
 * QuestDetailsViewImpl and sets up the toolbar. It then hands the binding and both extras to
 * view.loadDetails, which drives the presenter's network request. refreshDetails rereads the same
 * extras as the retry callback registered in onResume, and onDestroy clears the view's pending
 * subscriptions.
 */
package com.rennevio.driver.activity.questdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.questdetails.di.DaggerQuestDetailsComponent;
import com.rennevio.driver.activity.questdetails.di.QuestDetailsModule;
import com.rennevio.driver.activity.questdetails.mvp.QuestDetailsViewImpl;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.CampaignDetailsBinding;
import com.rennevio.driver.helper.LocaleHelper;

public class QuestDetailsActivity extends BaseActivity {
    /**
     * Set by the injection in onCreate and null before it, so refreshDetails and onDestroy rely on
     * onCreate having run first.
     */
    QuestDetailsViewImpl view;

    private CampaignDetailsBinding binding;

    /**
     * When isLoggedIn is true, NEW_TASK with CLEAR_TASK clears the existing task and makes this
     * screen the root of a new one; otherwise it is pushed onto the caller's back stack.
     */
    public static void start(Activity activity, boolean isLoggedIn, String questDate, String questId) {
        Intent intent = new Intent(activity, QuestDetailsActivity.class);
        intent.putExtra(AppConstants.keyQuestDate, questDate);
        intent.putExtra(AppConstants.keyQuestId, questId);
        if (isLoggedIn) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LocaleHelper.applyDefaultLocale is the one passed to super, so
        // everything built on the base context uses it.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }


    /**
     * Retry path: it rereads the same two extras and reloads into the binding kept from onCreate.
     */
    protected void refreshDetails() {
        String questDate = getIntent().getStringExtra(AppConstants.keyQuestDate);
        String questId = getIntent().getStringExtra(AppConstants.keyQuestId);
        view.loadDetails(binding, questDate, questId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quest_details);
        ((DaggerQuestDetailsComponent) DaggerQuestDetailsComponent.builder()
                .setAppComponent(BaseAppController.getInstance().getAppComponent())
                .setModule(new QuestDetailsModule(this))
                .build()).injectActivity(this);
        // The toolbar is installed with setSupportActionBar before getSupportActionBar is used,
        // and the up arrow is enabled before its icon is tinted; the next three lines depend on
        // that order.
        binding.toolbarLayout.toolbar.setTitle(getResources().getString(R.string.quest_details));
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarLayout.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black_text_color), PorterDuff.Mode.SRC_ATOP);

        // The view was injected above, so loading can start now; the extras may be null if start()
        // was not used, and they are passed on unchanged.
        String questDate = getIntent().getStringExtra(AppConstants.keyQuestDate);
        String questId = getIntent().getStringExtra(AppConstants.keyQuestId);
        view.loadDetails(binding, questDate, questId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions, so a response that arrives later no longer reaches
        // this binding.
        view.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow reports android.R.id.home and is handled as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume with the retry layout, and refreshDetails is the
        // callback.
        noInternetSnackBar.setListener(binding.retryLayout, this::refreshDetails);
    }
}
