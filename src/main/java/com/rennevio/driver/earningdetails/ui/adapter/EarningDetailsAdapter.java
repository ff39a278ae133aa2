/*
 * Shows one row per earning-detail entry in a RecyclerView, inflating
 * item_earning_details_breakdown through data binding and caching the inflater from the first
 * parent. Binding colors the title and amount from each entry, then sets the entry on the row
 * binding.
 */
package com.rennevio.driver.earningdetails.ui.adapter;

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

public class EarningDetailsAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    Context context;
    List<EarningDetailsResponseModel.EarningDetail> items;

    /**
     * The list is stored as given, not copied, and must be non-null because getItemCount reads its
     * size.
     */
    public EarningDetailsAdapter(Context context, List<EarningDetailsResponseModel.EarningDetail> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BreakdownViewHolder viewHolder = (BreakdownViewHolder) holder;

        // A non-empty color applies to the title unless the amount is negative, which forces red;
        // an amount of -5, for example, is shown in red whatever the color says. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        if(!items.get(position).getColor().isEmpty()){
            if(items.get(position).getAmount() < 0){
                viewHolder.binding.textViewTitle.setTextColor(context.getResources().getColor(R.color.red));
            }else{
                viewHolder.binding.textViewTitle.setTextColor(Color.parseColor(items.get(position).getColor()));
            }
        }
        // Tooltip entries also color the amount with the entry's color.
        if(items.get(position).isTooltip()){
            viewHolder.binding.textViewAmount.setTextColor(Color.parseColor(items.get(position).getColor()));
        }

        // The listener captures the position at bind time, so it shows the message of the entry
        // that held that position then.
        viewHolder.binding.imageViewIcon.setOnClickListener(view -> {
            Toast.makeText(context,items.get(position).getMessage(),Toast.LENGTH_SHORT).show();
        });

        viewHolder.binding.setDetails(items.get(position));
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
