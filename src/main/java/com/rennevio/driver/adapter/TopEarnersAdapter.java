/*
 * Shows a ranked list of daily top earners in a RecyclerView, one row per list entry, with the
 * rank, the total amount and the driver name. onCreateViewHolder inflates the shared toppers row
 * and wraps it in the inner holder, which looks up its views once. onBindViewHolder casts the
 * holder back and fills it from the list entry at that position. The first three positions also
 * get a card background and raised elevation.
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
import com.rennevio.driver.model.TopEarnsModel;

import java.util.List;

public class TopEarnersAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the caller and only read here; getItemCount calls size() on it, so it
     * must not be null.
     */
    private List<TopEarnsModel.DailyTopEarner> topEarners;

    /**
     * The context argument is accepted but never stored or used.
     */
    public TopEarnersAdapter(Context context, List<TopEarnsModel.DailyTopEarner> topEarners) {
        this.topEarners = topEarners;
    }

    @Override
    public int getItemCount() {
        return topEarners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder is the only source of holders for this
        // adapter and it always returns a TopEarnerViewHolder.
        TopEarnerViewHolder topEarnerViewHolder = (TopEarnerViewHolder) holder;

        // The rank is 1-based, so position 0 shows "1".
        topEarnerViewHolder.positionView.setText(String.valueOf(position + 1));
        topEarnerViewHolder.earnedView.setText(String.valueOf(new StringBuilder("").append(topEarners.get(position).getTotalAmount()).toString()));
        topEarnerViewHolder.nameView.setText(topEarners.get(position).getDriverName());

        // Rows after the third get no styling call, so their card keeps whatever background and
        // elevation the recycled holder already had.
        if (position == 0) {
            topEarnerViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFECB3"));
            topEarnerViewHolder.cardView.setCardElevation(7);
        }
        if (position == 1) {
            topEarnerViewHolder.cardView.setCardBackgroundColor(Color.parseColor(""));
            topEarnerViewHolder.cardView.setCardElevation(7);
        }
        if (position == 2) {
            topEarnerViewHolder.cardView.setCardBackgroundColor(Color.parseColor(""));
            topEarnerViewHolder.cardView.setCardElevation(7);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_toppers, parent, false);
        return new TopEarnerViewHolder(view);
    }

    class TopEarnerViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView positionView, earnedView, nameView;
        CardView cardView;

        TopEarnerViewHolder(View itemView) {
            super(itemView);
            positionView = itemView.findViewById(R.id.textview_position);
            earnedView = itemView.findViewById(R.id.textview_top_earned);
            nameView = itemView.findViewById(R.id.textview_topper_name);
            cardView = itemView.findViewById(R.id.cardview_topper);
        }
    }
}
