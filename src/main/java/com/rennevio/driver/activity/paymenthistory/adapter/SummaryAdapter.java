/*
 * Fills the nested list inside each payment row. Every Data.Summary becomes a two-line row: the
 * title on top, and the value below it, tinted with the colour string that comes with the summary.
 */
package com.rennevio.driver.activity.paymenthistory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.paymenthistory.response.Data;
import com.rennevio.driver.databinding.TwoLineTextBinding;

import java.util.ArrayList;
import java.util.List;

public class SummaryAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<Data.Summary> summaries = new ArrayList<>();


    public SummaryAdapter(Context context, List<Data.Summary> summaries) {
        this.summaries = summaries;
    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SummaryViewHolder paymentViewHolder = (SummaryViewHolder) holder;
        paymentViewHolder.binding.primaryText.setText(summaries.get(position).getTitle());
        // Appending to a StringBuilder turns the value into its string form whatever its type, so
        // setText always receives text and not an overload chosen by that type.
        paymentViewHolder.binding.secondaryText.setText(new StringBuilder("").append(summaries.get(position).getValue()).toString());
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for an unknown colour, which would break this bind.
        paymentViewHolder.binding.secondaryText.setTextColor(Color.parseColor(summaries.get(position).getColor()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        TwoLineTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_payment_history_breakdown, parent, false);
        return new SummaryViewHolder(binding);
    }

    public class SummaryViewHolder extends RecyclerView.ViewHolder {
        private final TwoLineTextBinding binding;

        public SummaryViewHolder(TwoLineTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
