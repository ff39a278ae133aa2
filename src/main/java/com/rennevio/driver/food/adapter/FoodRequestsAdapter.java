/*
 * Shows each food order assigned to the driver as a card in a RecyclerView and turns the driver's
 * taps into server calls, dialogs and callbacks. onBindViewHolder fills a card from one
 * FoodRequestsResponse.Requests entry. By the order's status (SEARCHING, ACCEPTED, ORDER_PLACED,
 * ORDER_READY, ORDER_PICKED_UP) it decides which views show and what the green action button does,
 * so an order moves forward through acceptOrder, updateOrderStatus or the delivery confirmation.
 * Cancelling goes through showCancelOrDeliverDialog and rejectOrder, while the chosen cancel
 * reason and preparation time go to the ValueCallback. Every API request carries the access token
 * from PrefsCache, where the adapter also writes order flags; the static currentStatus and
 * acceptTimer are shared by all instances.
 */
package com.rennevio.driver.food.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.adapter.CancelReasonAdapter;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.constants.PaymentMode;
import com.rennevio.driver.databinding.OrderDetailsDialogBinding;
import com.rennevio.driver.databinding.OrderTrackingBinding;
import com.rennevio.driver.alerts.DriverAlerts;
import com.rennevio.driver.food.data.model.FoodMessageResponse;
import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.food.data.model.OrderStatusRequest;
import com.rennevio.driver.food.data.model.orderhistory.Provider;
import com.rennevio.driver.food.data.model.orderhistory.User;
import com.rennevio.driver.food.utils.constant.FoodOrderStatus;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.callback.ValueCallback;
import com.rennevio.driver.model.CancelReasons;
import com.rennevio.driver.model.HandShakeResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.CleverTap;
import com.rennevio.driver.utilities.CustomAlertDialog;
import com.rennevio.driver.utilities.DateTypeConversion;
import com.rennevio.driver.utilities.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * RecyclerView adapter over the driver's food orders. It is also the click listener that
 * ProviderAdapter calls back, since captain orders create a ProviderAdapter and pass this adapter
 * to it.
 */
public class FoodRequestsAdapter extends RecyclerView.Adapter implements ProviderAdapter.ProviderClickListener {
    /**
     * Host activity. It is the context for every dialog, toast, resource lookup and started
     * intent, and it is checked with instanceof MainActivity before status changes are forwarded
     * to its notificationHandler.
     */
    Activity activity;
    /**
     * Set while binding an order that has providers: false when the order says the driver is
     * captain, true otherwise. It is one adapter-wide value, read by the status branches of the
     * same bind and later by the order details tap.
     */
    private boolean isProviderMode;
    /**
     * Retrofit service built once in the constructor from the driver client. The acknowledge,
     * accept, reject and status update calls all go through it.
     */
    private RideApiInterface rideApi;
    /**
     * The caller's list, kept by reference. Adapter positions index straight into it, and several
     * click handlers reread requests.get(position) when they run rather than when the card was
     * bound.
     */
    private List<FoodRequestsResponse.Requests> requests;
    private PrefsCache prefs;
    /**
     * Status of the card bound most recently by any instance, because the field is static; exposed
     * through getCurrentStatus.
     */
    private static String currentStatus;
    /**
     * Countdown for the order waiting to be accepted. Because it is static, stopAlertSystem
     * cancels the timer started by the latest SEARCHING bind, whichever instance calls it.
     */
    private static CountDownTimer acceptTimer;
    /**
     * Accept window in milliseconds. It starts at 30000 (30 s) and is replaced by timeToResponse ×
     * 1000 on each SEARCHING bind. It is also the length passed to the one-off alerts played when
     * the custom-order flag is set.
     */
    private int responseTimeoutMs = 30000;
    /**
     * Map supplied by the caller; cleared after a successful DELIVERED update.
     */
    private GoogleMap map;
    /**
     * Receives the choices this adapter does not send itself. onLabelledValue gets the order id
     * and the chosen cancel reason, and onRangeChanged gets the order id and the preparation
     * minutes.
     */
    private ValueCallback orderActions;
    /**
     * Last order details dialog shown, kept so dismissDetailsDialog can close it from outside.
     */
    private Dialog detailsDialog;
    /**
     * Receives the text built when the driver taps the restaurant order number.
     */
    private FoodRequestsAdapter.MessageListener messageListener;
    /**
     * Provider list adapter from the most recent captain bind; each such bind replaces it.
     */
    private ProviderAdapter providerAdapter;
    /**
     * Number passed to the latest dialNumber call. The confirmation dialog reads this field when
     * its positive button is pressed.
     */
    private String callNumber;

    /**
     * Lets the host show a text message, such as the restaurant order number prompt, outside the
     * card.
     */
    public interface MessageListener {
        void onMessage(String message);
    }

    /**
     * Stores the collaborators as given and builds the API service and the preference cache up
     * front, so later binds and clicks can use them directly. The list is assigned, not copied.
     */
    public FoodRequestsAdapter(List<FoodRequestsResponse.Requests> foodRequests, Activity context,
                               GoogleMap googleMap, ValueCallback actionCallback,
                               FoodRequestsAdapter.MessageListener listener) {
        this.requests = foodRequests;
        this.activity = context;
        this.map = googleMap;
        this.orderActions = actionCallback;
        this.messageListener = listener;
        rideApi = RetrofitClients.getDriverRetrofit().create(RideApiInterface.class);
        // The cache supplies the access token, the driver id, the driver's name and mobile, and
        // the last saved coordinates used below. It also holds the order flags this adapter
        // writes.
        prefs = PrefsCache.getInstance(activity);
    }

    /**
     * Returns the status of the last order bound by any instance, or null before any bind because
     * the static field starts unset.
     */
    public static String getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public int getItemCount() {
        // One card per order. The list must be non-null once the adapter is attached.
        return requests.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same food_order_status_flow layout, inflated through data binding so
        // the holder reaches views as fields; viewType is ignored.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        OrderTrackingBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.food_order_status_flow, parent, false);
        return new OrderViewHolder(mBinding);
    }

