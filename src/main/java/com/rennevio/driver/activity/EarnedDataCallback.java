/*
 * Handles the reply to the earnings request that ReferralActivity enqueues: it closes the progress
 * dialog, loads the banner image and fills the activity's list. It writes directly into the
 * activity's package-private binding and shareAdapter fields. For that reason, the activity's
 * layout must already be set when a reply arrives, which onCreate does before enqueuing.
 */
package com.rennevio.driver.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.rennevio.driver.R;
import com.rennevio.driver.adapter.ShareAndEarnAdapter;
import com.rennevio.driver.model.ShareAndEarnModel;
import com.rennevio.driver.retrofit.ApiCallback;

import common.util.text.format.DateFormatUtil;

import retrofit2.Call;
import retrofit2.Response;

class EarnedDataCallback extends ApiCallback<ShareAndEarnModel> {

    final ReferralActivity activity;

    EarnedDataCallback(ReferralActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<ShareAndEarnModel> call, @NonNull Response<ShareAndEarnModel> response) {
        // The dialog is closed first on every reply, successful or not, and onFailure does the
        // same.
        hidePDialog();
        if (response.isSuccessful()) {

            if (response.body() != null) {
                ShareAndEarnModel shareAndEarnModel = response.body();
                shareAndEarnModel.toString();
                DateFormatUtil.withPlaceholders(R.drawable.welcome_placeholder, R.drawable.welcome_placeholder, Glide.with(activity).load(shareAndEarnModel.getBannerImage())).into(activity.binding.leftImage);
                // A null list leaves any earlier adapter in place.
                if (shareAndEarnModel.getShareAndEarn() != null) {
                    activity.shareAdapter = new ShareAndEarnAdapter(activity.getApplicationContext(), activity.accessToken, shareAndEarnModel.getShareAndEarn());
                    activity.binding.recyclerView.setAdapter(activity.shareAdapter);
                }
            }
        } else {
            response.errorBody().toString();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ShareAndEarnModel> call, @NonNull Throwable t) {
        hidePDialog();
    }

}
