/*
 * Shows a ranked list of daily top drivers by ride count in a RecyclerView, one row per list
 * entry, with the rank, the ride count plus a localized rides label, and the driver name. It
 * reuses the toppers row layout through its own inner holder, which caches view lookups when it is
 * created. onBindViewHolder fills the holder from the list entry at that position and styles the
 * first three cards.
 */
package com.rennevio.driver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.model.TopTripsModel;

import java.util.List;

public class TopTripsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the caller and only read; it must not be null because getItemCount
     * calls size() on it.
     */
    private List<TopTripsModel.DailyTopTrips> trips;
    /**
     * Kept only to resolve the rides label string resource during binding.
     */
    private Context context;

    public TopTripsAdapter(Context context, List<TopTripsModel.DailyTopTrips> trips) {
        this.trips = trips;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TopTripsViewHolder topTripsViewHolder = (TopTripsViewHolder) holder;

        // The rank is position plus one, so the first row reads "1".
        topTripsViewHolder.positionView.setText(String.valueOf(position + 1));
        // The count and label are joined with a single space, so 12 rides gives "12 " followed by
        // the localized label.
        topTripsViewHolder.ridesView.setText(String.valueOf(trips.get(position).getTotalRides() + " " + context.getResources().getString(R.string.quest_rides)));

        topTripsViewHolder.nameView.setText(trips.get(position).getDriverName());

        // Only positions 0 to 2 are styled; any later row keeps the background and elevation its
        // recycled holder had before.
        if (position == 0) {
            topTripsViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFECB3"));
            topTripsViewHolder.cardView.setCardElevation(7);
        }
        if (position == 1) {
            topTripsViewHolder.cardView.setCardBackgroundColor(Color.parseColor(""));
            topTripsViewHolder.cardView.setCardElevation(7);
        }
        if (position == 2) {
            topTripsViewHolder.cardView.setCardBackgroundColor(Color.parseColor(""));
            topTripsViewHolder.cardView.setCardElevation(7);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_toppers, parent, false);
        return new TopTripsViewHolder(view);
    }

    class TopTripsViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView positionView, ridesView, nameView;
        CardView cardView;

        TopTripsViewHolder(View itemView) {
            super(itemView);
            positionView = itemView.findViewById(R.id.textview_position);
            // The ride count goes into the view that the shared toppers layout names for earnings.
            ridesView = itemView.findViewById(R.id.textview_top_earned);
            nameView = itemView.findViewById(R.id.textview_topper_name);
            cardView = itemView.findViewById(R.id.cardview_topper);
        }
    }
}