    /**
     * Fills one card and wires all its buttons. Shared parts (names, avatar, providers, call and
     * directions buttons) are set first with default listeners. The status chain at the end then
     * overrides the action button's label and listener and the visibility of status-specific
     * views. Each lambda captures this bind's order and position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderObject, int position) {
        final OrderViewHolder holder = (OrderViewHolder) holderObject;
        // Order at this position. The lambdas below capture it, while the call dialog, cancel
        // submit and status calls reread requests.get(position) at click time instead.
        FoodRequestsResponse.Requests order = requests.get(position);
        // Overwritten on every bind, so after a layout pass it holds the status of the last card
        // bound.
        currentStatus = order.getStatus();
        // May be null or empty; in that case the provider card stays hidden and isProviderMode is
        // not touched.
        List<Provider> providers = order.getProviderList();

        // Header values come straight from the order: the booking id as title, the customer's
        // first and last name joined by a space, and the restaurant name and address as detail and
        // subtitle.
        holder.binding.setTitle(order.getBookingId());
        holder.binding.profileHeader.setName(String.format("%s %s", order.getUser().getFirstName(), order.getUser().getLastName()));
        holder.binding.setDetail(order.getRestaurantName());
        holder.binding.setSubtitle(order.getRestaurantAddress());
        // The status label is hidden for restaurants that have a panel and shown for the rest; the
        // SEARCHING branch hides it in every case.
        holder.binding.statusValue.setVisibility(order.isResHasPanel() ? View.GONE : View.VISIBLE);

        // The priority badge follows the customer's flag on every bind, in both directions, so a
        // recycled card does not keep the previous order's badge.
        if (order.getUser().isPriorityCustomer()) {
            holder.binding.profileHeader.priorityBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.profileHeader.priorityBadge.setVisibility(View.GONE);
        }

        // The provider card starts hidden and is shown again only for a non-captain order that has
        // providers.
        holder.binding.promoSection.providerCard.setVisibility(View.GONE);
        if (providers != null && providers.size() > 0) {
            // Captain: every provider appears in a horizontal list, and a tap comes back to
            // onProviderClick, which dials only providers not marked captain.
            if (order.isCaptain()) {
                isProviderMode = false;

                providerAdapter = new ProviderAdapter(providers, true, this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                holder.binding.statusSection.providersList.setLayoutManager(layoutManager);
                holder.binding.statusSection.providersList.setAdapter(providerAdapter);
                holder.binding.statusSection.providersContainer.setVisibility(View.VISIBLE);
            } else {
                // Not captain: only the first provider is shown. It is copied into a User so the
                // promo section's bindUser can display it, and its call button dials that provider
                // without a confirmation step.
                isProviderMode = true;

                User user = new User();
                user.setFirstName(providers.get(0).getFirstName());
                user.setLastName(providers.get(0).getLastName());
                user.setPicture(providers.get(0).getAvatar());
                user.setMobile(providers.get(0).getMobile());

                holder.binding.promoSection.bindUser(user);
                holder.binding.promoSection.providerCard.setVisibility(View.VISIBLE);

                holder.binding.promoSection.callButton.setOnClickListener(v -> {
                    dialNumber(providers.get(0).getMobile(), false);
                });
            }
        }

        // Shows the date row when the promo has at least one item. If the promo or its item list
        // is null, the exception path hides the row. An empty item list leaves whatever visibility
        // the layout or a recycled bind gave it.
        try {
            if (order.getPromo().getItems().size() > 0) {
                holder.binding.dateValue.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            holder.binding.dateValue.setVisibility(View.GONE);
        }

        // Picks the placeholder avatar by gender, compared case-insensitively, so "female" and
        // "FEMALE" both get the female avatar. The gender must not be null. The placeholder also
        // stands in when the picture fails to load.
        if (order.getUser().getGender().equalsIgnoreCase("FEMALE")) {
            loadImage(order.getUser().getPicture(), R.drawable.ic_female_avatar, holder.binding.profileHeader.avatar);
        } else {
            loadImage(order.getUser().getPicture(), R.drawable.ic_dummy_user, holder.binding.profileHeader.avatar);
        }

        // Default click listeners
        View.OnClickListener actionButtonListener = v -> {
            showCancelOrDeliverDialog(true, holder, position,
                    order.getPayableByUser(), order.getBookingId());
        };

        // The default action asks to cancel the order (rejected = true). It is set before the
        // status chain, so an order whose status matches no branch, or an ORDER_PLACED order at a
        // panel restaurant, keeps this prompt on its action button. trackButton keeps it in every
        // status.
        holder.binding.cancelButton.setOnClickListener(actionButtonListener);

        // Calling the customer
        holder.binding.profileHeader.callButton.setOnClickListener(v -> {
            // dialBack is true, so once the call permission is granted the driver must confirm
            // before the dialer opens.
            dialNumber(order.getUser().getMobile(), true);

            // The event below is logged on every tap, right after dialNumber starts its
            // asynchronous permission request, so it does not depend on a call being placed. The
            // provider is rebuilt from the driver's own saved details. Its id is parsed from the
            // value stored under AppConstants.blankSecond, so that value must be an integer
            // string.
            Provider provider = new Provider();
            provider.setFirstName(prefs.getString(AppConstants.keyFirstName));
            provider.setLastName(prefs.getString(AppConstants.keyLastName));
            provider.setMobile(prefs.getString(AppConstants.keyMobile));
            provider.setId(Integer.parseInt(prefs.getString(AppConstants.blankSecond)));

            // Passes the order, the driver as provider and the last saved latitude and longitude
            // to providerCalledCustomerEvent on a helper built from the activity.
            new CleverTap(activity).providerCalledCustomerEvent(order,
                    provider,
                    prefs.getDouble(AppConstants.prefLatitude),
                    prefs.getDouble(AppConstants.prefLongitude)
            );
        });

        // Driver calling restaurants / call center numbers
        holder.binding.callButton.setOnClickListener(v -> {
            // A small dialog offering two numbers from the order's restaurant_contact list: index
            // 0 for the restaurant button and index 1 for the call-center button. It is not
            // cancelable, so it closes only through one of its three buttons.
            Dialog callDialog = new Dialog(activity);

            callDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            callDialog.setCancelable(false);
            callDialog.setContentView(R.layout.item_call_layout);

            Button callRestaurant = callDialog.findViewById(R.id.button_food_order);
            Button callCallCenter = callDialog.findViewById(R.id.button_emergency);
            AppCompatImageView closeIcon = callDialog.findViewById(R.id.imageView_cross);

            callRestaurant.setOnClickListener(view -> {
                // Dismissed first, so the dialog goes away whether the number is dialled or the
                // not-available toast is shown.
                callDialog.dismiss();

                // Needs a non-null list with at least one entry and a non-empty first entry.
                // Example: with a one-entry list this button dials that number, while the
                // call-center button shows its toast because the size is 1.
                if (requests.get(position).getRestaurant_contact() != null && requests.get(position).getRestaurant_contact().size() > 0
                        && requests.get(position).getRestaurant_contact().get(0).isEmpty() == false) {
                    dialNumber(requests.get(position).getRestaurant_contact().get(0), false);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.food_order_number_not_available), Toast.LENGTH_SHORT).show();
                }
            });

            callCallCenter.setOnClickListener(view -> {
                callDialog.dismiss();

                // Same checks against index 1, so the list needs at least two entries and a
                // non-empty second one.
                if (requests.get(position).getRestaurant_contact() != null && requests.get(position).getRestaurant_contact().size() > 1
                        && requests.get(position).getRestaurant_contact().get(1).isEmpty() == false) {
                    dialNumber(requests.get(position).getRestaurant_contact().get(1), false);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.number_not_available), Toast.LENGTH_SHORT).show();
                }
            });

            closeIcon.setOnClickListener(view -> callDialog.dismiss());

            callDialog.show();
        });

        // Open directions on device map
        holder.binding.chatButton.setOnClickListener(v -> {
            // The restaurant coordinates are strings on the order and must parse as doubles inside
            // openDirections.
            openDirections(order.getRestaurantLat(), order.getRestaurantLng());
        });

        // Cancelling the request
        holder.binding.totalsSection.cancelReasonsButton.setOnClickListener(v -> {
            // Any exception while building the dialog, for example a saved handshake whose data
            // has no cancel reasons, is printed and the dialog is not shown.
            try {
                final Dialog dialogCancel = new Dialog(activity);
                dialogCancel.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogCancel.setContentView(R.layout.cancel_dialog);
                dialogCancel.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                Window window = dialogCancel.getWindow();
                assert window != null;
                // ADJUST_RESIZE lets the full-width dialog shrink when the soft keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                RecyclerView listCancelReason = dialogCancel.findViewById(R.id.recyclerView);
                ImageView closeIcon = dialogCancel.findViewById(R.id.image_view_cross);
                Button submitCancel = dialogCancel.findViewById(R.id.btn_submit);

                TextView title = dialogCancel.findViewById(R.id.textView_Title);
                closeIcon.setOnClickListener(view -> dialogCancel.dismiss());

                title.setText(activity.getResources().getString(R.string.reason_cancel_ride));
                List<CancelReasons.EventsX> list = new ArrayList<>();

                // Cancel reasons come from the handshake response saved as JSON in preferences. If
                // that JSON parses to null, the list stays empty and the dialog shows no reasons.
                HandShakeResponse handShake = new Gson().fromJson(prefs.getString(AppConstants.keyHandShakeResponse), HandShakeResponse.class);
                if (handShake != null) {
                    // An event is kept only when all three of its service type, user type and
                    // event type match the given codes, compared as strings ignoring case. None of
                    // those three fields may be null.
                    for (int i = 0; i < handShake.getData().getCancelReasons().getEvents().size(); i++) {
                        CancelReasons.EventsX event = handShake.getData().getCancelReasons().getEvents().get(i);
                        if (event.getServiceType().equalsIgnoreCase("3")) {
                            if (event.getUserType().equalsIgnoreCase("17")) {
                                if (event.getEventType().equalsIgnoreCase("8")) {
                                    list.add(event);
                                }
                            }
                        }
                    }
                }

                // The kept reasons appear in a random order each time the dialog opens.
                Collections.shuffle(list);

                // CancelReasonAdapter reports a flag. While it is true the submit button is
                // disabled, not clickable and grey; when it is false the button is enabled with
                // the view colour.
                CancelReasonAdapter adapter = new CancelReasonAdapter(activity, list, b -> {
                    submitCancel.setClickable(!b);
                    submitCancel.setEnabled(!b);
                    submitCancel.setBackgroundColor(b ? Color.GRAY : activity.getResources().getColor(R.color.view));
                });

                listCancelReason.setLayoutManager(new LinearLayoutManager(activity));
                listCancelReason.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                if (!dialogCancel.isShowing()) {
                    dialogCancel.show();
                }

                submitCancel.setOnClickListener(view -> {
                    // The choice lives in the adapter's selectedReason, which must not be null. An
                    // empty string means nothing has been chosen yet, so a toast asks for one and
                    // the dialog stays open.
                    if (adapter.selectedReason.isEmpty()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.select_reason_or_type), Toast.LENGTH_SHORT).show();
                    } else {
                        // This adapter sends nothing itself. The order id and the reason go to the
                        // callback.
                        orderActions.onLabelledValue(requests.get(position).getOrderId(), adapter.selectedReason);
                        dialogCancel.dismiss();
                    }
                });

                dialogCancel.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // Setting the food prep time button
        holder.binding.totalsSection.prepTimeButton.setOnClickListener(v -> {
            // The order id is read from this bind's order when the button is tapped and is what
            // the callback later receives.
            int orderId = order.getOrderId();

            // Time options shown and the minutes each one stands for
            String[] items = activity.getResources().getStringArray(R.array.order_preparation_time);
            // Parallel to the label array: the i-th label stands for minutes[i]. Example: checking
            // the third option gives index 2, which reports 15 minutes. The radio group needs at
            // least as many children as the array has labels, and only its first five positions
            // map to minutes.
            int[] minutes = {5, 10, 15, 20, 30};

            // A one-element array lets the lambdas below store the chosen minutes. It holds 0
            // until a choice is made, but OK is disabled until then, so 0 is not sent.
            final int[] selectedTime = new int[1];
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.food_order_time_selection_dialog);
            dialog.show();

            // OK starts grey and disabled; the first radio selection turns it to the primary
            // colour and enables it.
            TextView ok = dialog.findViewById(R.id.textView_continue);
            ok.setTextColor(activity.getResources().getColor(R.color.grey));
            ok.setEnabled(false);

            ok.setOnClickListener(view -> {
                dialog.dismiss();
                // Hands the order id and the minutes to the caller; nothing is sent to the server
                // from here.
                orderActions.onRangeChanged(orderId, selectedTime[0]);
            });

            RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup_time_selection);
            for (int i = 0; i < items.length; i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                radioButton.setText(items[i]);
            }

            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                View radioButton = group.findViewById(checkedId);
                int index = group.indexOfChild(radioButton);
                selectedTime[0] = minutes[index];
                ok.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                ok.setEnabled(true);
            });
        });

        // The track button opens the same cancel prompt
        holder.binding.trackButton.setOnClickListener(actionButtonListener);

        // Showing order details
        holder.binding.dateText.setOnClickListener(v -> {
            // showOrderDetails reads many nullable order fields. A NullPointerException from it is
            // caught here, and the dialog is then not shown.
            try {
                showOrderDetails(order, isProviderMode);
            } catch (NullPointerException ex) {
                String error = ex.getMessage();
            }
        });

        // Restaurant order number
        if (!Utilities.isEmptyOrNull(order.getOrderSerialNumber())) {
            // Only orders with a serial number get this text and tap handler. Whether the number
            // is visible is decided per status further down, mostly for panel restaurants.
            holder.binding.priceValue.setText(order.getOrderSerialNumber());
            holder.binding.priceValue.setOnClickListener(b -> {
                // The serial number fills the placeholder in message_restaurant_order_no_click,
                // and the resulting text goes to the host through MessageListener.
                messageListener.onMessage(activity.getResources().getString(R.string.message_restaurant_order_no_click,
                        order.getOrderSerialNumber()));
            });
        }

        // Delivery address and directions to it
        holder.binding.profileHeader.setAddress(order.getDeliveryAddress());
        // The phone is bound even though the ACCEPTED and later branches hide the contact row.
        holder.binding.profileHeader.setPhone(order.getUser().getMobile());
        holder.binding.profileHeader.directionsButton.setOnClickListener(v -> {
            openDirections(order.getDeliveryLat(), order.getDeliveryLng());
        });

        // Updating order status flow
        prefs.putBoolean2(AppConstants.keyFoodOrderInService, true);
        // The in-service flag is set on every bind and is cleared only after the driver confirms a
        // cancellation or a delivery. In the status chain each branch compares case-insensitively
        // with the enum's toString. A DELIVERED or unknown status matches no branch and keeps the
        // defaults set above.
        if (order.getStatus().equalsIgnoreCase(FoodOrderStatus.SEARCHING.toString())) {
            // SEARCHING is a new offer. Most detail, contact and divider views are hidden; the
            // waiting animation, the action layout and the track button stay visible.
            holder.binding.actionLayout.setVisibility(View.VISIBLE);
            holder.binding.dateText.setVisibility(View.GONE);
            holder.binding.loadingAnimation.setVisibility(View.VISIBLE);
            holder.binding.readyIndicator.setVisibility(View.GONE);
            holder.binding.chatButton.setVisibility(View.GONE);
            holder.binding.dividerMiddle.setVisibility(View.GONE);
            holder.binding.callButton.setVisibility(View.GONE);
            holder.binding.orderIdValue.setVisibility(View.GONE);
            holder.binding.dividerTop.setVisibility(View.GONE);
            holder.binding.dividerBottom.setVisibility(View.GONE);
            holder.binding.trackButton.setVisibility(View.VISIBLE);
            holder.binding.statusValue.setVisibility(View.GONE);
            holder.binding.profileHeader.etaValue.setVisibility(View.GONE);
            holder.binding.profileHeader.etaLabel.setVisibility(View.GONE);
            // Acknowledges the offer to the server with the order id and the driver id stored
            // under AppConstants.blankSecond; EmptyResponseCallback handles the reply. The call is
            // made on every bind of a SEARCHING card, not only the first.
            String orderId = String.valueOf(order.getOrderId());
            String driverId = prefs.getString(AppConstants.blankSecond);
            rideApi.sendCallAcknowledgementFoods("XMLHttpRequest", "Bearer " + prefs.getString(AppConstants.keyAccessToken),
                    orderId, driverId).enqueue(new EmptyResponseCallback(this));
            prefs.putString2(AppConstants.keyFoodOrderStatus, "");

            // Counts down the time left to accept the order
            responseTimeoutMs = order.getTimeToResponse() * 1000;
            // Example: a timeToResponse of 45 gives 45000 ms, so the alert and the countdown both
            // run for 45 s with one tick per second.
            DriverAlerts.startAlert(activity, responseTimeoutMs, 1000, true);
            acceptTimer = new OrderCountdownTimer(this, responseTimeoutMs, 1000L, holder, position);
            acceptTimer.start();

            // The action button becomes the accept button, and the listener set next replaces the
            // default cancel prompt.
            setActionButton(holder, activity.getString(R.string.accept_food_order));
            holder.binding.cancelButton.setOnClickListener(v -> {
                // Accepts with the device details, and AcceptOrderCallback receives the holder so
                // it can update this card. Alerts stop as soon as the request is queued, before
                // any reply arrives.
                OrderStatusRequest accepted = new OrderStatusRequest();
                accepted.setDevice(DriverAlerts.buildDevice(activity));
                rideApi.acceptOrder("XMLHttpRequest", "Bearer " + prefs.getString(AppConstants.keyAccessToken),
                        requests.get(position).getOrderId(), accepted).enqueue(new AcceptOrderCallback(this, activity, holder));
                DriverAlerts.stopAlerts();
            });
        } else if (order.getStatus().equalsIgnoreCase(FoodOrderStatus.ACCEPTED.toString())) {

            // Order number for restaurants with a panel
            if (order.isResHasPanel() && !Utilities.isEmptyOrNull(order.getOrderSerialNumber())) {
                holder.binding.priceValue.setVisibility(View.VISIBLE);
            }

            // Plays the alert once while the flag is set
            if (prefs.getBoolean(AppConstants.keyCustomOrder)) {
                // Plays for the length held in responseTimeoutMs: the 30 s default or the value
                // from the latest SEARCHING bind. The flag is cleared right after, so the next
                // bind does not play it again.
                DriverAlerts.startAlert(activity, responseTimeoutMs, 1000, true);
                prefs.putBoolean2(AppConstants.keyCustomOrder, false);
            }
            // Cleared here and in every status before pickup; only ORDER_PICKED_UP stores a real
            // status under this key.
            prefs.putString2(AppConstants.keyFoodOrderStatus, "");

            // ACCEPTED: the action confirms the order has been placed at the restaurant.
            // Confirming the prompt sends the status "CONFIRMED" through updateOrderStatus, and
            // the negative button only closes it.
            setActionButton(holder, activity.getString(R.string.order_placed));
            holder.binding.profileHeader.contactRow.setVisibility(View.GONE);
            holder.binding.profileHeader.directionsButton.setVisibility(View.VISIBLE);
            holder.binding.profileHeader.hiddenBadge.setVisibility(View.INVISIBLE);
            holder.binding.dividerMiddle.setVisibility(View.VISIBLE);
            holder.binding.callButton.setVisibility(View.VISIBLE);
            holder.binding.dividerTop.setVisibility(View.VISIBLE);
            holder.binding.orderIdValue.setVisibility(View.VISIBLE);
            holder.binding.cancelButton.setOnClickListener(v -> {
                CustomAlertDialog dialog = new CustomAlertDialog(activity);
                dialog.setTitle("");
                dialog.setCancelable(false);
                dialog.setMessage(activity.getResources().getString(R.string.msg_order_place));
                dialog.setPositveButton("", listener -> {
                    dialog.dismiss();
                    updateOrderStatus(position, "CONFIRMED");
                });
                dialog.setNegativeButton("", listener -> dialog.dismiss());
                dialog.show();
            });

            // For a non-captain order with providers, the pickup section and the order id row are
            // hidden, here and in the later statuses.
            if (isProviderMode) {
                holder.binding.pickupSection.setVisibility(View.GONE);
                holder.binding.orderIdValue.setVisibility(View.GONE);
            }
        } else if (order.getStatus().equalsIgnoreCase(FoodOrderStatus.ORDER_PLACED.toString())) {

            // ORDER_PLACED follows the same one-off alert rule as ACCEPTED.
            if (prefs.getBoolean(AppConstants.keyCustomOrder)) {
                DriverAlerts.startAlert(activity, responseTimeoutMs, 1000, true);
                prefs.putBoolean2(AppConstants.keyCustomOrder, false);
            }

            prefs.putString2(AppConstants.keyFoodOrderStatus, "");

            holder.binding.profileHeader.contactRow.setVisibility(View.GONE);
            holder.binding.profileHeader.directionsButton.setVisibility(View.VISIBLE);
            holder.binding.profileHeader.hiddenBadge.setVisibility(View.INVISIBLE);
            holder.binding.dividerMiddle.setVisibility(View.VISIBLE);
            holder.binding.callButton.setVisibility(View.VISIBLE);
            holder.binding.pickupSection.setVisibility(View.VISIBLE);
            holder.binding.callButton.setVisibility(View.VISIBLE);

            // Without a panel the driver can mark the order picked up directly. With a panel the
            // card shows the chef-is-preparing text and, when there is a serial number, the order
            // number, while the action button keeps the default cancel prompt.
            if (!order.isResHasPanel()) {
                setActionButton(holder, activity.getString(R.string.pick_up_order));
                holder.binding.cancelButton.setOnClickListener(view -> {
                    updateOrderStatus(position, FoodOrderStatus.ORDER_PICKED_UP.toString());
                });
            } else {
                holder.binding.dividerTop.setVisibility(View.VISIBLE);
                holder.binding.pickupSection.setVisibility(View.GONE);
                holder.binding.orderIdValue.setVisibility(View.VISIBLE);
                holder.binding.orderIdValue.setText(activity.getString(R.string.msg_chef_is_preparing_food));
                if (!Utilities.isEmptyOrNull(order.getOrderSerialNumber())) {
                    holder.binding.priceValue.setVisibility(View.VISIBLE);
                }
            }

            if (isProviderMode) {
                holder.binding.pickupSection.setVisibility(View.GONE);
                holder.binding.orderIdValue.setVisibility(View.GONE);
            }
        } else if (order.getStatus().equalsIgnoreCase(FoodOrderStatus.ORDER_READY.toString())) {
            // ORDER_READY shows the ready indicator. The action marks the order picked up whether
            // or not the restaurant has a panel.
            holder.binding.readyIndicator.setVisibility(View.VISIBLE);
            if (prefs.getBoolean(AppConstants.keyCustomOrder)) {
                DriverAlerts.startAlert(activity, responseTimeoutMs, 1000, true);
                prefs.putBoolean2(AppConstants.keyCustomOrder, false);
            }
            prefs.putString2(AppConstants.keyFoodOrderStatus, "");

            setActionButton(holder, activity.getString(R.string.pick_up_order));

            holder.binding.profileHeader.contactRow.setVisibility(View.GONE);
            holder.binding.profileHeader.directionsButton.setVisibility(View.VISIBLE);
            holder.binding.profileHeader.hiddenBadge.setVisibility(View.INVISIBLE);
            holder.binding.dividerMiddle.setVisibility(View.VISIBLE);

            if (isProviderMode) {
                holder.binding.pickupSection.setVisibility(View.GONE);
                holder.binding.orderIdValue.setVisibility(View.GONE);
            }
            holder.binding.statusText.setVisibility(View.VISIBLE);

            // Restaurants without a panel get a notice before pickup; panel restaurants show the
            // order number instead when one exists.
            if (!order.isResHasPanel()) {
                holder.binding.statusText.setText(activity.getResources().getString(R.string.msg_non_compliant_before_pickup));
            } else {
                if (!Utilities.isEmptyOrNull(order.getOrderSerialNumber())) {
                    holder.binding.priceValue.setVisibility(View.VISIBLE);
                }
            }
            holder.binding.dividerTop.setVisibility(View.VISIBLE);
            holder.binding.callButton.setVisibility(View.VISIBLE);
            // The order id row ends up hidden here whatever the provider check above did.
            holder.binding.orderIdValue.setVisibility(View.GONE);
            holder.binding.cancelButton.setOnClickListener(view -> {
                updateOrderStatus(position, FoodOrderStatus.ORDER_PICKED_UP.toString());
            });
        } else if (order.getStatus().equalsIgnoreCase(FoodOrderStatus.ORDER_PICKED_UP.toString())) {

            // ORDER_PICKED_UP: panel restaurants keep showing the order number when one exists.
            if (order.isResHasPanel() && !Utilities.isEmptyOrNull(order.getOrderSerialNumber())) {
                holder.binding.priceValue.setVisibility(View.VISIBLE);
            }

            if (prefs.getBoolean(AppConstants.keyCustomOrder)) {
                DriverAlerts.startAlert(activity, responseTimeoutMs, 1000, true);
                prefs.putBoolean2(AppConstants.keyCustomOrder, false);
            }

            // The only branch that stores the real status under this key; updateOrderStatus clears
            // it again after a successful delivery.
            prefs.putString2(AppConstants.keyFoodOrderStatus, order.getStatus());

            // The header, ready indicator, order id row and bottom divider are hidden, and the
            // action becomes Deliver, which opens the delivery confirmation.
            holder.binding.header.setVisibility(View.GONE);
            setActionButton(holder, activity.getString(R.string.deliver_order));
            holder.binding.readyIndicator.setVisibility(View.GONE);
            holder.binding.orderIdValue.setVisibility(View.GONE);
            holder.binding.dividerBottom.setVisibility(View.GONE);
            holder.binding.cancelButton.setOnClickListener(v -> {
                // Confirm the delivery
                showCancelOrDeliverDialog(false, holder, position, order.getPayableByUser(), order.getBookingId());
            });

            if (isProviderMode) {
                holder.binding.pickupSection.setVisibility(View.GONE);
                holder.binding.orderIdValue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Calls the provider unless it is the captain
     *
     * @param provider
     *  the clicked provider
     */
    @Override
    public void onProviderClick(final Provider provider) {
        if (!provider.isCaptain()) {
            // dialBack is false, so the dialer opens as soon as the permission is granted, with no
            // confirmation dialog.
            dialNumber(provider.getMobile(), false);
        }
    }

