/*
 * Per-row countdown for a food request. Each tick writes the whole seconds left into the row's
 * countdown text. At the end it shows 0 and stops the row's alerts. If the adapter's current
 * status is still SEARCHING, it also rejects the order at the stored position, passing true.
 */
package com.rennevio.driver.food.adapter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.rennevio.driver.food.utils.constant.FoodOrderStatus;

import java.util.Locale;

class OrderCountdownTimer extends CountDownTimer {

    final FoodRequestsAdapter owner;
    final FoodRequestsAdapter.OrderViewHolder holder;
    final int position;

    OrderCountdownTimer(
            FoodRequestsAdapter owner,
            long millisInFuture,
            long countDownInterval,
            FoodRequestsAdapter.OrderViewHolder holder,
            int position
    ) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFinish() {
        holder.binding.countdownText.setText("0");
        owner.stopAlertSystem(holder);
        if (FoodRequestsAdapter.getCurrentStatus().equalsIgnoreCase(FoodOrderStatus.SEARCHING.toString())) {
            owner.rejectOrder(position, holder, true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds by integer division: 14999 ms left gives 14.
        holder.binding.countdownText.setText(String.format(Locale.ENGLISH, "", millisUntilFinished / 1000));
    }
}
