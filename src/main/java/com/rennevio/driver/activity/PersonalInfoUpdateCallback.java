/*
 * Handles the reply to saving personal information from PersonalInformationActivity and decides
 * where the user goes next. After the progress dialog is hidden, a success shows a confirmation
 * toast. When data is present, it then either continues the registration flow or hands the data
 * back to the caller through setResult and finish. Errors become toasts: 413 a fixed text, 422 the
 * server's error field, and 500 or any other code the generic string. A 401 logs out instead.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.model.PersonalInfoResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;

class PersonalInfoUpdateCallback extends ApiCallback<PersonalInfoResponse> {
    final PersonalInformationActivity activity;
    PersonalInfoUpdateCallback(PersonalInformationActivity activity,
                                   Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PersonalInfoResponse> call,
                           @NonNull Response<PersonalInfoResponse> response) {
        hidePDialog();
        if (response.isSuccessful()) {
            activity.showToast2(activity.getResources().getString(R.string.personal_information_updated_successfully));
            if (response.body().getData() != null) {
                // In the registration flow, an accessToken equal to "5" opens EditProfileActivity
                // and finishes this screen. Any other value opens DriverInformationActivity and
                // leaves this screen on the back stack.
                if (activity.flowType.equals(AppConstants.keyFromRegistration)) {
                    if("5".equals(activity.accessToken)){
                        EditProfileActivity.launch(activity,true,AppConstants.keyFromRegistration);
                        activity.finish();
                    }
                    else{
                        DriverInformationActivity.start(activity,AppConstants.keyFromRegistration);
                    }
                } else {
                    // Outside registration, a caller that used startActivityForResult gets the
                    // updated data under the "data" extra with RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("data", response.body().getData());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Utilities.logOutAndCloseApp(activity);
        } else if(response.code() == 413)
        {
            Toast.makeText(activity,"Request entity too large",Toast.LENGTH_SHORT).show();
        }
        else  if(response.code() == 422)
        {
            try {
                Gson gson = new Gson();
                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                // The "" prefix turns the value into a String even when getError returns null.
                Toast.makeText(activity, ""+errorResponse.getError(), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // A body that cannot be read or parsed falls back to the generic message.
                Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        } else if(response.code() == 500)
        {
            Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(@NonNull Call<PersonalInfoResponse> call, Throwable t) {
        // A transport failure only hides the progress dialog and gives the user no message.
        hidePDialog();
        t.getMessage();
    }
}
