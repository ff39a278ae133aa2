/*
 * Lists payment records, one row per Data item. Each row shows the formatted payment date in its
 * footer and a nested vertical list of that item's summaries, drawn by a new SummaryAdapter. Later
 * pages are appended through addItems, which inserts at the end and reports only the new range.
 */
package com.rennevio.driver.activity.paymenthistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.paymenthistory.response.Data;
import com.rennevio.driver.databinding.ListWithFooterBinding;
import com.rennevio.driver.utilities.Utilities;

import java.util.ArrayList;

public class PaymentHistoryAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private RecyclerView.LayoutManager layoutManager;
    private ArrayList<Data> items = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list object rather than a copy, so addItems also grows the list the
     * caller holds.
     */
    public PaymentHistoryAdapter(ArrayList<Data> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void addItems(ArrayList<Data> postItems) {
        // Appending starts at the current size: with 10 items and 5 new ones, positions 10 to 14
        // are inserted and notifyItemRangeInserted(10, 5) runs; an empty batch notifies a range of
        // 0.
        int startPosition = items.size();
        items.addAll(startPosition, postItems);
        notifyItemRangeInserted(startPosition, postItems.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns PaymentViewHolder.
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) holder;
        Data item = items.get(position);
        paymentViewHolder.binding.footerText.setText(Utilities.getDateForQuest(item.getPaymentDate()));
        // A new manager is built on every bind because a LayoutManager can be attached to only one
        // RecyclerView; the field keeps just the most recent one.
        layoutManager = new LinearLayoutManager(context);
        paymentViewHolder.binding.recyclerView.setLayoutManager(layoutManager);
        // A recycled row gets a new adapter here, so it never keeps the summaries of the item it
        // showed before.
        paymentViewHolder.binding.recyclerView.setAdapter(new SummaryAdapter(context, items.get(position).getSummaryList()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent's context and reused for every
        // later row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        ListWithFooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_payment_layout, parent, false);
        return new PaymentViewHolder(binding);
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        private final ListWithFooterBinding binding;

        public PaymentViewHolder(ListWithFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