    /**
     * Opens map in Google Maps or alerts if not installed
     *
     * @param lat
     *  the destination order latitude
     * @param lng
     *  the destination order longitude
     */
    private void openDirections(String lat, String lng) {
        // Builds a maps URL with saddr as the last position saved in preferences and daddr as the
        // order's coordinates. Both strings must be numeric, and parseDouble normalises them.
        // Example: saved 1.5 and 2.25 with a target of "3.0" and "4.50" give
        // saddr=1.5,2.25&daddr=3.0,4.5.
        StringBuilder stringBuilder = new StringBuilder("http://maps.google.com/maps?saddr=");
        stringBuilder.append(prefs.getDouble(AppConstants.prefLatitude));
        stringBuilder.append(",");
        stringBuilder.append(prefs.getDouble(AppConstants.prefLongitude));
        stringBuilder.append("&daddr=");
        stringBuilder.append(Double.parseDouble(lat));
        stringBuilder.append(",");
        stringBuilder.append(Double.parseDouble(lng));
        stringBuilder.append("&dirflg=w"); // walking
        String directions = stringBuilder.toString();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(directions));
        // Limiting the intent to the maps app package makes startActivity throw
        // ActivityNotFoundException when that app is missing, which leads to the install prompt
        // below.
        intent.setPackage("com.google.android.apps.maps");

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CustomAlertDialog dialog = new CustomAlertDialog(activity);
            dialog.setTitle("");
            dialog.setCancelable(true);
            dialog.setMessage(activity.getResources().getString(R.string.msg_map_installation));
            // The positive button opens the store page for the maps app through a market: URI; the
            // negative button only closes the prompt.
            dialog.setPositveButton(activity.getResources().getString(R.string.download_maps), listener -> {
                dialog.dismiss();
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.apps.maps")));
            });
            dialog.setNegativeButton(activity.getResources().getString(R.string.cancel), listener -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Stops the accept countdown and the alert, and hides the card's waiting animation
     *
     * @param holder
     *  the binding of the current card
     */
    void stopAlertSystem(OrderViewHolder holder) {
        // Works even when no countdown has started, because the null check skips the cancel. It
        // cancels the shared static timer whichever card started it, then stops the alert and
        // hides this card's animation.
        if (acceptTimer != null) {
            acceptTimer.cancel();
        }
        DriverAlerts.stopAlerts();
        holder.binding.loadingAnimation.setVisibility(View.GONE);
    }

    /**
     * Rejects a food order
     *
     * @param position
     *  the position of the order in the list
     * @param holder
     *  the binding of the current card
     * @param isAutoCancel
     *  whether the order is rejected automatically
     */
    void rejectOrder(int position, final OrderViewHolder holder, boolean isAutoCancel) {
        // Sends the rejection with the auto-cancel flag and the device details for the order at
        // position, reading the list when the method runs.
        OrderStatusRequest reject = new OrderStatusRequest();
        reject.setAutoCancel(isAutoCancel);
        reject.setDevice(DriverAlerts.buildDevice(activity));
        rideApi.rejectOrder("XMLHttpRequest", "Bearer " + prefs.getString(AppConstants.keyAccessToken),
                requests.get(position).getOrderId(), reject).enqueue(new ApiCallback<FoodMessageResponse>(activity) {
            @Override
            public void onFailure(@NonNull Call<FoodMessageResponse> call, @NonNull Throwable t) {
                // On failure hidePDialog runs and a toast is chosen by the error type; other error
                // types show nothing. The card and the alerts are left as they are.
                hidePDialog();
                if (t instanceof NoConnectionError) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.connect_internet), Toast.LENGTH_SHORT).show();
                } else if (t instanceof NetworkError) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.connect_internet),
                            Toast.LENGTH_SHORT).show();
                } else if (t instanceof TimeoutError) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.connection_timeout), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(@NonNull Call<FoodMessageResponse> call, @NonNull Response<FoodMessageResponse> response) {
                // Any HTTP reply, success or not, hides the card's waiting animation, action
                // button and action layout, shows the details link and stops the alerts. An error
                // reply therefore also leaves the card without its action button.
                hidePDialog();
                holder.binding.loadingAnimation.setVisibility(View.GONE);
                holder.binding.cancelButton.setVisibility(View.GONE);
                holder.binding.actionLayout.setVisibility(View.GONE);
                holder.binding.dateText.setVisibility(View.VISIBLE);
                DriverAlerts.stopAlerts();

                // On success with a message, the message is toasted and MainActivity is told
                // through notifyUpdate with the tag "onRejectFoodOrder"; a success without a body
                // or message skips both. A 401 logs out and closes the app. Other codes go to
                // showErrorMessage, and exceptions from it are only printed.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getMessage() != null) {
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).notificationHandler.notifyUpdate(true,
                                    "onRejectFoodOrder", null);
                        }
                    }
                } else if (response.code() == 401) {
                    Utilities.logOutAndCloseApp(activity);
                } else {
                    try {
                        DriverAlerts.showErrorMessage(activity, response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Marks the order with the new status
     *
     * @param status
     *  the desired order status
     * @param position
     *  the position in the list
     */
    private void updateOrderStatus(final int position, final String status) {
        // The status string is sent as given: "CONFIRMED", "DELIVERED" or an enum toString such as
        // ORDER_PICKED_UP.
        OrderStatusRequest statusRequest = new OrderStatusRequest();
        statusRequest.setStatus(status);
        statusRequest.setDevice(DriverAlerts.buildDevice(activity));
        rideApi.updateOrderStatus("XMLHttpRequest", "Bearer " + prefs.getString(AppConstants.keyAccessToken),
                requests.get(position).getOrderId(), statusRequest).enqueue(new ApiCallback<FoodMessageResponse>(activity) {
            @Override
            public void onFailure(@NonNull Call<FoodMessageResponse> call, @NonNull Throwable t) {
                // A network failure only calls hidePDialog. No message is shown and the card is
                // not changed, so the driver can tap again.
                hidePDialog();
            }

            @Override
            public void onResponse(@NonNull Call<FoodMessageResponse> call, @NonNull Response<FoodMessageResponse> response) {
                hidePDialog();
                // On success the message is toasted when there is a body, and MainActivity gets
                // the tag "onFoodUpdateStatus=" followed by the status, for example
                // "onFoodUpdateStatus=ORDER_PICKED_UP". 401 and other codes are handled as in
                // rejectOrder.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).notificationHandler.notifyUpdate(true,
                                "onFoodUpdateStatus=" + status, null);
                    }

                    // A delivered order clears the stored order status that ORDER_PICKED_UP had
                    // set, and clears the map.
                    if (status.equalsIgnoreCase("DELIVERED")) {
                        prefs.putString2(AppConstants.keyFoodOrderStatus, "");
                        map.clear();
                    }
                } else if (response.code() == 401) {
                    Utilities.logOutAndCloseApp(activity);
                } else {
                    try {
                        DriverAlerts.showErrorMessage(activity, response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Asks to confirm either cancelling the order or its delivery
     *
     * @param rejected
     *  whether the order is being cancelled (true) or marked as delivered (false)
     * @param holder
     *  the binding of the current card
     * @param position
     *  the position of the order in the list
     * @param payableByUser
     *  the amount the customer owes
     * @param bookingId
     *  the order ID
     */
    private void showCancelOrDeliverDialog(boolean rejected, final OrderViewHolder holder,
                                           int position, String payableByUser, String bookingId) {
        // Cancel path. After confirmation the countdown and alerts stop and the rejection is sent
        // as a manual one (isAutoCancel false). The in-service flag is cleared at once, before the
        // server answers.
        if (rejected) {
            CustomAlertDialog dialog = new CustomAlertDialog(activity);
            dialog.setTitle("");
            dialog.setCancelable(false);
            dialog.setMessage(activity.getResources().getString(R.string.cencel_food_request));
            dialog.setPositveButton("", listener -> {
                dialog.dismiss();
                stopAlertSystem(holder);

                rejectOrder(position, holder, false);
                prefs.putBoolean2(AppConstants.keyFoodOrderInService, false);
            });
            dialog.setNegativeButton("", listener -> dialog.dismiss());
            dialog.show();
        } else {
            // Amount to show: cash orders, or orders with no payment mode, use payableByUser. Any
            // other mode sets appPay to false and uses adjustedAmount, or "0" when it is null.
            boolean appPay = true;
            String appPayAmount = payableByUser;
            if (requests.get(position).getPaymentMode() != null) {
                String paymentMode = requests.get(position).getPaymentMode();
                if (!paymentMode.equalsIgnoreCase(PaymentMode.CASH.toString())) {
                    appPay = false;

                    if (requests.get(position).getAdjustedAmount() == null) {
                        appPayAmount = "0";
                    } else {
                        appPayAmount = requests.get(position).getAdjustedAmount();
                    }
                }
            }

            final boolean isAppPay = appPay;
            CustomAlertDialog dialog = new CustomAlertDialog(activity);
            dialog.setTitle(activity.getResources().getString(R.string.order_delivered));
            dialog.setCancelable(false);
            String message;

            try {
                // The amount is parsed with Integer.parseInt, so it must be a whole-number string,
                // and it goes into the message as a bold black HTML fragment. Example: cash with
                // payableByUser "250" shows 250.
                if (isAppPay) {
                    message = String.format(activity.getResources().getString(R.string.message_delivery_confirmation),
                            "<b><font color='#000000'>" + String.format("%d", Integer.parseInt(appPayAmount)) + "</font></b>",
                            bookingId);
                } else {
                    // Card, or the BKASH payment mode, with an adjusted amount of zero or more
                    // shows 0. Example: card with an adjusted amount of "20" shows 0.
                    if (requests.get(position).getPaymentMode().equalsIgnoreCase(PaymentMode.CARD.toString())
                            && Integer.parseInt(appPayAmount) >= 0) {
                        message = String.format(activity.getResources().getString(R.string.message_delivery_confirmation),
                                "<b><font color='#000000'>"
                                        + String.format("%d", 0) + "</font></b>", bookingId);
                    } else if (requests.get(position).getPaymentMode().equalsIgnoreCase(PaymentMode.BKASH.toString())
                            && Integer.parseInt(appPayAmount) >= 0) {
                        message = String.format(activity.getResources().getString(R.string.message_delivery_confirmation),
                                "<b><font color='#000000'>"
                                        + String.format("%d", 0) + "</font></b>", bookingId);
                    } else {
                        // Every other case shows the amount with its minus sign removed. Example:
                        // card with an adjusted amount of "-30" fails the >= 0 test and shows 30.
                        // A non-cash mode that is neither card nor BKASH shows the adjusted amount
                        // even when it is positive.
                        message = String.format(activity.getResources().getString(R.string.message_delivery_confirmation),
                                "<b><font color='#000000'>"
                                        + String.format("%d", Integer.parseInt(appPayAmount.replace("-", ""))) + "</font></b>", bookingId);
                    }
                }

                // Html.fromHtml turns the fragment into styled text, so the amount shows bold
                // inside the plain message.
                dialog.setMessage(Html.fromHtml(message));
            } catch (ClassCastException | NullPointerException ex) {
                // If building the formatted message throws a ClassCastException or
                // NullPointerException, the dialog ends up with a plain-text message naming the
                // amount and the booking id.
                if (isAppPay) {
                    dialog.setMessage("I have received " + activity.getResources().getString(R.string.taka_sign) + " "
                            + appPayAmount + " against Order # " + bookingId + " from the customer.");
                } else {
                    if (requests.get(position).getPaymentMode().equalsIgnoreCase(PaymentMode.CARD.toString())
                            && Integer.parseInt(appPayAmount) >= 0) {
                        dialog.setMessage(activity.getResources().getString(R.string.message_already_paid_by_card));
                    } else if (requests.get(position).getPaymentMode().equalsIgnoreCase(PaymentMode.BKASH.toString())
                            && Integer.parseInt(appPayAmount) >= 0) {
                        dialog.setMessage(activity.getResources().getString(R.string.message_already_paid_by_bkash));
                    } else {
                        dialog.setMessage("I have received " + activity.getResources().getString(R.string.taka_sign) + " "
                                + appPayAmount.replace("-", "") + " against Order # " + bookingId + " from the customer.");
                    }
                }
                dialog.setMessage("I have received " + activity.getResources().getString(R.string.taka_sign)
                        + " " + appPayAmount + " against Order # " + bookingId
                        + " from the customer.");
            }

            // Confirming sends DELIVERED and clears the in-service flag immediately; the cancel
            // button only closes the dialog.
            dialog.setPositveButton(activity.getResources().getString(R.string.i_confirm), listener -> {
                dialog.dismiss();

                updateOrderStatus(position, "DELIVERED");
                prefs.putBoolean2(AppConstants.keyFoodOrderInService, false);
            });

            dialog.setNegativeButton(activity.getResources().getString(R.string.cancel), listener -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Displays detailed order info
     *
     * @param order
     *  the order to show
     * @param isProvider
     *  whether the order has providers and the driver is not its captain
     */
    private void showOrderDetails(FoodRequestsResponse.Requests order, boolean isProvider) {
        String takaSign = activity.getResources().getString(R.string.taka_sign) + " ";
        // Each call builds a new dialog and stores it in detailsDialog, replacing any earlier
        // reference. The transparent window background lets the layout's own background show.
        detailsDialog = new Dialog(activity, R.style.MyDialogTheme);
        OrderDetailsDialogBinding dialogBinding =
                OrderDetailsDialogBinding.inflate(LayoutInflater.from(activity));
        detailsDialog.setContentView(dialogBinding.getRoot());
        Objects.requireNonNull(detailsDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView orderedItemRecyclerView = detailsDialog.findViewById(R.id.recyclerView_ordered_item);

        // A scheduled order shows its delivery window. Start and end are converted from
        // "yyyy-MM-dd HH:mm:ss" to 12-hour "hh:mm a" times, followed by the start's "dd MMMM" day
        // and month. Orders without a schedule start hide this row, its container and its divider.
        if (order.getScheduleStart() != null && !order.getScheduleStart().isEmpty()) {
            dialogBinding.discountText.setVisibility(View.VISIBLE);
            dialogBinding.container.setVisibility(View.VISIBLE);
            dialogBinding.divider.setVisibility(View.VISIBLE);
            dialogBinding.discountText.setText(DateTypeConversion.getDateTime("yyyy-MM-dd HH:mm:ss", "hh:mm a", order.getScheduleStart()) + " - " + DateTypeConversion.getDateTime("yyyy-MM-dd HH:mm:ss", "hh:mm a", order.getScheduleEnd()) + ", " + DateTypeConversion.getDateTime("yyyy-MM-dd HH:mm:ss", "dd MMMM", order.getScheduleStart()));
        } else {
            dialogBinding.divider.setVisibility(View.GONE);
            dialogBinding.discountText.setVisibility(View.GONE);
            dialogBinding.container.setVisibility(View.GONE);
        }

        dialogBinding.commissionText.setVisibility(View.GONE);

        // The notes must be non-null. They are wrapped in quotes and then every double quote is
        // removed, so the text shows without any quote marks, including ones the customer typed.
        if (!order.getAdditionalNotes().isEmpty()) {
            dialogBinding.deliveryText.setVisibility(View.VISIBLE);
            dialogBinding.subTotalText.setVisibility(View.VISIBLE);
            dialogBinding.subTotalText.setText(String.format("\"%s\"", order.getAdditionalNotes()).replaceAll("\"", ""));
        }

        // Before pickup only restaurant-side amounts are shown; ORDER_PICKED_UP and DELIVERED show
        // the customer invoice instead.
        if (!order.getStatus().equalsIgnoreCase(FoodOrderStatus.ORDER_PICKED_UP.toString())
                && !order.getStatus().equalsIgnoreCase(FoodOrderStatus.DELIVERED.toString())) {
            // Before pickup only the amount payable at the restaurant is shown
            dialogBinding.summaryPanel.subtotalAmount.setVisibility(View.GONE);
            dialogBinding.summaryPanel.vatRow.setVisibility(View.GONE);
            dialogBinding.summaryPanel.vatLabel.setVisibility(View.GONE);
            dialogBinding.summaryPanel.deliveryChargeAmount.setVisibility(View.GONE);
            dialogBinding.summaryPanel.deliveryChargeLabel.setVisibility(View.GONE);
            dialogBinding.summaryPanel.serviceChargeLabel.setVisibility(View.GONE);
            dialogBinding.summaryPanel.serviceChargeAmount.setVisibility(View.GONE);
            dialogBinding.summaryPanel.discountLabel.setVisibility(View.GONE);
            dialogBinding.summaryPanel.discountAmount.setVisibility(View.GONE);
            dialogBinding.summaryPanel.commissionAmount.setVisibility(View.GONE);
            dialogBinding.summaryPanel.commissionLabel.setVisibility(View.GONE);

            // The restaurant payable, grand total and label below are filled only when a
            // commission amount exists.
            if (order.getCommissioAmount() != null) {
                dialogBinding.summaryPanel.commissionAmount.setText(String.format("(-) %s%s", takaSign, order.getCommissioAmount()));

                if (order.getRestaurantPayable() != null) {
                    dialogBinding.summaryPanel.payableAmount.setText(String.format("%s%s", takaSign, order.getRestaurantPayable()));
                    if (order.getRestaurantPaymentType() != null) {
                        // Grand total: a provider's view, or a CREDIT restaurant payment, shows 0.
                        // Otherwise the total shows the restaurant payable only when the
                        // restaurant payment type is cash; any other type leaves the layout's
                        // text.
                        if (!order.getRestaurantPaymentType().equalsIgnoreCase("CREDIT") && !isProvider) {
                            if (order.getRestaurantPaymentType().equalsIgnoreCase(PaymentMode.CASH.toString())) {
                                dialogBinding.grandTotalText.setText(String.format("%s%s", takaSign, order.getRestaurantPayable()));
                            }
                        } else {
                            dialogBinding.grandTotalText.setText(String.format("%s0", takaSign));
                        }
                    }
                }

                // Labels the total as payable at the restaurant.
                dialogBinding.vatText.setText(activity.getResources().getString(R.string.payable_at_restaurant));
                if (order.getPaymentMode() != null) {
                    if (!order.getPaymentMode().equalsIgnoreCase(PaymentMode.CASH.toString())) {
                        dialogBinding.commissionText.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Once the order has been picked up or delivered showing a detailed invoice
            dialogBinding.summaryPanel.commissionAmount.setVisibility(View.GONE);
            dialogBinding.summaryPanel.commissionLabel.setVisibility(View.GONE);

            // After pickup the discount and delivery charge rows appear only when their values
            // exist. A delivery charge that parses to zero, such as "0" or "0.00", reads as free.
            if (order.getDiscount() != null) {
                dialogBinding.summaryPanel.discountLabel.setVisibility(View.VISIBLE);
                dialogBinding.summaryPanel.discountAmount.setVisibility(View.VISIBLE);
                dialogBinding.summaryPanel.discountAmount.setText(String.format("(-) %s%s", takaSign, order.getDiscount()));
            } else {
                dialogBinding.summaryPanel.discountLabel.setVisibility(View.GONE);
                dialogBinding.summaryPanel.discountAmount.setVisibility(View.GONE);
            }

            if (order.getDeliveryCharge() != null) {
                dialogBinding.summaryPanel.deliveryChargeAmount.setVisibility(View.VISIBLE);
                dialogBinding.summaryPanel.deliveryChargeLabel.setVisibility(View.VISIBLE);
                if (Float.valueOf(order.getDeliveryCharge()) == 0f) {
                    dialogBinding.summaryPanel.deliveryChargeAmount.setText(R.string.free);
                } else {
                    dialogBinding.summaryPanel.deliveryChargeAmount.setText(String.format("%s%s", takaSign, order.getDeliveryCharge()));
                }
            }

            // The customer payable fills the summary and the grand total; a provider's view shows
            // 0 as the grand total.
            if (order.getPayableByUser() != null) {
                dialogBinding.summaryPanel.payableAmount.setText(String.format("%s%s", takaSign, order.getPayableByUser()));
                if (isProvider) {
                    dialogBinding.grandTotalText.setText(String.format("%s0", takaSign));
                } else {
                    dialogBinding.grandTotalText.setText(String.format("%s%s", takaSign, order.getPayableByUser()));
                }
            }

            // Non-cash payments overwrite the total with 0 and show the explanatory text, and both
            // payableByUser and the adjusted amount must be whole-number strings. Example: card
            // with payableByUser "400" and adjusted "-50" gives totalPayable 350; the grand total
            // shows 50 and the text says the customer paid 350 by card. With an adjusted amount of
            // 0 or more the text says it is already paid and the total stays 0.
            if (order.getPaymentMode() != null) {
                if (!order.getPaymentMode().equalsIgnoreCase(PaymentMode.CASH.toString())) {
                    dialogBinding.commissionText.setVisibility(View.VISIBLE);
                    dialogBinding.grandTotalText.setText(String.format("%s0", takaSign));
                    int adjustedAmount;
                    if (order.getAdjustedAmount() == null) {
                        adjustedAmount = 0;
                    } else {
                        adjustedAmount = Integer.parseInt(order.getAdjustedAmount());
                    }
                    int totalPayable = Integer.parseInt(order.getPayableByUser()) + adjustedAmount;

                    if (order.getPaymentMode().equalsIgnoreCase(PaymentMode.CARD.toString())) {
                        if (adjustedAmount < 0) {
                            dialogBinding.grandTotalText.setText(String.format("%s%d", takaSign, adjustedAmount * -1));
                            dialogBinding.commissionText.setText(String.format(activity.getResources().getString(R.string.msg_customer_has_paid),
                                    totalPayable, activity.getResources().getString(R.string.card)));
                        } else {
                            dialogBinding.commissionText.setText(activity.getResources().getString(R.string.message_already_paid_by_card));
                        }
                    } else if (order.getPaymentMode().equalsIgnoreCase(PaymentMode.BKASH.toString())) {
                        if (adjustedAmount < 0) {
                            dialogBinding.grandTotalText.setText(String.format("%s%d", takaSign, adjustedAmount * -1));
                            dialogBinding.commissionText.setText(String.format(activity.getResources().getString(R.string.msg_customer_has_paid),
                                    totalPayable, activity.getResources().getString(R.string.bkash)));
                        } else {
                            dialogBinding.commissionText.setText(activity.getResources().getString(R.string.message_already_paid_by_bkash));
                        }
                    }
                }
            }

            dialogBinding.vatText.setText(activity.getString(R.string.receivable_from_user));

            // Service charge rows show only when serviceCharge exists and the restaurant service
            // charge amount is not exactly the string "0"; the amount text is written into
            // serviceChargeLabel. Without a service charge the amount counts as "0" for the
            // subtotal below.
            String restaurantServiceChargeAmount;
            if (order.getServiceCharge() != null) {
                restaurantServiceChargeAmount = order.getRestaurantServiceChargeAmount();
                if (restaurantServiceChargeAmount.equals("0")) {
                    dialogBinding.summaryPanel.serviceChargeLabel.setVisibility(View.GONE);
                    dialogBinding.summaryPanel.serviceChargeAmount.setVisibility(View.GONE);
                } else {
                    dialogBinding.summaryPanel.serviceChargeLabel.setText(String.format("%s%s", takaSign, restaurantServiceChargeAmount));
                    dialogBinding.summaryPanel.serviceChargeLabel.setVisibility(View.VISIBLE);
                    dialogBinding.summaryPanel.serviceChargeAmount.setVisibility(View.VISIBLE);
                }
            } else {
                restaurantServiceChargeAmount = "0";
            }

            // Subtotal, with the service charge added when there is one
            if (order.getSub_total_price() != null && order.getDiscountedSubTotal() != null) {
                // Uses the discounted subtotal when it is lower than the original and adds the
                // service charge amount when there is one. The sum is a float, so it prints with a
                // decimal. Example: discounted "180" against "200" with a service charge of "20"
                // shows 200.0; without a service charge it shows 180 as given. If either subtotal
                // is null, the row keeps its layout text.
                if (Float.parseFloat(order.getDiscountedSubTotal()) < Float.parseFloat(order.getSub_total_price())) {
                    if (order.getServiceCharge() != null) {
                        float discountedSubTotal = Float.parseFloat(order.getDiscountedSubTotal());
                        dialogBinding.summaryPanel.subtotalAmount.setText(String.format("%s%s", takaSign,
                                Float.parseFloat(restaurantServiceChargeAmount) + discountedSubTotal));
                    } else {
                        dialogBinding.summaryPanel.subtotalAmount.setText(String.format("%s%s", takaSign, order.getDiscountedSubTotal()));
                    }
                } else if (order.getServiceCharge() != null) {
                    float subTotal = Float.parseFloat(order.getSub_total_price());
                    dialogBinding.summaryPanel.subtotalAmount.setText(String.format("%s%s", takaSign,
                            Float.parseFloat(restaurantServiceChargeAmount) + subTotal));
                } else {
                    dialogBinding.summaryPanel.subtotalAmount.setText(String.format("%s%s", takaSign, order.getSub_total_price()));
                }
            }

            // The VAT row shows only when both the VAT percent and the VAT amount exist and
            // neither is exactly the string "0", so "0.0" counts as non-zero. Example: VAT "5"
            // with amount "12" puts "5%" into the vat label and the amount in the row; otherwise
            // the no-VAT label shows.
            if (order.getVat() != null && order.getRestaurantVatAmount() != null && order.getVat() != null
                    && order.getRestaurantVatAmount() != null) {
                if (!order.getVat().equals("0") && !order.getRestaurantVatAmount().equals("0")) {
                    dialogBinding.summaryPanel.vatLabel.setText(activity.getResources().getString(R.string.vat, order.getVat() + "%"));
                    dialogBinding.summaryPanel.vatRow.setText(String.format("%s%s", takaSign, order.getRestaurantVatAmount()));
                    dialogBinding.summaryPanel.noVatLabel.setVisibility(View.GONE);
                } else {
                    dialogBinding.summaryPanel.vatLabel.setVisibility(View.GONE);
                    dialogBinding.summaryPanel.vatRow.setVisibility(View.GONE);
                    dialogBinding.summaryPanel.noVatLabel.setVisibility(View.VISIBLE);
                }
            }
        }

        // The promo must be non-null. When it has items, they are listed with OrderItemsAdapter in
        // the summary's promo section.
        if (!order.getPromo().getItems().isEmpty()) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
            dialogBinding.summaryPanel.promoSection.setVisibility(View.VISIBLE);
            RecyclerView promoListView = dialogBinding.summaryPanel.promoList;
            promoListView.setLayoutManager(layoutManager);
            promoListView.setAdapter(new OrderItemsAdapter(order.getPromo().getItems(), activity));
        }

        // Ordered items go into the recycler found by id in the dialog, and only when the item
        // list is non-null.
        if (order.getItems() != null) {
            FoodItemDetailsAdapter itemDetailsAdapter = new FoodItemDetailsAdapter(order.getItems(), activity);
            orderedItemRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            orderedItemRecyclerView.setAdapter(itemDetailsAdapter);
        }

        dialogBinding.closeButton.setOnClickListener(v -> detailsDialog.dismiss());
        detailsDialog.show();
    }

    /**
     * Closes dialog with information about the order
     */
    public void dismissDetailsDialog() {
        // Does nothing when no details dialog has been opened or the last one is already closed.
        if (detailsDialog != null && detailsDialog.isShowing()) {
            detailsDialog.dismiss();
        }
    }

    /**
     * Styles the action button of the card with the given label
     *
     * @param holder
     *  the binding of the current card
     * @param buttonText
     *  the desired button label
     */
    private void setActionButton(FoodRequestsAdapter.OrderViewHolder holder, String buttonText) {
        // Restyles cancelButton, the card's main action button, so the same view serves as the
        // accept, placed, pick-up and deliver button: label, enabled state, green rounded
        // background and white centred text.
        holder.binding.cancelButton.setText(buttonText);
        holder.binding.cancelButton.setEnabled(true);
        holder.binding.cancelButton.setBackground(activity.getResources().getDrawable(R.drawable.green_round_corner));
        holder.binding.cancelButton.setTextColor(activity.getResources().getColor(R.color.text_color_white));
        holder.binding.cancelButton.setGravity(Gravity.CENTER);
    }

    /**
     * Loads pictures from the specified Url to the specified image holder
     *
     * @param imageUrl
     *  the image path
     * @param placeholder
     *  the image shown while loading and on error
     * @param target
     *  the image view to hold the picture
     */
    private void loadImage(String imageUrl, int placeholder, ImageView target) {
        // Glide ties the load to the activity's lifecycle. The placeholder shows while the picture
        // loads and takes its place when loading fails.
        RequestBuilder<Drawable> requestBuilder = Glide.with(activity).asDrawable();
        requestBuilder.load(imageUrl);
        requestBuilder.apply(RequestOptions.placeholderOf(placeholder).error(placeholder)).into(target);
    }

    /**
     * Requests the call permission and opens the dialer with the number
     *
     * @param calledNum
     *  the number to call
     * @param dialBack
     *  whether to ask for confirmation before dialing
     */
    public void dialNumber(String calledNum, final boolean dialBack) {
        // Stored first so the confirmation dialog can read the number when its button is pressed.
        this.callNumber = calledNum;
        // From API level M the CALL_PHONE permission is checked at runtime through Dexter; older
        // versions open the dialer directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Dexter.withActivity(activity).withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // Only a permanent denial gets a toast; an ordinary denial does
                            // nothing.
                            if (response.isPermanentlyDenied()) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_call_permission), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // With dialBack the driver confirms first. ACTION_DIAL only opens the
                            // dialer with the number filled in; it does not place the call.
                            if (dialBack) {
                                CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity);
                                customAlertDialog.setTitle("");
                                customAlertDialog.setCancelable(true);
                                customAlertDialog.setMessage(activity.getResources().getString(R.string.call_confirmation));
                                customAlertDialog.setPositveButton("", v -> {
                                    customAlertDialog.dismiss();

                                    Intent callApplication = new Intent(Intent.ACTION_DIAL);
                                    callApplication.setData(Uri.parse("tel:" + callNumber));
                                    activity.startActivity(callApplication);
                                });

                                customAlertDialog.setNegativeButton("", v -> customAlertDialog.dismiss());
                                customAlertDialog.show();
                            } else {
                                Intent callApplication = new Intent(Intent.ACTION_DIAL);
                                callApplication.setData(Uri.parse("tel:" + calledNum));
                                activity.startActivity(callApplication);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continues straight to the system permission prompt without showing a
                            // rationale.
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else {
            Intent callApplication = new Intent(Intent.ACTION_DIAL);
            callApplication.setData(Uri.parse("tel:" + calledNum));
            activity.startActivity(callApplication);
        }
    }

    /**
     * Custom view holder with the view binding for each card cell
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the whole card; every view access in this adapter goes through it.
         */
        final OrderTrackingBinding binding;

        /**
         * Initializes a view holder with the specified binding
         *
         * @param binding
         *  the binding of the current card
         */
        public OrderViewHolder(OrderTrackingBinding binding) {
            // The binding root becomes the holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
