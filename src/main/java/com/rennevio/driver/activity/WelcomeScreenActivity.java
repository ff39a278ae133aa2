/*
 * Runs the onboarding welcome carousel: a ViewPager of slide fragments, a row of dot indicators
 * rebuilt on each page change, and text labels. The label wording is read from stored preferences,
 * in English or an alternate language depending on the saved language key. Tapping the top
 * container, or a scroll that settles on the first page after an earlier scroll-state change,
 * opens PhoneActivity and finishes this screen, while back opens LanguageActivity with the task
 * cleared. onResume resets the labels to the first slide's text and stops the location service.
 */
package com.rennevio.driver.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.dashboard.WelcomeDriveSlideFragment;
import com.rennevio.driver.dashboard.WelcomeEarnSlideAltFragment;
import com.rennevio.driver.dashboard.WelcomeEarnSlideFragment;
import com.rennevio.driver.dashboard.WelcomeSlide1Fragment;
import com.rennevio.driver.databinding.TabbedPagerBinding;
import com.rennevio.driver.utilities.Utilities;

public class WelcomeScreenActivity
        extends BaseActivity
        implements View.OnClickListener{
    
    /**
     * Rebuilt from scratch by updateDots, with one TextView per entry of slideLayouts.
     */
    private TextView[] dots;
    private SlidePagerAdapter pagerAdapter;
    /**
     * Read only for its length, which sets how many dots are drawn.
     */
    private int[] slideLayouts;
    /**
     * Index of the last selected page; onPageScrollStateChanged uses it to detect settling on page
     * 0.
     */
    private int currentPage = 0;
    /**
     * Becomes true at the end of the first scroll-state change, so the first idle event on page 0
     * cannot leave the screen but a later one can.
     */
    private boolean canExit = false;
    private TabbedPagerBinding binding;
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {
            updateDots(i);
            currentPage = i;
            // Only the exact value "en" selects the English keys; any other language value selects
            // the alternate keys.
            String currentLang = preferences.getString(AppConstants.keyLanguage);
            // Pages 0 and 3 hide labelFour with INVISIBLE, which keeps its space so the layout
            // does not shift; pages 1 and 2 show it as a third line.
            if (i == 0) {
                // On page 0 the non-English heading comes from AppConstants.blankFirst rather than
                // a Bn key, the same choice onResume makes.
                binding.labelTwo.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefWelcomeEn) : preferences.getString(AppConstants.blankFirst));
                binding.labelThree.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefEnjoyFredomEn) : preferences.getString(AppConstants.prefEnjoyFredomBn));
                binding.labelFour.setVisibility(View.INVISIBLE);
            }
            else if (i == 1){
                binding.labelTwo.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefDriveEn) : preferences.getString(AppConstants.prefDriveBn));
                binding.labelThree.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefBeYourBossEn) : preferences.getString(AppConstants.prefBeYourBossBn));
                binding.labelFour.setVisibility(View.VISIBLE);
                binding.labelFour.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefSetYourOwnTimeEn) : preferences.getString(AppConstants.prefSetYourOwnTimeBn));
            } else if (i == 2) {
                binding.labelTwo.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefEarnEn) : preferences.getString(AppConstants.prefEarnBn));
                binding.labelThree.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefGetPaidWellEn) : preferences.getString(AppConstants.prefGetPaidWellBn));
                binding.labelFour.setVisibility(View.VISIBLE);
                binding.labelFour.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefMakeMoneyEverydayEn) : preferences.getString(AppConstants.prefMakeMoneyEverydayBn));
            }else if (i == 3) {
                binding.labelTwo.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefDeliveryEn) : preferences.getString(AppConstants.prefDeliveryBn));
                binding.labelThree.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefProudToDeliverEn) : preferences.getString(AppConstants.prefProudToDeliverBn));
                binding.labelFour.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // Scroll state 0 is ViewPager.SCROLL_STATE_IDLE, so this fires when a drag or settle
            // ends on the first page.
            if (currentPage == 0 && i == 0 && canExit) {
                PhoneActivity.start(WelcomeScreenActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP,null);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
            }
            // Page indices are never negative, so this sets canExit to true once any scroll-state
            // change has been seen.
            canExit = currentPage >= 0;
        }
    };

    private void updateDots(int i) {
        // The dot count comes from slideLayouts, not from the adapter's page count.
        dots = new TextView[slideLayouts.length];
        int[] colorActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        binding.containerBottom.removeAllViews();

        for (int index = 0; index < dots.length; index++) {
            dots[index] = new TextView(this);
            dots[index].setText(Html.fromHtml("&#8226;"));
            dots[index].setTextSize(35);
            // Every dot takes the inactive colour at index i of array_dot_inactive, so both colour
            // arrays need an entry for each page index passed in.
            dots[index].setTextColor(colorsInactive[i]);
            binding.containerBottom.addView(dots[index]);
        }
        // Guards dots[i]; with an empty slideLayouts no dot is highlighted.
        if (dots.length > 0) {
            Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            // Only the selected dot gets the active colour and the zoom_in animation; for example,
            // i = 2 highlights the third of four dots.
            dots[i].setTextColor(colorActive[i]);
            dots[i].startAnimation(zoomIn);
        }
    }

    @Override
    public void onBackPressed() {
        // Back clears the task and starts LanguageActivity instead of returning to an earlier
        // screen.
        LanguageActivity.launch(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(this), WelcomeScreenActivity.class.getSimpleName());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_screen);
        // Four entries with the third layout repeated, so four dots are drawn.
        slideLayouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3,
                R.layout.welcome_slide3
        };
        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        // Must run after the binding exists and slideLayouts is filled, because updateDots reads
        // both; it draws the initial dots without waiting for a page change.
        updateDots(0);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        new ZoomPageTransformer(binding.viewPager);
        // Tapping the top container skips the carousel and goes straight to PhoneActivity, passing
        // FLAG_ACTIVITY_CLEAR_TOP.
        binding.containerTop.setOnClickListener(view -> {
            PhoneActivity.start(WelcomeScreenActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP,null);
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the labels to the page 0 wording on every resume, including labelOne, which
        // onPageSelected never changes.
        String currentLang = preferences.getString(AppConstants.keyLanguage);
        binding.labelTwo.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefWelcomeEn) : preferences.getString(AppConstants.blankFirst));
        binding.labelOne.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefGetStartedEn) : preferences.getString(AppConstants.prefGetStartedBn));
        binding.labelThree.setText(currentLang.equals("en") ? preferences.getString(AppConstants.prefEnjoyFredomEn) : preferences.getString(AppConstants.prefEnjoyFredomBn));
        binding.labelFour.setVisibility(View.INVISIBLE);

        // Stops the location service on each resume, passing "198" as the caller label.
        Utilities.processStopLocationService(this, AppConstants.tagLocationService, "198");
        // Registers the coordinator layout with the snackbar and gives it no callback.
        noInternetSnackBar.setListener(binding.coordinatorLayout, null);
    }

    public static void start(Context context, int flags) {
        Intent starter = new Intent(context, WelcomeScreenActivity.class);
        if (flags != 0) {
            starter.addFlags(flags);
        }
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {

    }



    /**
     * Builds a fresh fragment for positions 0 to 3 and falls back to the first slide for any other
     * position; the pager asks only for positions below the value getCount returns.
     */
    public class SlidePagerAdapter
            extends FragmentPagerAdapter{
        SlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new WelcomeSlide1Fragment();
                case 1:
                    return new WelcomeDriveSlideFragment();
                case 2:
                    return new WelcomeEarnSlideFragment();
                case 3:
                    return new WelcomeEarnSlideAltFragment();
            }
            return new WelcomeSlide1Fragment();
        }

        @Override
        public int getCount() {
            return 1;
        }
    }

    /**
     * As a page transformer, it scales and shifts pages at or to the left of centre.
     */
    public class ZoomPageTransformer
            implements ViewPager.PageTransformer {

        private final ViewPager viewPager;

        ZoomPageTransformer(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @SuppressLint("NewApi")
        @Override
        public void transformPage(@NonNull View view, float position) {
            // Pages with a positive position, to the right of centre, are left untouched and keep
            // whatever scale and translation they last received.
            if (position <= 0) {

                float translation;
                // Scale is about 1.0 at position 0, falls to 0.95 at -1 and rises again beyond
                // that; for example, -0.5 gives 0.95 + 0.5 * 0.05 = 0.975.
                float scale = 0.95f + (Math.abs(Math.abs(position) - 1) * 0.050000012f);
                float edge = -this.viewPager.getWidth();
                // edge is minus the pager width, so translation is minus position times width and
                // is non-negative; width 1080 and position -0.5 give 540.
                translation = position * edge;
                view.setScaleX(scale);
                view.setScaleY(scale);
                // With a positive width, translation is non-negative and edge is negative, so the
                // first branch runs; with width 0 both are zero and the else branch sets 0.
                if (translation > edge) {
                    view.setTranslationX(translation);
                } else {
                    view.setTranslationX(0f);
                }
            }
        }
    }
}
