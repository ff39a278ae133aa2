/*
 * Shows the driver help screen, which offers support by phone, email, web page, service centre and
 * Zoho Desk tickets. onCreate builds the views, fetches the support phone number and email over
 * Volley into two fields, and requests a Zoho token through Retrofit when none is stored. Either
 * ticket card records which desk screen to open in deskScreen, shows the progress dialog and
 * starts the Zoho sign-in. The sign-in result goes to setUserCallback, which either updates the
 * Zoho profile first (once, tracked by a Utilities flag) or goes straight to openDeskScreen.
 * Clicks on the contact views go to onClick, and a phone call waits for the CALL_PHONE grant in
 * onRequestPermissionsResult.
 */
package com.rennevio.driver.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.login.AppHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.servicecenter.ServiceCenterActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.DashboardBaseBinding;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.VolleyQueue;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.Utilities;
import com.rennevio.driver.utilities.ZohoCardView;
import com.rennevio.driver.zoho.AppComponentFlavor;
import com.rennevio.driver.zoho.AppFlavor;
import com.rennevio.driver.zoho.DepartmentFlavor;
import com.rennevio.driver.zoho.ZohoSupportManager;
import com.zoho.deskportalsdk.android.network.DeskCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HelpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Desk screens a ticket card can ask for; each constant stores a string equal to its own name
     * in _zohoDeskScreen.
     */
    enum ZohoDeskScreen {
        MY_TICKETS("MY_TICKETS"),
        SUBMIT_TICKETS("SUBMIT_TICKETS");
        ZohoDeskScreen(String MY_TICKETS) {
            _zohoDeskScreen = MY_TICKETS;
        }
        public final String _zohoDeskScreen;
    }

    DashboardBaseBinding binding;
    private CustomDialog progressDialog;

    private String contactNumber;
    private String contactEmail;
    private static final int MAX_TIMEOUT_RETRIES = 3;
    /**
     * Counts timeout retries for the contact request. The check timeoutRetries++ < 3 passes for
     * the values 0, 1 and 2, so there are at most three retries (four attempts). The count belongs
     * to the activity instance and is shared by every call of fetchContactInfo on it.
     */
    private int timeoutRetries = 0;
    RideApiInterface rideApi;
    /**
     * Set by a ticket card listener before sign-in starts and read by openDeskScreen once sign-in
     * and the profile step finish.
     */
    private ZohoDeskScreen deskScreen = null;

    /**
     * Final step of every ticket flow, reached from the user-set success path, both profile-update
     * callbacks and updateZohoProfile when it has no data. Pre-fills ticket fields for the driver
     * ride department, then opens the ticket list or the new-ticket form.
     */
    private void openDeskScreen() {
        ZohoSupportManager.getInstance().prefillTicketFields(AppComponentFlavor.LEFT_DRAWER,
                DepartmentFlavor.RIDE_DRIVER, null);
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // deskScreen must be non-null here, because a switch on a null enum throws
        // NullPointerException; the card listeners set it before calling signInAndDispatch.
        switch (deskScreen) {
            case MY_TICKETS:
                BaseAppController.deskPortal
                        .startTickets(this);
                break;
            case SUBMIT_TICKETS:
                BaseAppController.deskPortal
                        .startNewTicket(this);
                break;
        }
    }
    /**
     * Receives the result of signInAndDispatch. Success either sends the flow through the one-time
     * profile update or opens the desk screen; an exception only shows a toast, so no desk screen
     * opens.
     */
    private final DeskCallback.DeskSetUserCallback setUserCallback = new DeskCallback.DeskSetUserCallback() {
        @Override
        public void onUserSetSuccess() {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            // The profile is pushed to Zoho only while Utilities reports it as not updated yet.
            // That flag is set only in onProfileUpdated, so a failed update is tried again on the
            // next card click.
            if (!Utilities.isZohoProfileUpdated())
                zohoListener.onProfileUpdate();
            else
                openDeskScreen();
        }
        @Override
        public void onException(DeskCallback.DeskException e) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            // Posting to the main looper shows the toast on the UI thread, whichever thread the
            // desk callback runs on.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(BaseAppController.getAppContext(), getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show());
            String err = "exception: " + e;
        }
    };

    /**
     * Both outcomes end in openDeskScreen, so a failed profile update does not block the ticket
     * screen. Only success marks the profile as updated.
     */
    DeskCallback.DeskUpdateProfileCallback  updateProfileCallback = new DeskCallback.DeskUpdateProfileCallback() {
        @Override
        public void onException(DeskCallback.DeskException e) {
            //failure call back to handle wrong updating the profile.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            openDeskScreen();
        }

        @Override
        public void onProfileUpdated(JSONObject response) {
            //success call back of updateProfile
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            Utilities.setZohoProfileUpdated();
            openDeskScreen();
        }
    };
    /**
     * Passed to signInAndDispatch with setUserCallback. onLeftDrawerAction takes the same path as
     * a successful user set, and onProfileUpdate starts the profile push.
     */
    private final ZohoSupportManager.ZohoActionListener zohoListener = new ZohoSupportManager.ZohoActionListener() {
        @Override
        public void onLeftDrawerAction() {
            if ( setUserCallback == null)
                return;
            setUserCallback.onUserSetSuccess();
        }

        @Override
        public void onProfileUpdate() {
            updateZohoProfile();
        }

        @Override
        public void onHistoryAction() {

        }
    };

    /**
     * "My tickets" card: shows the blocking progress dialog, records MY_TICKETS as the target and
     * starts sign-in. The dialog is dismissed in the callbacks or in openDeskScreen.
     */
    private final ZohoCardView.Listener myTicketsListener = new ZohoCardView.Listener() {
        @Override
        public void onClick() {
            if (progressDialog != null && !progressDialog.isShowing())
                progressDialog.show();
            deskScreen = ZohoDeskScreen.MY_TICKETS;
            // Left-drawer component and the driver ride department; the result comes back through
            // setUserCallback or zohoListener.
            ZohoSupportManager.getInstance().signInAndDispatch(
                    AppComponentFlavor.LEFT_DRAWER,  DepartmentFlavor.RIDE_DRIVER,
                    setUserCallback, zohoListener
            );
        }
    };

    /**
     * Same flow as myTicketsListener, except that it targets the new-ticket form.
     */
    private final ZohoCardView.Listener submitTicketsListener = new ZohoCardView.Listener() {
        @Override
        public void onClick() {
            if (progressDialog != null && !progressDialog.isShowing())
                progressDialog.show();
            deskScreen = ZohoDeskScreen.SUBMIT_TICKETS;
            ZohoSupportManager.getInstance().signInAndDispatch(
                    AppComponentFlavor.LEFT_DRAWER,  DepartmentFlavor.RIDE_DRIVER,
                    setUserCallback, zohoListener
            );
        }
    };

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(context));
    }
    @Override
    public void showToast(String message) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to makeText.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the support phone number and email used by the phone and mail buttons. It returns
     * without a request when AppHelper.isNetworkAvailable(this) is false, leaving both fields unchanged (null on first
     * load).
     */
    public void fetchContactInfo() {

        if (!AppHelper.isNetworkAvailable(this)) {
            return;
        }

        // progressDialog must already exist; onCreate creates it before the first call. A timeout
        // retry shows it again after the error handler has dismissed it.
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                ApiUrls.helpUrl, jsonObject,
                response -> {
                    progressDialog.dismiss();
                    // optString gives "" for a missing key. onClick treats an empty, "null" or
                    // null contactNumber as no number.
                    contactNumber = response.optString("contact_number");
                    contactEmail = response.optString("contact_email");
                }, error -> {
            progressDialog.dismiss();
            NetworkResponse response = error.networkResponse;
            if (response != null && response.data != null) {
                try {
                    JSONObject res = new JSONObject(new String(response.data));
                    // For these codes the body's "message" field is shown as it is; optString
                    // gives "" when the field is absent.
                    if (response.statusCode == 400 || response.statusCode == 405 || response.statusCode == 500) {
                        try {
                            showToast(res.optString("message"));
                        } catch (Exception e) {
                            showToast(getString(R.string.something_went_wrong));
                            e.printStackTrace();
                        }
                    } else if (response.statusCode == 401) {
                        // 401 marks the driver as logged out and opens the welcome screen on a
                        // cleared task, so this screen is not left on the back stack.
                        preferences.putString(AppConstants.keyLoggedIn,
                                getString(R.string.False));
                        WelcomeScreenActivity.start(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        finish();
                    } else if (response.statusCode == 422) {
                        // 422 bodies go through BaseAppController.getErrorMessage; an empty result
                        // falls back to the generic retry text.
                        String errorMessage = BaseAppController
                                .getErrorMessage(new String(response.data));
                        if (!errorMessage.equals("")) {
                            showToast(errorMessage);
                        } else {
                            showToast(getString(R.string.please_try_again));
                        }
                    } else if (response.statusCode == 503) {
                        showToast(getString(R.string.server_down));
                    } else {
                        showToast(getString(R.string.please_try_again));
                    }
                } catch (Exception e) {
                    showToast(getString(R.string.something_went_wrong));
                    e.printStackTrace();
                }
            } else if (error instanceof NoConnectionError) {
                showToast(getString(R.string.internet_error));
            } else if (error instanceof NetworkError) {
                showToast(getString(R.string.something_went_wrong));
            } else if (error instanceof TimeoutError && timeoutRetries++ < MAX_TIMEOUT_RETRIES) {
                // retry the request after a timeout, a few times at most
                fetchContactInfo();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                StringBuilder sb = new StringBuilder().append("Bearer ");
                sb.append(preferences.getString(AppConstants.keyAccessToken));
                headers.put("Authorization", sb.toString());
                preferences.getString(AppConstants.keyAccessToken);
                return headers;
            }
        };
        VolleyQueue.getInstance(this).add(jsonObjectRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfSessionMissing();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);

        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(this), "HelpActivity");

        setupToolbar(getResources().getString(R.string.help), true, true);

        // The second card is hidden, so only the first card is usable among the two cards wired to
        // onClick.
        binding.secondCard.setVisibility(View.GONE);

        binding.secondZohoCard.setData(getResources().getString(R.string.zoho_submit_tickets_title),
                getResources().getString(R.string.zoho_submit_tickets_subtitle),
                ContextCompat.getDrawable(BaseAppController.getAppContext(), R.drawable.ic_submit_ticket));
        binding.firstZohoCard.setData(getResources().getString(R.string.zoho_my_tickets_title),
                getResources().getString(R.string.zoho_my_tickets_subtitle),
                ContextCompat.getDrawable(BaseAppController.getAppContext(), R.drawable.ic_my_ticket));

        // Created before fetchContactInfo, which shows it at once. Making it non-cancelable keeps
        // the screen blocked until a callback dismisses it.
        progressDialog = new CustomDialog(this);
        progressDialog.setCancelable(false);

        setRootLayout(binding.coordinatorLayout);
        fetchContactInfo();

        // Asks for a Zoho token only when none is stored for the driver, keyed by the stored
        // mobile number. ZohoTokenCallback handles the reply.
        if(TextUtils.isEmpty(preferences.getString(AppConstants.prefZohoTokenForDriver))){
            rideApi = RetrofitClients.getRidesRetrofit()
                    .create(RideApiInterface.class);
            rideApi.retriveZohoMail(AppFlavor.DRIVER.getValue(), preferences.getString(AppConstants.keyMobile))
                    .enqueue(new ZohoTokenCallback(this));
        }

        // All of these views go to onClick, which acts on the view id; ids not named there do
        // nothing.
        binding.firstImage.setOnClickListener(this);
        binding.thirdImage.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);

        binding.firstCard.setOnClickListener(this);
        binding.secondCard.setOnClickListener(this);

        // The Zoho cards take their own listeners rather than this activity's onClick.
        binding.secondZohoCard.setListener(submitTicketsListener);
        binding.firstZohoCard.setListener(myTicketsListener);
    }
    /**
     * Builds the profile from the stored user name (used as both display name and name) and the
     * mobile number, each added only when non-empty. With neither present, no update is made and
     * the desk screen opens directly. For example, a name with no mobile gives a map of two
     * entries and triggers updateProfile.
     */
    public void updateZohoProfile() {
        HashMap<String, String> userData = new HashMap<String, String>();
        if (!Utilities.isEmptyOrNull(Utilities.getUserName())) {
            userData.put("displayName", Utilities.getUserName());
            userData.put("name", Utilities.getUserName());
        }
        if (!Utilities.isEmptyOrNull(preferences.getString(AppConstants.keyMobile))) {
            userData.put("mobile", preferences.getString(AppConstants.keyMobile));
        }
        if (userData.size() > 0)
            BaseAppController.deskPortal.updateProfile(userData, updateProfileCallback);
        else {
            openDeskScreen();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. The contact values come from fetchContactInfo and
        // stay null until it succeeds.
        switch (view.getId()) {
            case R.id.img_mail:
                // The address goes out as given; it is null when the contact request has not
                // succeeded.
                String emailAddress = contactEmail;
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/html");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[]{emailAddress});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "-" +
                        getString(R.string.help));
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello team");
                startActivity(Intent.createChooser(emailIntent, "Send Email"));
                break;
            case R.id.img_phone:
                // A usable number must be non-null, non-empty and not the literal "null";
                // otherwise an explanatory dialog is shown.
                if (contactNumber != null && !contactNumber.equalsIgnoreCase("null")
                        && !contactNumber.equalsIgnoreCase("")
                        && contactNumber.length() > 0) {
                    // From API 23 the call is not placed here. Request code 1 routes the grant to
                    // onRequestPermissionsResult, which dials contactNumber.
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + contactNumber));
                        // Below API 23 the permission is granted at install, but the call is still
                        // started only when the check passes.
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent);
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.app_name))
                            .setIcon(R.mipmap.ic_launcher)
                            .setMessage(getString(R.string.sorry_for_inconvinent))
                            .setCancelable(false)
                            .setPositiveButton("ok", (dialog, id) -> dialog
                                    .dismiss());
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                break;
            case R.id.img_web:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.ridesUrl));
                // The browser opens only when the network is available; otherwise the click does
                // nothing.
                if (AppHelper.isNetworkAvailable(this)) {
                    startActivity(browserIntent);
                }
                break;
            case R.id.linearLayout_support_center:
                // Same network gate as the web button, for the service centre screen.
                if (AppHelper.isNetworkAvailable(this)) {
                    Intent homeIntent = new Intent(this, ServiceCenterActivity.class);
                    startActivity(homeIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * newTask adds CLEAR_TOP and NEW_TASK, so an existing HelpActivity in the task is brought back
     * instead of stacking a second one.
     */
    public static void start(Activity activity, boolean newTask) {
        Intent starter = new Intent(activity, HelpActivity.class);
        if (newTask) {
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(starter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu item reaches the superclass. Home behaves as
        // back.
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String
            permissions[], @androidx.annotation.NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 1 comes only from the phone button. A denial asks for the permission
            // again, unless the person chose not to be asked again; a grant dials the number
            // already loaded.
            case 1: {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE))
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {

                    // Dials the number loaded by fetchContactInfo, the same one the phone button
                    // checked before asking.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + contactNumber));
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(callIntent);
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-attaches the inherited no-internet snackbar to this screen's coordinator layout, with
        // a null listener, on every resume.
        noInternetSnackBar.setListener(binding.coordinatorLayout, null);
    }
}
