/*
 * Makes a span of RegisterActivity's text open TermAndConditionActivity when tapped, and styles
 * that span with a color resource and no underline.
 */
package com.rennevio.driver.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.rennevio.driver.R;

class TermsClickableSpan extends ClickableSpan {
    final RegisterActivity registerActivity;

    TermsClickableSpan(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        this.registerActivity.startActivity(new Intent(this.registerActivity, TermAndConditionActivity.class));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Overriding without calling super replaces ClickableSpan's default link styling, so the
        // underline has to be switched off here.
        ds.setColor(this.registerActivity.getResources().getColor(R.color.surge_txt_color));
        ds.setUnderlineText(false);
    }
}
