/*
 * RecyclerView adapter that shows a payment receipt as rows of title and value pairs, one row per
 * ReceiptData item. Each row inflates item_ride_payment_breakdown through data binding and keeps
 * the TextPairBinding in its holder, so binding a row only sets its two texts.
 */
package com.rennevio.driver.ride.payment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.databinding.TextPairBinding;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;

import java.util.List;

public class PaymentBreakdownAdapter extends RecyclerView.Adapter {

    private List<RidesTripResponse.Requests.Payment.ReceiptData> items;

    /**
     * Stores the raw list as given; an element that is not ReceiptData fails with
     * ClassCastException when its row is bound, and a null list fails in getItemCount.
     */
    public PaymentBreakdownAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        viewHolder.binding.titleText.setText(items.get(position).getTitle());
        viewHolder.binding.subtitleText.setText(items.get(position).getValue());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        TextPairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ride_payment_breakdown, parent, false);
        return new ItemViewHolder(binding);

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextPairBinding binding;

        public ItemViewHolder(@NonNull TextPairBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
