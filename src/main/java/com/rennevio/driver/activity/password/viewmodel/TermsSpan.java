/*
 * Clickable span over the footer terms text. A tap starts TermAndConditionActivity from the view
 * model's activity. When drawn, the text takes the surge_txt_color color and is underlined. It
 * holds the view model, and through it the activity.
 */
package com.rennevio.driver.activity.password.viewmodel;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.TermAndConditionActivity;

class TermsSpan extends ClickableSpan {

    final PasswordViewModel viewModel;

    TermsSpan(final PasswordViewModel viewModel) {
        this.viewModel=viewModel;
    }

    @Override
    public void onClick(@NonNull final View view) {
        viewModel.activity.startActivity(new Intent(viewModel.activity, TermAndConditionActivity.class));
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        // Replaces the default link color with the app color resource.
        ds.setColor(ContextCompat.getColor(viewModel.activity,R.color.surge_txt_color));
        ds.setUnderlineText(true);
    }
}
