/*
 * Retrofit callback for an accept-order request made from one FoodRequestsAdapter row. On any
 * server response it calls hidePDialog and stops that row's alerts. It then shows the success
 * message and notifies MainActivity, logs out on a 401, or shows the parsed error body. A network
 * failure only calls hidePDialog, so the row's alerts are not stopped on that path.
 */
package com.rennevio.driver.food.adapter;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.food.data.model.FoodMessageResponse;
import com.rennevio.driver.alerts.DriverAlerts;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Response;

class AcceptOrderCallback extends ApiCallback<FoodMessageResponse> {

    final FoodRequestsAdapter owner;
    final FoodRequestsAdapter.OrderViewHolder holder;

    AcceptOrderCallback(
            FoodRequestsAdapter owner,
            Context context,
            FoodRequestsAdapter.OrderViewHolder holder
    ) {
        super(context);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onFailure(@NonNull Call<FoodMessageResponse> call, @NonNull Throwable t) {
        hidePDialog();
    }

    @Override
    public void onResponse(@NonNull Call<FoodMessageResponse> call, @NonNull Response<FoodMessageResponse> response) {
        hidePDialog();
        owner.stopAlertSystem(holder);
        if (response.isSuccessful()) {
            Toast.makeText(owner.activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            // The accept event goes to the notification handler only when the owning activity is a
            // MainActivity; other hosts just see the toast.
            if (owner.activity instanceof MainActivity) {
                ((MainActivity) owner.activity).notificationHandler.notifyEvent(true, "onAcceptFoodOrder", null);
            }
        } else if (response.code() == 401) {
            // A 401 ends the session through Utilities.logOutAndCloseApp instead of showing a
            // message.
            Utilities.logOutAndCloseApp(owner.activity);
        } else {
            try {
                DriverAlerts.showErrorMessage(owner.activity, response);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
