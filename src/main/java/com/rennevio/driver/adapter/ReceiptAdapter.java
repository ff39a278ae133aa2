/*
 * Shows receipt lines as title and value pairs through a data-binding layout. A row with a colour
 * string tints both texts with that colour.
 */
package com.rennevio.driver.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.databinding.TextPairBinding;
import com.rennevio.driver.model.ReceiptData;

import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter {

    private List<ReceiptData> receipts;

    public ReceiptAdapter(List<ReceiptData> receipts) {
        this.receipts = receipts;
    }

    @Override
    public int getItemCount() {
        return receipts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReceiptViewHolder viewHolder = (ReceiptViewHolder) holder;

        viewHolder.binding.titleText.setText(receipts.get(position).getTitle());
        viewHolder.binding.subtitleText.setText(receipts.get(position).getValue());

        // The colour is applied only when present and non-empty. Color.parseColor accepts forms
        // such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException for anything it cannot
        // parse.
        if ((receipts.get(position).getColor() != null) && (!receipts.get(position).getColor().isEmpty())) {
            viewHolder.binding.titleText.setTextColor(Color.parseColor(receipts.get(position).getColor()));
            viewHolder.binding.subtitleText.setTextColor(Color.parseColor(receipts.get(position).getColor()));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Inflating through DataBindingUtil returns a generated binding, so the holder reaches its
        // views through fields instead of findViewById.
        TextPairBinding binding  = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_ride_payment_breakdown,
                viewGroup,
                false
        );

        return new ReceiptViewHolder(binding);
    }

    /**
     * The holder is static and keeps only the binding, so it holds no reference to the adapter.
     */
    public static class ReceiptViewHolder extends RecyclerView.ViewHolder{

        TextPairBinding binding;

        public ReceiptViewHolder(@NonNull TextPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
