/*
 * Binds a list of trip requests to one item layout and uses each request's integer status to
 * decide which panels show and what the buttons do. updateRequests replaces the backing list and
 * rebinds every row. onBindViewHolder first hides everything through resetItemViews, then a switch
 * on status fills the trip-detail panel through bindRequestDetails (statuses 2 to 4) or the trip
 * summary with payment and rating (status 6). At status 0 it instead launches
 * AcceptRejectActivity. Button taps go to the RideViewContract presenter, and cancel taps fill and
 * open the shared dialog through showCancelReasons.
 */
package com.rennevio.driver.ride.payment.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.ShowProfile;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.adapter.CancelReasonAdapter;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.RatingDialogContainerBinding;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse.Requests;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.helper.User;
import com.rennevio.driver.model.CancelReasons;
import com.rennevio.driver.model.HandShakeResponse;
import com.rennevio.driver.ride.mvp.RideViewContract;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RidesTripAdapter extends RecyclerView.Adapter {
    private final PublishSubject<Integer> clickSubject = PublishSubject.create();
    private Context context;
    /**
     * Never reassigned. updateRequests empties it and copies the given elements in, so the
     * caller's list object is not kept.
     */
    private List<Requests> requests = new ArrayList<>();
    private RideViewContract presenter;
    private FirebaseAnalytics analytics;
    private PrefsCache prefs;
    /**
     * Supplied by the caller and reused for every cancel tap. showCancelReasons looks up
     * recyclerView, image_view_cross, btn_submit and textView_Title inside it, so its layout must
     * contain those ids.
     */
    Dialog cancelDialog;
    /**
     * Rewritten on each bind whose request has a user. Both profile-image click listeners parcel
     * whatever value it holds at click time, which comes from the row bound most recently.
     */
    User user;

    /**
     * prefs is fetched once here. context is later used to start activities, inflate nothing, and
     * load images with Glide.
     */
    public RidesTripAdapter(Context context, RideViewContract presenter, FirebaseAnalytics analytics, Dialog cancelDialog) {
        this.context = context;
        this.presenter = presenter;
        this.analytics = analytics;
        prefs = PrefsCache.getInstance(context);
        this.cancelDialog = cancelDialog;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return requests != null && requests.size() > 0 ?
                requests.size() :
                0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are created, and it
        // always returns a RidesTripViewHolder.
        RidesTripViewHolder ridesViewHolder = (RidesTripViewHolder) holder;

        if (requests.get(position).getUser() != null) {
            Requests.User user = this.requests.get(position).getUser();
            // The two empty strings fill the third and fourth constructor slots. The profile click
            // listeners pass the resulting User on to ShowProfile.
            this.user = new User(user.getFirstName(), user.getLastName(), "", "", user.getPictureUri(),
                    user.getRating(), user.getMobile(), user.getGender());
        }

        // Holders are recycled, so panels shown for an earlier status must be hidden before this
        // row's status branch turns its own panels on. The reset also clears the presenter's
        // address panel and maps URL, and statuses 2 to 4 then set them again.
        resetItemViews(ridesViewHolder);

        switch (requests.get(position).getStatus()) {
            case 0:
                // At status 0, each bind while time is left to respond starts AcceptRejectActivity
                // with the cached latitude and longitude and the "MAP" source key, then cancels
                // the presenter's directions task. FLAG_ACTIVITY_NEW_TASK lets startActivity work
                // when context is not an Activity.
                if (requests != null && requests.size() > 0) {
                    if (requests.get(position).getTimeLeftToRespond() > 0) {
                        Intent intent = new Intent(context, AcceptRejectActivity.class);
                        intent.putExtra(AppConstants.keyLatAcceptRejectActivity, prefs.getDouble(AppConstants.prefLatitude));
                        intent.putExtra(AppConstants.keyLngAcceptRejectActivity, prefs.getDouble(AppConstants.prefLongitude));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(AppConstants.keyAcceptRejectActivity, "MAP");
                        context.startActivity(intent);
                        presenter.cancelDirectionsTask();
                    }
                }
                break;
            // Statuses 1 and 5, like any status without a case, leave every panel hidden after the
            // reset.
            case 1:
                break;
            case 2:
                // Status 2 shows the trip details together with the call and cancel buttons. The
                // action button is wired to presenter.onArrived, and the pickup address goes to
                // the presenter.
                bindRequestDetails(ridesViewHolder, requests, position);
                ridesViewHolder.binding.ratingBinding.layoutTripDetails.setVisibility(View.VISIBLE);
                ridesViewHolder.binding.ratingBinding.layoutTripActions.setVisibility(View.VISIBLE);
                ridesViewHolder.binding.ratingBinding.layoutCallCancel.setVisibility(View.VISIBLE);
                ridesViewHolder.binding.ratingBinding.btnCancel.setVisibility(View.VISIBLE);
                ridesViewHolder.binding.ratingBinding.imgArrived.setImageResource(R.drawable.arrived);
                // the stored service type id picks the vehicle icon
                switch (prefs.getString(AppConstants.keyServiceTypeId)) {
                    case "1":
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.pickup);
                        break;
                    case "4":
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.round_grey_car);
                        break;
                    default:
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.round_grey_cng);
                        break;
                }
                presenter.showSosButton(false);
                // On API 23 and above, the call goes through presenter.callPhone. Older versions
                // fire ACTION_CALL directly with a "tel:" URI built from the rider's mobile
                // number.
                ridesViewHolder.binding.ratingBinding.btnCall.setOnClickListener(v -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        presenter.callPhone(requests.get(position).getUser().getMobile());
                    } else {
                        Intent Intent1 = new Intent(Intent.ACTION_CALL);
                        Intent1.setData(Uri.parse("tel:" + requests.get(position).getUser().getMobile()));
                        context.startActivity(Intent1);
                    }
                });

                ridesViewHolder.binding.ratingBinding.btnCancel.setText(context.getText(R.string.cancel));
                ridesViewHolder.binding.ratingBinding.btnAction.setText(context.getText(R.string.tap_when_arrived));

                // Every click lambda here captures the bind-time position and reads
                // requests.get(position) only when tapped. If updateRequests replaces the list
                // first, the index refers to the new list.
                ridesViewHolder.binding.ratingBinding.btnAction.setOnClickListener(view -> {
                    presenter.onArrived();
                    // Each trip event logs the cached blankSecond value plus the request id as a
                    // decimal string, for example id 512 becomes "512".
                    Utilities.fireBaseEventLog(analytics, "driver_arrived",
                            prefs.getString(AppConstants.blankSecond),
                            Integer.toString(requests.get(position).getRequestId()));
                });
                ridesViewHolder.binding.ratingBinding.btnCancel.setOnClickListener(view -> showCancelReasons(requests.get(position).getRequestId()));
                presenter.showPickupAddress(requests.get(position).getSAddress());
                // The pickup address is appended as-is. Statuses 3 and 4 build a directions
                // URL from coordinates instead, e.g. start 23.7,90.4 to end 23.8,90.41 gives
                // ".../maps/dir/23.7,90.4/23.8,90.41/".
                presenter.setMapsUrl("http://maps.google.com/maps?f=d&hl=en&daddr=" + requests.get(position).getSAddress());
                break;
            case 3:
                // Status 3 keeps the call and cancel row, marks the arrived icon as selected, and
                // points the action button at presenter.startRide. The drop address and a
                // coordinate-based directions URL go to the presenter.
                bindRequestDetails(ridesViewHolder, requests, position);
                ridesViewHolder.binding.ratingBinding.layoutTripDetails.setVisibility(View.VISIBLE);
                ridesViewHolder.binding.ratingBinding.layoutTripActions.setVisibility(View.VISIBLE);
                ridesViewHolder.binding.ratingBinding.layoutCallCancel.setVisibility(View.VISIBLE);
                ridesViewHolder.binding.ratingBinding.btnCancel.setVisibility(View.VISIBLE);
                ridesViewHolder.binding.ratingBinding.btnCancel.setText(context.getText(R.string.cancel));
                ridesViewHolder.binding.ratingBinding.btnAction.setText(context.getText(R.string.pick_up_order));
                ridesViewHolder.binding.ratingBinding.imgArrived.setImageResource(R.drawable.arrived_select);
                switch (prefs.getString(AppConstants.keyServiceTypeId)) {
                    case "1":
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.pickup);
                        break;
                    case "4":
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.round_grey_car);
                        break;
                    default:
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.round_grey_cng);
                        break;
                }

                ridesViewHolder.binding.ratingBinding.btnAction.setOnClickListener(view -> {
                    presenter.startRide();
                    Utilities.fireBaseEventLog(analytics, "driver_pickedup",
                            prefs.getString(AppConstants.blankSecond),
                            Integer.toString(requests.get(position).getRequestId()));
                });
                presenter.showSosButton(false);
                ridesViewHolder.binding.ratingBinding.btnCancel.setOnClickListener(view ->
                        showCancelReasons(requests.get(position).getRequestId()));
                presenter.showDropAddress(requests.get(position).getDAddress());
                presenter.setMapsUrl("https://www.google.com/maps/dir/" +
                        requests.get(position).getSLatitude() +
                        "," +
                        requests.get(position).getSLongitude()
                        + "/" +
                        requests.get(position).getDLatitude()
                        + "," +
                        requests.get(position).getDLongitude() + "/");
                break;
            case 4:
                // Status 4 hides the call and cancel row and the cancel button, and uses the
                // highlighted service icons. The action button completes the ride. It is the only
                // status that calls showSosButton(true).
                bindRequestDetails(ridesViewHolder, requests, position);
                ridesViewHolder.binding.ratingBinding.layoutTripDetails.setVisibility(View.VISIBLE);
                ridesViewHolder.binding.ratingBinding.layoutTripActions.setVisibility(View.VISIBLE);
                ridesViewHolder.binding.ratingBinding.layoutCallCancel.setVisibility(View.GONE);
                ridesViewHolder.binding.ratingBinding.imgArrived.setImageResource(R.drawable.arrived_select);

                switch (prefs.getString(AppConstants.keyServiceTypeId)) {
                    case "1":
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.pickup_select);
                        break;
                    case "4":
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.round_car_icon);
                        break;
                    default:
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.round_cng_icon);
                        break;
                }

                ridesViewHolder.binding.ratingBinding.btnCancel.setVisibility(View.GONE);
                ridesViewHolder.binding.ratingBinding.btnAction.setText(context.getText(R.string.tap_when_dropped));
                ridesViewHolder.binding.ratingBinding.btnAction.setOnClickListener(view -> {
                    // completeRide always receives an empty string from here.
                    presenter.completeRide("");
                    Utilities.fireBaseEventLog(analytics, "driver_dropped",
                            prefs.getString(AppConstants.blankSecond),
                            Integer.toString(requests.get(position).getRequestId()));
                });
                presenter.showSosButton(true);
                presenter.showDropAddress(requests.get(position).getDAddress());
                presenter.setMapsUrl("https://www.google.com/maps/dir/" +
                        requests.get(position).getSLatitude() +
                        "," +
                        requests.get(position).getSLongitude()
                        + "/" +
                        requests.get(position).getDLatitude()
                        + "," +
                        requests.get(position).getDLongitude() + "/");
                break;
            case 5:
                break;
            case 6:
                // Status 6 shows only the trip summary. Inside it, exactly one of the paid or
                // unpaid layouts is made visible.
                resetItemViews(ridesViewHolder);
                // Trip Summary
                ridesViewHolder.binding.rideInfo.layoutTripSummary.setVisibility(View.VISIBLE);

                // getPaid must be non-null because equals is called on it. "0" selects the unpaid
                // path, and any other value shows the paid layout.
                if (requests.get(position).getPaid().equals("0")) {
                    ridesViewHolder.binding.rideInfo.layoutUnpaid.setVisibility(View.VISIBLE);

                    // Inside the unpaid path, a payment-mode change of exactly "bkash-to-cash"
                    // shows the cash confirmation text. Anything else, including null, shows the
                    // collect-payment layout.
                    if (requests.get(position).getPaymentModeChange() != null
                            && requests.get(position).getPaymentModeChange().equals("bkash-to-cash")) {
                        ridesViewHolder.binding.rideInfo.layoutCashConfirmation.setVisibility(View.VISIBLE);
                        ridesViewHolder.binding.rideInfo.tvCashConfirmation.setText(context.getResources().getString(R.string.cash_payment_confirmation));

                    } else {
                        ridesViewHolder.binding.rideInfo.layoutCollectPayment.setVisibility(View.VISIBLE);
                    }
                } else {
                    ridesViewHolder.binding.rideInfo.layoutPaid.setVisibility(View.VISIBLE);
                }
                ridesViewHolder.binding.rideInfo.tvPayable.setText(requests.get(position).getPayment().getPayable());

                // Each bind builds a new layout manager and PaymentBreakdownAdapter from this
                // request's receipt data, so the nested receipt list is rebuilt on every rebind.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                ridesViewHolder.binding.rideInfo.rvReceipt.setLayoutManager(linearLayoutManager);
                PaymentBreakdownAdapter paymentBreakdownAdapter
                        = new PaymentBreakdownAdapter(requests.get(position).getPayment().getReceiptData());
                ridesViewHolder.binding.rideInfo.rvReceipt.setAdapter(paymentBreakdownAdapter);

                // Normal Rating Section
                ridesViewHolder.binding.rideInfo.ratingSection.tvRiderName.setText(String.format("%s %s",
                        requests.get(position).getUser().getFirstName(),
                        requests.get(position).getUser().getLastName()));

                // Resets the trip-detail icons to their unselected images, even though that panel
                // stays hidden for this status.
                ridesViewHolder.binding.ratingBinding.imgArrived.setImageResource(R.drawable.arrived);
                switch (prefs.getString(AppConstants.keyServiceTypeId)) {
                    case "1":
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.pickup);
                        break;
                    case "4":
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.round_grey_car);
                        break;
                    default:
                        ridesViewHolder.binding.ratingBinding.imgServiceType.setImageResource(R.drawable.round_grey_cng);
                        break;
                }

                try {
                    // set profile image
                    if (requests.get(position).getUser().getPictureUri() != null) {
                        Glide.with(context).load(requests.get(position).getUser().getPictureUri()).apply(RequestOptions.placeholderOf(R.drawable.ic_dummy_user).error(R.drawable.ic_dummy_user))
                                .into(ridesViewHolder.binding.rideInfo.ratingSection.imgRider);
                    } else {
                        if (requests.get(position).getUser().getGender().equalsIgnoreCase("FEMALE")) {
                            Glide.with(context).load(R.drawable.ic_female_avatar).into(ridesViewHolder.binding.rideInfo.ratingSection.imgRider);
                        } else {
                            Glide.with(context).load(R.drawable.ic_dummy_user).into(ridesViewHolder.binding.rideInfo.ratingSection.imgRider);
                        }
                    }
                } catch (Exception e) {
                    Glide.with(context).load(requests.get(position).getUser().getPictureUri()).apply(RequestOptions.placeholderOf(R.drawable.ic_dummy_user)
                            .error(R.drawable.ic_dummy_user))
                            .into(ridesViewHolder.binding.rideInfo.ratingSection.imgRider);
                }

                ridesViewHolder.binding.rideInfo.ratingSection.imgRider.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("user", user);
                    ShowProfile.start(context, 0, bundle);
                });
                // The rating bar starts at 5 on every bind, so a rating chosen before a rebind is
                // lost.
                ridesViewHolder.binding.rideInfo.ratingSection.ratingBar.setRating(5);
                ridesViewHolder.binding.rideInfo.ratingSection.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                    // a rating never goes below one star
                    if (rating < 1.0f) {
                        ridesViewHolder.binding.rideInfo.ratingSection.ratingBar.setRating(1);
                    } else {
                        ridesViewHolder.binding.rideInfo.ratingSection.ratingBar.setRating(rating);
                    }
                });
                presenter.showSosButton(false);
                // Sends the remark text and the bar's current rating to
                // presenter.updateTripMetric. Only the remark field is then cleared; the rating is
                // left as it is.
                ridesViewHolder.binding.rideInfo.btnSubmitRating.setOnClickListener(v -> {
                    String remark = ridesViewHolder.binding.rideInfo.ratingSection.etRemark.getText().toString();
                    presenter.updateTripMetric(remark, ridesViewHolder.binding.rideInfo.ratingSection.ratingBar.getRating());
                    ridesViewHolder.binding.rideInfo.ratingSection.etRemark.setText("");
                });

                ridesViewHolder.binding.rideInfo.btnRideStatus.setOnClickListener(v -> {
                    // Hands this row's request id to the presenter.
                    presenter.setRideStatus(requests.get(position).getRequestId());
                });
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every row inflates the same
        // item_rides_accept_reject_call layout into a RatingDialogContainerBinding.
        RatingDialogContainerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.item_rides_accept_reject_call,
                parent, false);
        return new RidesTripViewHolder(binding);
    }

    /**
     * Clearing first means the new list fully replaces the old one. A null argument makes addAll
     * throw.
     */
    public void updateRequests(List<Requests> requests) {
        this.requests.clear();
        this.requests.addAll(requests);
        notifyDataSetChanged();
    }

    /**
     * Hides every toggled panel in both sub-layouts. layoutCallCancel, btnCancel and
     * layoutDistance are not touched here, so each status branch that shows the details sets them
     * itself.
     */
    private void resetItemViews(RidesTripViewHolder ridesViewHolder) {
        ridesViewHolder.binding.ratingBinding.layoutTripDetails.setVisibility(View.GONE);
        ridesViewHolder.binding.ratingBinding.layoutTripActions.setVisibility(View.GONE);
        ridesViewHolder.binding.rideInfo.layoutTripSummary.setVisibility(View.GONE);
        ridesViewHolder.binding.rideInfo.layoutPaid.setVisibility(View.GONE);
        ridesViewHolder.binding.rideInfo.layoutUnpaid.setVisibility(View.GONE);
        ridesViewHolder.binding.rideInfo.layoutCollectPayment.setVisibility(View.GONE);
        ridesViewHolder.binding.rideInfo.layoutCashConfirmation.setVisibility(View.GONE);
        presenter.showAddressPanel(false);
        presenter.setMapsUrl("");
    }

    /**
     * Takes the list as a parameter, and every caller passes the adapter's own list. Fare,
     * distance and ETA are cast to int, which truncates them: an estimated fare of 149.8 is shown
     * as " Tk. 149", and a distance of 3.9 becomes " 3" followed by the km string.
     */
    private void bindRequestDetails(RidesTripViewHolder ridesViewHolder, List<Requests> requests, int position) {
        int estimatedFare = (int) requests.get(position).getEstimatedFare();
        if (requests.get(position).isDistanceVisible()) {
            ridesViewHolder.binding.ratingBinding.layoutDistance.setVisibility(View.VISIBLE);
        } else {
            ridesViewHolder.binding.ratingBinding.layoutDistance.setVisibility(View.GONE);
        }
        ridesViewHolder.binding.ratingBinding.tvFare.setText(String.format(" Tk. %s", String.valueOf(estimatedFare)));
        ridesViewHolder.binding.ratingBinding.tvDistance.setText(String.format(" %s %s",
                String.valueOf((int) requests.get(position).getDistance()),
                context.getResources().getString(R.string.km)));
        ridesViewHolder.binding.ratingBinding.tvEta.setText(String.format(" %s %s",
                String.valueOf((int) requests.get(position).getEta()),
                context.getResources().getString(R.string.min)));
        ridesViewHolder.binding.ratingBinding.tvRiderName.setText(String.format("%s %s",
                requests.get(position).getUser().getFirstName(),
                requests.get(position).getUser().getLastName()));
        // Gender picks only the placeholder and error image. The picture URI is always loaded, and
        // the avatar shows when it is null or fails.
        if (requests.get(position).getUser().getGender().equalsIgnoreCase("FEMALE")) {
            Glide.with(context).load(requests.get(position).getUser().getPictureUri())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_female_avatar).error(R.drawable.ic_female_avatar))
                    .into(ridesViewHolder.binding.ratingBinding.imgRider);
        } else {
            Glide.with(context).load(requests.get(position).getUser().getPictureUri())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_dummy_user).error(R.drawable.ic_dummy_user))
                    .into(ridesViewHolder.binding.ratingBinding.imgRider);
        }
        // The rating arrives as a string. A value that is not numeric makes Float.parseFloat throw
        // a NumberFormatException, and a null value also makes it throw.
        ridesViewHolder.binding.ratingBinding.riderRating.setRating(
                Float.parseFloat(requests.get(position).getUser().getRating()));
    }

    /**
     * Rebuilds the cancel dialog's contents each time it is called and opens the dialog. Any
     * exception in the method is caught, and the dialog then stays as it was.
     */
    private void showCancelReasons(int requestId) {
        try {
            RecyclerView mRecyclerView;
            ImageView imageViewCross;
            Button btnSubmit;

            TextView textViewTitle;
            mRecyclerView = cancelDialog.findViewById(R.id.recyclerView);
            imageViewCross = cancelDialog.findViewById(R.id.image_view_cross);
            btnSubmit = cancelDialog.findViewById(R.id.btn_submit);

            textViewTitle = cancelDialog.findViewById(R.id.textView_Title);
            imageViewCross.setOnClickListener(v -> cancelDialog.dismiss());
            textViewTitle.setText(context.getResources().getString(R.string.reason_cancel_ride));
            Gson gson = new Gson();
            // The reasons come from the handshake JSON cached in prefs, which is parsed again on
            // each call.
            HandShakeResponse handShakeResponse = gson.fromJson(prefs.getString(AppConstants.keyHandshake), HandShakeResponse.class);

            List<CancelReasons.EventsX> searchCancelList = new ArrayList<>();
            // If data is missing or the event list is empty, a toast is shown. The empty list is
            // still bound, and the dialog still opens.
            if (handShakeResponse.getData() != null && handShakeResponse.getData().getCancelReasons().getEvents().size() != 0) {
                for (int searchInnerLoop = 0;
                     searchInnerLoop < handShakeResponse.getData().getCancelReasons().getEvents().size();
                     searchInnerLoop++) {
                    // Events that carry a subService must match four codes. Events without one
                    // only need to match serviceType, userType and eventType.
                    if (handShakeResponse.getData().getCancelReasons().getEvents()
                            .get(searchInnerLoop).getSubService() != null) {
                        if (
                            // Request Cancel
                                handShakeResponse.getData().getCancelReasons().getEvents()
                                        .get(searchInnerLoop).getServiceType().equalsIgnoreCase("1")
                                        && handShakeResponse.getData().getCancelReasons().getEvents()
                                        .get(searchInnerLoop).getSubService().equalsIgnoreCase("2")
                                        && handShakeResponse.getData().getCancelReasons().getEvents()
                                        .get(searchInnerLoop).getUserType().equalsIgnoreCase("6")
                                        && handShakeResponse.getData().getCancelReasons().getEvents()
                                        .get(searchInnerLoop).getEventType().equalsIgnoreCase("22")
                        ) {
                            searchCancelList.add(handShakeResponse.getData().getCancelReasons()
                                    .getEvents().get(searchInnerLoop));
                        }
                    } else {
                        if (  // Request Cancel
                                handShakeResponse.getData().getCancelReasons().getEvents()
                                        .get(searchInnerLoop).getServiceType().equalsIgnoreCase("1")
                                        && handShakeResponse.getData().getCancelReasons().getEvents()
                                        .get(searchInnerLoop).getUserType().equalsIgnoreCase("6")
                                        && handShakeResponse.getData().getCancelReasons().getEvents()
                                        .get(searchInnerLoop).getEventType().equalsIgnoreCase("22")
                        ) {
                            searchCancelList.add(handShakeResponse.getData().getCancelReasons()
                                    .getEvents().get(searchInnerLoop));
                        }
                    }
                }
            } else {
                Toast.makeText(context, "No Cancellation reason found", Toast.LENGTH_SHORT).show();
            }

            // The reason order is randomised each time the dialog opens.
            Collections.shuffle(searchCancelList);

            CancelReasonAdapter cancelReasonAdapter = new CancelReasonAdapter(context, searchCancelList,
                    isEditTextSelected -> {
                        // While the free-text field is selected, submit is disabled and greyed
                        // out. Otherwise it is re-enabled with the view color.
                        btnSubmit.setClickable(!isEditTextSelected);
                        btnSubmit.setEnabled(!isEditTextSelected);
                        btnSubmit.setBackgroundColor(isEditTextSelected ? Color.GRAY :
                                context.getResources().getColor(R.color.view));
                    });

            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(cancelReasonAdapter);

            // Calling show only when the dialog is not already showing prevents a second tap from
            // showing it again.
            if (cancelDialog != null && !cancelDialog.isShowing()) {
                cancelDialog.show();
            }

            // setOnClickListener replaces the earlier listener, so submit always cancels the
            // request id from the latest call. An empty selectedReason keeps the dialog open and
            // shows a prompt instead.
            btnSubmit.setOnClickListener(v -> {
                if (cancelReasonAdapter.selectedReason.isEmpty()) {
                    Toast.makeText(context, context.getResources()
                            .getString(R.string.select_reason_or_type), Toast.LENGTH_SHORT).show();
                } else {
                    presenter.cancelAcceptedRide(requestId, cancelReasonAdapter.selectedReason);
                    cancelDialog.dismiss();
                }
            });
        } catch (Exception ex) {
            ex.getStackTrace();
            ex.getLocalizedMessage();
        }
    }

    /**
     * An inner class, so it uses the adapter's context and user field. Font loading and star
     * tinting run once per holder, not on every bind.
     */
    public class RidesTripViewHolder extends RecyclerView.ViewHolder {
        RatingDialogContainerBinding binding;

        public RidesTripViewHolder(@NonNull RatingDialogContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The taka sign is drawn in the SolaimanLipi font loaded from assets.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SolaimanLipi.ttf");
            this.binding.rideInfo.tvTakaSign.setText(context.getResources().getString(R.string.taka_sign));
            this.binding.rideInfo.tvTakaSign.setTypeface(typeface);

            LayerDrawable starRatings = (LayerDrawable) this.binding.rideInfo.ratingSection.ratingBar.getProgressDrawable();
            // Layer 0 of the rating bar's progress drawable is tinted grey, and layers 1 and 2
            // share one fixed color.
            starRatings.getDrawable(0).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
            starRatings.getDrawable(1).setColorFilter(Color.parseColor("#FFAB00"), PorterDuff.Mode.SRC_ATOP);
            starRatings.getDrawable(2).setColorFilter(Color.parseColor("#FFAB00"), PorterDuff.Mode.SRC_ATOP);

            // Reads the adapter's user field at click time, not the user of this holder's row.
            this.binding.ratingBinding.imgRider.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("user", user);
                ShowProfile.start(context, 0, bundle);
            });
        }
    }
}
