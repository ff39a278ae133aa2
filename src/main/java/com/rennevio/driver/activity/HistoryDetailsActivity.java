/*
 * Shows one finished trip from the JSON in the launching intent. The JSON is parsed twice: once
 * into a trip detail object for the header fields, and once as a raw JSON object to pull out the
 * receipt list. That list feeds a vertical adapter and decides whether the invoice button appears.
 * Two buttons then open and close the invoice panel. The context is wrapped with the saved default
 * locale before creation, so every string loads in the chosen app language.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rennevio.driver.R;
import com.rennevio.driver.adapter.ReceiptAdapter;
import com.rennevio.driver.databinding.TripDetailsBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.model.ReceiptData;
import com.rennevio.driver.model.TripHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * One past trip, from the JSON the trip history list passes in "post_value"; "View invoice" opens
 * the trip's receipt lines.
 */
public class HistoryDetailsActivity extends BaseActivity {

    private TripDetailsBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before the base attaches, means every resource lookup in this activity,
        // the toolbar title included, uses the app language instead of the device language.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_details);
        setupToolbar(getString(R.string.your_trips), true, true);
        setRootLayout(binding.coordinatorLayout);

        Gson gson = new Gson();
        String tripJson = getIntent().getStringExtra("post_value");
        // The caller must put the trip JSON under "post_value". With no extra, tripJson is null,
        // Gson returns null, and there is no trip to fill the fields below.
        TripHistory.TripDetail trip = gson.fromJson(tripJson, TripHistory.TripDetail.class);
        binding.textViewTripStatus.setText(trip.getStatus());
        binding.textViewTripDate.setText(trip.getAssignedAt());
        binding.tripSource.setText(trip.getSAddress());
        binding.tripDestination.setText(trip.getDAddress());
        binding.tripId.setText(trip.getBookingId());
        // The total is shown as String.valueOf gives it, with no currency or number formatting.
        binding.textViewTripAmount.setText(String.valueOf(trip.getTotal()));
        // Only past trips are opened here, so there is nothing to cancel.
        binding.btnCancelRide.setVisibility(View.GONE);

        // The receipt lines travel in the same JSON under "receipt_data".
        List<ReceiptData> receipts = gson.fromJson(gson.fromJson(tripJson, JsonObject.class).get("receipt_data"),
                new ReceiptListType(this).getType());
        // A missing "receipt_data" key gives null here. The empty list keeps the adapter and the
        // isEmpty check below working.
        if (receipts == null) {
            receipts = new ArrayList<>();
        }
        binding.recyclerViewBreakdownReceipt.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewBreakdownReceipt.setAdapter(new ReceiptAdapter(receipts));
        // With no receipt lines the invoice button is hidden, so the empty panel can never be
        // opened.
        binding.btnViewInvoice.setVisibility(receipts.isEmpty() ? View.GONE : View.VISIBLE);
        binding.btnViewInvoice.setOnClickListener(v -> binding.lnrInvoice.setVisibility(View.VISIBLE));
        // Closing only hides the panel; the adapter and its list stay as they are for the next
        // open.
        binding.btnClose.setOnClickListener(v -> binding.lnrInvoice.setVisibility(View.GONE));
    }
}
