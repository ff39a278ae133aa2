/*
 * Shows a read-only profile screen for a User passed in the launching intent under the extra key
 * "user". onCreate checks the session, colours the system bars, logs a page view to Firebase
 * Analytics and sets up the toolbar. It then copies the user's email, first name, mobile, last
 * name and rating into the layout, each field falling back when it is null, empty or the literal
 * text "null". The avatar is loaded with Glide from the user's image URL, or from a gender-based
 * drawable when there is none.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.R;
import com.rennevio.driver.databinding.RatingProfileBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.User;
import com.rennevio.driver.utilities.Utilities;

public class ShowProfile extends BaseActivity {
    String pageName = "ShowActivity";
    private RatingProfileBinding binding;

    /**
     * Callers must put the User parcelable under "user" in extra, because onCreate reads it
     * without a null check; a flags value of 0 adds no flags.
     */
    public static void start(Context context, int flags, Bundle extra) {
        Intent starter = new Intent(context, ShowProfile.class);
        if (flags != 0) {
            starter.addFlags(flags);
        }

        if (extra != null) {
            starter.putExtras(extra);
        }

        context.startActivity(starter);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(base));
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before any view setup or reading of the intent.
        restartIfSessionMissing();
        //initiate status bar color
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_profile);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Utilities.fireBasePageEventLog(mFirebaseAnalytics, pageName);
        setupToolbar(getResources().getString(R.string.profile), true, true);

        // Required extra: a missing user makes the field reads below throw.
        User user = getIntent().getParcelableExtra("user");
        user.toString();
        // Each field treats null, empty and the word "null" in any letter case as missing; email,
        // first name and last name then show empty text.
        if (user.getEmail() != null && !user.getEmail().equalsIgnoreCase("null") && user.getEmail().length() > 0) {
            binding.titleText.setText(user.getEmail());
        } else {
            binding.titleText.setText("");
        }
        if (user.getFirstName() != null && !user.getFirstName().equalsIgnoreCase("null") && user.getFirstName().length() > 0) {
            binding.subtitleText.setText(user.getFirstName());
        } else {
            binding.subtitleText.setText("");
        }
        // A missing mobile shows the user_no_mobile string rather than blank text.
        if (user.getMobile() != null && !user.getMobile().equalsIgnoreCase("null") && user.getMobile().length() > 0) {
            binding.detailText.setText(user.getMobile());
        } else {
            binding.detailText.setText(getString(R.string.user_no_mobile));
        }
        // The last name goes into phoneText, while the mobile number above goes into detailText.
        if (user.getLastName() != null && !user.getLastName().equalsIgnoreCase("null") && user.getLastName().length() > 0) {
            binding.phoneText.setText(user.getLastName());
        } else {
            binding.phoneText.setText("");
        }
        if (user.getRating() != null && !user.getRating().equalsIgnoreCase("null") && user.getRating().length() > 0) {
            // parseFloat accepts text such as "4.5", giving four and a half stars; non-numeric
            // text throws NumberFormatException, which is not caught here.
            binding.ratingBar.setRating(Float.parseFloat(user.getRating()));
        } else {
            // Without a rating the bar shows 1 star, not 0.
            binding.ratingBar.setRating(1f);
        }
        // Errors when starting the Glide request are swallowed so the screen still opens; the
        // dummy user drawable shows while the URL loads.
        if (user.getImg() != null && !user.getImg().equalsIgnoreCase("null") && user.getImg().length() > 0) {
            try {
                RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                builder.load(user.getImg());
                builder.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_dummy_user)).into(binding.avatar);
            } catch (Exception ignored) {
                // image loading is best-effort
            }
        } else {
            try {
                // Gender is compared case-insensitively to FEMALE, and any other value uses the
                // dummy user drawable. A null gender throws inside the try, which leaves the
                // avatar as laid out.
                if (user.getGender().equalsIgnoreCase("FEMALE")) {
                    Glide.with(this).load(Integer.valueOf(R.drawable.ic_female_avatar))
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_female_avatar).error(R.drawable.ic_female_avatar))
                            .into(binding.avatar);
                } else {
                    Glide.with(this).load(Integer.valueOf(R.drawable.ic_dummy_user))
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_dummy_user).error(R.drawable.ic_dummy_user))
                            .into(binding.avatar);
                }
            } catch (Exception ignored) {
                // image loading is best-effort
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; other menu ids are consumed without action,
        // because true is returned for all of them.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
