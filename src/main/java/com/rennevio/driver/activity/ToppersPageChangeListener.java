/*
 * Keeps the two tab buttons on the toppers screen in step with its ViewPager. On every scroll
 * callback, the tab for the pager's current item gets the on drawable and white text, and the
 * other tab gets the off drawable and dark text. Page selection and scroll state changes do
 * nothing.
 */
package com.rennevio.driver.activity;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.rennevio.driver.R;

class ToppersPageChangeListener implements ViewPager.OnPageChangeListener {

    final ActivityToppers toppers;

    ToppersPageChangeListener(ActivityToppers toppers) {

        this.toppers = toppers;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // Uses the pager's current item rather than the position argument, and any item other than
        // 0 highlights the second tab. Because the styles are reapplied on every scroll frame, the
        // highlight follows the settled page.
        if (toppers.binding.viewPager.getCurrentItem() == 0) {
            toppers.binding.firstTab.setBackgroundResource(R.drawable.switch_on);
            toppers.binding.secondTab.setBackgroundResource(R.drawable.switch_off);
            toppers.binding.secondTab.setTextColor(Color.parseColor("#212121"));
            toppers.binding.firstTab.setTextColor(Color.parseColor("#FFFFFF"));

        } else {
            toppers.binding.firstTab.setBackgroundResource(R.drawable.switch_off);
            toppers.binding.secondTab.setBackgroundResource(R.drawable.switch_on);
            toppers.binding.secondTab.setTextColor(Color.parseColor("#FFFFFF"));
            toppers.binding.firstTab.setTextColor(Color.parseColor("#212121"));
        }

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
