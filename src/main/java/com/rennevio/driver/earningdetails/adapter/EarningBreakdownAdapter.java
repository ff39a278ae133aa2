/*
 * Shows each earning line as one row in a RecyclerView list. onCreateViewHolder inflates a
 * data-binding row, and onBindViewHolder colors the row from its item and hands the item to the
 * binding. Tapping a row's icon shows that item's message in a short toast.
 */
package com.rennevio.driver.earningdetails.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.databinding.EarningDetailItemBinding;

import java.util.List;

/**
 * Declared with the raw RecyclerView.Adapter type, so onBindViewHolder must cast the holder back
 * to BreakdownViewHolder.
 */
public class EarningBreakdownAdapter extends RecyclerView.Adapter {

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;
    Context context;
    /**
     * Kept by reference, so getItemCount follows whatever size the caller's list has.
     */
    List<EarningDetailsResponseModel.EarningDetail> items;

    public EarningBreakdownAdapter(Context context, List<EarningDetailsResponseModel.EarningDetail> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BreakdownViewHolder myHolder = (BreakdownViewHolder) holder;

        // An empty color string leaves the title at its layout color. Otherwise a negative amount
        // overrides the color with red: with color "#00FF00", an amount of -5 shows red and an
        // amount of 5 shows green.
        if(!items.get(position).getColor().isEmpty()) {
            if(items.get(position).getAmount() < 0) {
                myHolder.binding.textViewTitle.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                myHolder.binding.textViewTitle.setTextColor(Color.parseColor(items.get(position).getColor()));
            }
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // tooltip items need a valid color even when the title check above was skipped.
        if(items.get(position).isTooltip()) {
            myHolder.binding.textViewAmount.setTextColor(Color.parseColor(items.get(position).getColor()));
        }


        // The lambda captures the position from bind time, so the toast reads the item that sat
        // there when the row was bound.
        myHolder.binding.imageViewIcon.setOnClickListener(view -> Toast.makeText(context, items.get(position).getMessage(), Toast.LENGTH_SHORT).show());

        myHolder.binding.setDetails(items.get(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        EarningDetailItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_earning_details_breakdown, parent, false);
        return new BreakdownViewHolder(binding);
    }

    public class BreakdownViewHolder extends RecyclerView.ViewHolder {

        private final EarningDetailItemBinding binding;

        public BreakdownViewHolder(EarningDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
