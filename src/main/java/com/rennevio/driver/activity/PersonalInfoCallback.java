/*
 * Delivers fetched profile data to PersonalInformationActivity. Each path first hides
 * ApiCallback's progress dialog. A success with non-null data goes to
 * PersonalInformationActivity.showProfileInfo, a 401 logs out and closes the app, and a 413 shows
 * a fixed toast; other error codes and transport failures show nothing to the user.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.rennevio.driver.model.PersonalInfoResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;

class PersonalInfoCallback extends ApiCallback<PersonalInfoResponse> {
    final PersonalInformationActivity activity;
    PersonalInfoCallback(PersonalInformationActivity activity,
                         Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PersonalInfoResponse> call,
                           @NonNull Response<PersonalInfoResponse> response) {
        hidePDialog();
        if (response.isSuccessful()) {
            // A successful response with null data leaves the screen unchanged.
            if (response.body().getData() != null) {
                PersonalInformationActivity.showProfileInfo(activity, response.body().getData());
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Utilities.logOutAndCloseApp(activity);
        } else if(response.code() == 413)
        {
            Toast.makeText(activity,"Request entity too large",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(@NonNull Call<PersonalInfoResponse> call, Throwable t) {
        hidePDialog();
        t.getMessage();
    }
}
