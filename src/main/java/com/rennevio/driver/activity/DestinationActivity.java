/*
 * Lets the driver choose exactly three areas as destination addresses, or reset the destinations
 * already saved. onCreate reads the access token and calls loadDestinations, which shows any saved
 * locations and switches the submit button to its reset label. Tapping a search prediction appends
 * one entry to each of two parallel lists: selectedLocations is shown on screen and selectedAreas
 * is sent to the server. onClick picks its mode from the button label: the reset label asks for
 * confirmation before resetting, and any other label needs three picks plus confirmation before
 * the areas are saved.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.AppHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.adapter.AreaAddressAdapter;
import com.rennevio.driver.adapter.DestinationAdapter;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.ListScreenBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.callback.RecyclerItemClickListener;
import com.rennevio.driver.model.AreaPredictions;
import com.rennevio.driver.model.DestinationLocationRequestBody;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.CustomAlertDialog;
import com.rennevio.driver.utilities.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DestinationActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {
    DestinationAdapter adapter;
    AreaAddressAdapter areaAdapter;
    ListScreenBinding binding;
    /**
     * Read in onCreate before loadDestinations runs, and sent as "Bearer " + token on every rides
     * request.
     */
    String token;
    Handler handler;
    /**
     * Reassigned before each request, from the places Retrofit for predictions or from the rides
     * Retrofit for everything else.
     */
    RideApiInterface apiInterface;
    /**
     * Indexed by the tap position in recyclerViewFirst, so it has to hold the same items, in the
     * same order, as that list shows.
     */
    List<AreaPredictions.Data> predictions = new ArrayList<>();
    /**
     * Kept in step with selectedLocations: each prediction tap adds one entry to both lists, and
     * cancelling the dialog clears both.
     */
    private List<AreaPredictions.Data> selectedAreas = new ArrayList<>();
    List<DestinationLocationRequestBody.Locations> selectedLocations = new ArrayList<>();

    public DestinationActivity() {
        new AreaPredictions();
    }

    public static void start(Activity activity, boolean shouldClearTask) {
        Intent intent = new Intent(activity, DestinationActivity.class);
        if (shouldClearTask)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    // Requests place predictions for the typed search text
    static void getPredictedPlaces(DestinationActivity activity, String query) {
        // The activity is passed twice to PredictionCallback, and the request runs asynchronously.
        activity.apiInterface = RetrofitClients.getPlacesRetrofit().create(RideApiInterface.class);
        activity.apiInterface.getPredictedPlace(query).enqueue(new PredictionCallback(activity, activity));
    }

    /**
     * Fetches the saved destinations. It also serves as the retry action of the no-internet
     * snackbar in onResume.
     */
    final void loadDestinations() {
        apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);

        apiInterface.getDestinationLocation("XMLHttpRequest", "Bearer " + token)
                .enqueue(new ApiCallback<DestinationLocationRequestBody>(this) {
                    @Override
                    public void onResponse(@NonNull Call<DestinationLocationRequestBody> call, @NonNull Response<DestinationLocationRequestBody> response) {
                        // The progress dialog is hidden first, so it closes whatever the response
                        // code is.
                        hidePDialog();
                        if (response.isSuccessful()){
                            response.body().toString();
                            DestinationLocationRequestBody destinationLocationRequestBody = response.body();
                            // A null list and an empty list are handled alike and leave the button
                            // on the set-address label. With saved locations present, the reset
                            // label is set, and onClick later compares against that label to enter
                            // reset mode.
                            if (destinationLocationRequestBody.getLocations() != null && destinationLocationRequestBody.getLocations().size() > 0) {
                                adapter = new DestinationAdapter(destinationLocationRequestBody.getLocations());
                                binding.recyclerViewSecond.setAdapter(adapter);
                                binding.buttonSubmit.setText(getResources().getString(R.string.reset_destination));
                                binding.textViewEmpty.setVisibility(View.VISIBLE);
                            } else {
                                binding.buttonSubmit.setText(getResources().getString(R.string.set_address));
                                binding.textViewEmpty.setVisibility(View.GONE);
                            }
                        }else if (response.code() == 401) {
                            Toast.makeText(DestinationActivity.this,"You Have Been Logged Out.", Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        }else if(response.code() == 412) {
                            try {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                Toast.makeText(DestinationActivity.this, errorResponse.getError(), Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DestinationLocationRequestBody> call, @NonNull Throwable t) {
                        // A failed request only closes the progress dialog; the screen keeps its
                        // current state.
                        t.getMessage();
                        hidePDialog();
                    }
                });
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_setAddress) {
            // The mode is chosen by comparing the button text with the reset_destination string
            // that loadDestinations sets.
            if (binding.buttonSubmit.getText().equals(getResources().getString(R.string.reset_destination))) {
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(DestinationActivity.this);
                customAlertDialog.setTitle("");
                customAlertDialog.setCancelable(false);
                customAlertDialog.setMessage(this.getResources().getString(R.string.reset_alert_message));
                // Confirming dismisses the dialog and then sends the reset request. Its result
                // goes to DestinationCallback.
                customAlertDialog.setPositveButton(this.getResources().getString(R.string.yes_capital), view15 -> {
                    customAlertDialog.dismiss();
                    apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
                    apiInterface.resetDestinations("XMLHttpRequest", "Bearer " + token)
                            .enqueue(new DestinationCallback(this, this));
                });
                customAlertDialog.setNegativeButton(this.getResources().getString(R.string.no_capital), view14 -> customAlertDialog.dismiss());
                customAlertDialog.show();
            } else {
                // Both checks share one toast, so the dialog opens only with areas selected and
                // exactly three locations. For example, after two taps the toast appears, and
                // after three taps the dialog opens.
                if (selectedAreas.size() > 0) {
                    if (selectedLocations.size() == 3) {
                        final Dialog dialog = new Dialog(DestinationActivity.this);
                        dialog.setContentView(R.layout.destination_dialog);

                        RecyclerView recyclerView = dialog.findViewById(R.id.dest_recyclerview);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        // The dialog list reuses DestinationAdapter over selectedLocations. From
                        // here on the adapter field refers to this dialog adapter.
                        adapter = new DestinationAdapter(selectedLocations);
                        recyclerView.setAdapter(adapter);

                        Button yesbtn = dialog.findViewById(R.id.button_yes);
                        Button cancelbtn = dialog.findViewById(R.id.button_no);
                        // Cancelling starts the choice over. It empties both lists, gives the
                        // lower list an empty adapter, shows the prediction list again, clears the
                        // search text and detaches the prediction adapter.
                        cancelbtn.setOnClickListener(view1 -> {
                            dialog.dismiss();
                            selectedLocations.clear();
                            selectedAreas.clear();
                            adapter = new DestinationAdapter(selectedLocations);
                            binding.recyclerViewSecond.setAdapter(adapter);
                            binding.recyclerViewFirst.setVisibility(View.VISIBLE);
                            binding.editTextInput.setText("");
                            RecyclerView recyclerView1 = binding.recyclerViewFirst;
                            recyclerView1.setAdapter(null);
                        });
                        yesbtn.setOnClickListener(v -> {
                            selectedAreas.toString();
                            apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
                            // The three selected areas are wrapped in an AreaPredictions body. The
                            // dialog closes right after the call is enqueued, before any response
                            // arrives.
                            apiInterface.setDestinationAddresses("XMLHttpRequest", "Bearer " + token, new AreaPredictions(selectedAreas))
                                    .enqueue(new SetAddressCallback(DestinationActivity.this, DestinationActivity.this));

                            dialog.dismiss();
                        });
                        dialog.show();
                    }else {
                        Toast.makeText(this, this.getResources().getString(R.string.select_three_area), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, this.getResources().getString(R.string.select_three_area), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfSessionMissing();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_destination);
        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(this), "DestinationActivity");
        setupToolbar(getResources().getString(R.string.set_destination), true, true);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        binding.recyclerViewSecond.setLayoutManager(linearLayoutManager);
        binding.recyclerViewSecond.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewFirst.setLayoutManager(linearLayoutManager1);
        binding.recyclerViewFirst.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerViewFirst.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, pos) -> {
            String.valueOf(predictions);
            // A tap only adds while fewer than three locations are chosen. Taps past the third are
            // ignored.
            if (selectedLocations.size() == 0 || selectedLocations.size() < 3){
                binding.editTextInput.setText("");
                // The area is copied field by field into a new Data object, so selectedAreas holds
                // only the name, zone, ids and center.
                AreaPredictions.Data pre = predictions.get(pos);
                DestinationLocationRequestBody.Locations destinationPrediction = new DestinationLocationRequestBody.Locations();
                destinationPrediction.setAddress(pre.getAreaName());
                selectedLocations.add(destinationPrediction);

                AreaPredictions.Data area = new AreaPredictions.Data();
                area.setAreaName(pre.getAreaName());
                area.setZoneName(pre.getZoneName());
                area.setZoneId(pre.getZoneId());
                area.setAreaId(pre.getAreaId());
                area.setCenter(pre.getCenter());
                selectedAreas.add(area);
                // The adapter is rebuilt on every tap over the whole selectedLocations list.
                adapter = new DestinationAdapter(selectedLocations);
                binding.recyclerViewSecond.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // After the third pick, for example with counts 1, 2 and then 3, the prediction
                // list loses its adapter so no further picks are shown.
                if (adapter.getItemCount() == 3){
                    RecyclerView recyclerView = binding.recyclerViewFirst;
                    recyclerView.setAdapter(null);
                }
            }
        }));
        // The token has to be read before loadDestinations, which builds its Authorization header
        // from it.
        token = preferences.getString(AppConstants.keyAccessToken);
        loadDestinations();
        binding.buttonSubmit.setOnClickListener(this);
        // Typed text goes to SearchTextWatcher, which holds this activity.
        binding.editTextInput.addTextChangedListener(new SearchTextWatcher(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home item does anything, by going
        // back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When AppHelper.isNetworkAvailable(this) is true no retry action is attached; otherwise the listener reloads the
        // destinations.
        if (AppHelper.isNetworkAvailable(this)) {
            noInternetSnackBar.setListener(binding.coordinatorLayout, null);
        } else {
            noInternetSnackBar.setListener(binding.coordinatorLayout, () -> loadDestinations());
        }
    }

}
