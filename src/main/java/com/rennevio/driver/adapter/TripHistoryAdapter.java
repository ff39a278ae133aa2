/*
 * Shows a driver's past trips in a RecyclerView and opens a detail screen for a tapped trip. Each
 * bind fills addresses, status, amount and booking id from the trip at that position. It colors
 * the status, picks at most one of the boost and surge icons, and parses the assigned timestamp
 * into day, month, year and full-date parts with the static formatters. It also computes the
 * elapsed days and hours since assignment into shared fields. addTrips appends pages to the same
 * list, so the list passed in must accept additions.
 */
package com.rennevio.driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.AppHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.HistoryDetailsActivity;
import com.rennevio.driver.model.TripHistory;
import com.rennevio.driver.utilities.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TripHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and grown by addTrips, so it must be a mutable list; an unmodifiable one
     * makes addAll throw UnsupportedOperationException.
     */
    private List<TripHistory.TripDetail> tripDetails;
    private Context context;
    /**
     * Overwritten on every bind, so they hold only the elapsed time for the most recently bound
     * row, not for any particular trip.
     */
    private long hoursPart, daysPart;
    /**
     * Passed to the report pop-up, alongside the context.
     */
    private Activity activity;

    /**
     * We are using this adapter for showing trip history
     *
     * @param tripDetails
     * @param context
     * @param activity
     */
    public TripHistoryAdapter(List<TripHistory.TripDetail> tripDetails, Context context, Activity activity) {
        this.tripDetails = tripDetails;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Formaters to format date
     *
     * @param dateString
     * @return
     * @throws ParseException
     */
    private static String formatMonth(String dateString) throws ParseException {
        // The input is parsed with an English locale in the server's "yyyy-MM-dd HH:mm:ss" form,
        // so parsing does not depend on the device locale. The output uses the default locale, so
        // a March timestamp gives "Mar" on an English device. A string in any other form throws
        // ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = simpleDateFormat.parse(dateString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM", Locale.getDefault());
        return dateFormat1.format(calendar.getTime());
    }

    /**
     * It uses the same English-locale parse as the other formatters, then renders the date with
     * the default locale.
     */
    public static String formatFullDate(String dateString) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = simpleDateFormat.parse(dateString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("", Locale.getDefault());
        return dateFormat1.format(calendar.getTime());
    }

    /**
     * This gives the two-digit day of the month, so the 5th gives "05".
     */
    public static String formatDay(String dateString) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = simpleDateFormat.parse(dateString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd", Locale.getDefault());
        return dateFormat1.format(calendar.getTime());
    }

    /**
     * This gives the four-digit year of the parsed timestamp.
     */
    private static String formatYear(String dateString) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = simpleDateFormat.parse(dateString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy", Locale.getDefault());
        return dateFormat1.format(calendar.getTime());
    }

    @Override
    public int getItemCount() {
        return tripDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        TripHistoryViewHolder tripHistoryViewHolder = (TripHistoryViewHolder) holder;

        final TripHistory.TripDetail trip = tripDetails.get(position);
        tripHistoryViewHolder.pickupView.setText(trip.getSAddress());
        tripHistoryViewHolder.dropView.setText(trip.getDAddress());
        tripHistoryViewHolder.statusView.setText(trip.getStatus());
        // equalsIgnoreCase is called on the flag itself, so a null flag throws here and breaks the
        // bind. A flag of "1" hides the amount.
        if (trip.getCancelledByProvider().equalsIgnoreCase("1")) {
            tripHistoryViewHolder.amountView.setVisibility(View.GONE);
        } else {
            tripHistoryViewHolder.amountView.setVisibility(View.VISIBLE);
        }

        // The match is case-insensitive, so "completed" also gets the primary color, and every
        // other status gets red.
        if (trip.getStatus().equalsIgnoreCase("COMPLETED")) {
            tripHistoryViewHolder.statusView.setTextColor(this.context.getResources().getColor(R.color.colorPrimary));
        } else {
            tripHistoryViewHolder.statusView.setTextColor(this.context.getResources().getColor(R.color.red));
        }

        // It starts at 0 so that the catch branch still formats a value when getTotal throws.
        int total = 0;
        try {
            total = trip.getTotal();
            tripHistoryViewHolder.amountView.setText(String.format(Locale.ENGLISH, "", total));
        } catch (Exception e) {
            tripHistoryViewHolder.amountView.setText(String.format(Locale.ENGLISH, "", total));
        }

        tripHistoryViewHolder.tripIdView.setText(trip.getBookingId());

        // The outer catch handles failures other than parsing, such as a null timestamp. In either
        // case the date text stays as the recycled holder last had it.
        try {
            String tripDate = trip.getAssignedAt();
            try {
                tripHistoryViewHolder.dateView.setText(String.format(Locale.ENGLISH, "", formatDay(tripDate),
                        formatMonth(tripDate), formatYear(tripDate), formatFullDate(tripDate)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Boost takes precedence: a positive boost shows only the boost icon whatever the surge
        // is, a positive surge alone shows only the surge icon, and otherwise both are hidden.
        if (trip.getBoostAmount() > 0) {
            tripHistoryViewHolder.boostIcon.setVisibility(View.VISIBLE);
            tripHistoryViewHolder.surgeIcon.setVisibility(View.GONE);
        } else {
            if (trip.getSurgePrice() > 0) {
                tripHistoryViewHolder.boostIcon.setVisibility(View.GONE);
                tripHistoryViewHolder.surgeIcon.setVisibility(View.VISIBLE);
            } else {
                tripHistoryViewHolder.boostIcon.setVisibility(View.GONE);
                tripHistoryViewHolder.surgeIcon.setVisibility(View.GONE);
            }
        }

        // The current time is written in the same pattern as the assigned time, so both can be
        // parsed back by one formatter below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String cDateTime = dateFormat.format(new Date());

        // Time elapsed since the trip was assigned
        try {
            String tripDate = trip.getAssignedAt();
            // The assigned time is parsed with the English locale, re-rendered in the default
            // locale, and then parsed again with the default-locale formatter used for the current
            // time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = simpleDateFormat.parse(tripDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String assignedTime = dateFormat1.format(calendar.getTime());
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            try {
                Date previousValue = simpleDateFormat2.parse(assignedTime);
                Date presentData = simpleDateFormat2.parse(cDateTime);
                long diff = presentData.getTime() - previousValue.getTime();
                // The hours are taken within the day while the days are whole days. A 26-hour
                // difference of 93,600,000 ms gives 26 hours, and 26 % 24 = 2, with daysPart =
                // 93,600,000 / 86,400,000 = 1. All the multipliers stay within int range.
                hoursPart = diff / (60 * 60 * 1000) % 24;
                daysPart = diff / (24 * 60 * 60 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        tripHistoryViewHolder.reportLayout.setVisibility(View.VISIBLE);
        // The click reads the list at the position captured at bind time, at the moment of the
        // click. Any exception from the pop-up is caught and goes no further.
        tripHistoryViewHolder.reportLayout.setOnClickListener(v -> {
            try {
                Utilities.showReportPopUp(context, activity, tripDetails.get(position).getBookingId());
            } catch (Exception ex) {
                ex.getMessage();
            }
        });

        // The tapped trip is serialized to JSON with Gson and sent under "post_value" with the tag
        // "past_trips". The detail screen is started only when the network is available, and
        // otherwise the tap does nothing.
        tripHistoryViewHolder.itemView.setOnClickListener(v -> {
            final GsonBuilder builder = new GsonBuilder();
            final Gson gson = builder.create();
            String myJson = gson.toJson(trip);
            Intent intent = new Intent(context, HistoryDetailsActivity.class);
            // If HistoryDetailsActivity is already in the task, the activities above it are
            // cleared rather than a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("post_value", myJson);
            intent.putExtra("tag", "past_trips");
            if (AppHelper.isNetworkAvailable(context))
                context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false);
        return new TripHistoryViewHolder(view);
    }

    /**
     * New trips are appended after the current end and only that range is announced. With 10
     * existing rows and 5 new ones, this calls notifyItemRangeInserted(10, 5), and the rows
     * already shown keep their positions.
     */
    public void addTrips(List<TripHistory.TripDetail> trips) {
        int initialSize = tripDetails.size();
        tripDetails.addAll(initialSize, trips);
        notifyItemRangeInserted(initialSize, trips.size());
    }

    /**
     * It caches the row's views once at creation, so binding does not repeat findViewById.
     */
    class TripHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView dateView, amountView, pickupView, dropView, tripIdView, statusView;
        ImageView boostIcon, surgeIcon;
        RelativeLayout reportLayout;

        TripHistoryViewHolder(View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.textView_trip_date);
            TextView timeView = itemView.findViewById(R.id.tripTime);
            amountView = itemView.findViewById(R.id.textView_trip_amount);
            pickupView = itemView.findViewById(R.id.textView_pickup);
            dropView = itemView.findViewById(R.id.textView_drop);
            ImageView tripIcon = itemView.findViewById(R.id.imageView_trip);
            ImageView historyIcon = itemView.findViewById(R.id.imageView_provider);
            tripIdView = itemView.findViewById(R.id.textView_trip_id);
            TextView reportIssueView = itemView.findViewById(R.id.textView_report_issue);
            statusView = itemView.findViewById(R.id.textView_status);
            boostIcon = itemView.findViewById(R.id.img_boost);
            surgeIcon = itemView.findViewById(R.id.img_surge);

            reportLayout = itemView.findViewById(R.id.relative_layout_report_issue);
        }
    }
}
