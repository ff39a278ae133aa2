/*
 * Shows a list of earning breakdown rows, each inflated from a data-binding layout and bound to
 * one EarningDetail. onCreateViewHolder inflates a row and wraps its binding in ItemViewHolder.
 * onBindViewHolder colours the title and amount from the item's colour string and the sign of its
 * amount, makes a tap on the icon show the item's message, then hands the item to the binding.
 */
package com.rennevio.driver.earningdetails.adapter2;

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

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;
    Context context;
    List<EarningDetailsResponseModel.EarningDetail> items;


    public EarningDetailsAdapter(Context context, List<EarningDetailsResponseModel.EarningDetail> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // An empty colour string leaves the title colour as it is. Otherwise a negative amount
        // wins over the item's colour: amount -5 with colour #00AA00 gives a red title, and amount
        // 5 gives a green one.
        if (!items.get(position).getColor().isEmpty()) {
            if (items.get(position).getAmount() < 0) {
                //red
                itemViewHolder.binding.textViewTitle.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                itemViewHolder.binding.textViewTitle.setTextColor(Color.parseColor(items.get(position).getColor()));
            }
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // tooltip item needs a colour such as #RRGGBB.
        if (items.get(position).isTooltip()) {
            itemViewHolder.binding.textViewAmount.setTextColor(Color.parseColor(items.get(position).getColor()));
        }

        // The lambda captures the position given at bind time and looks the item up again on each
        // tap.
        itemViewHolder.binding.imageViewIcon.setOnClickListener(view -> {
            Toast.makeText(context, items.get(position).getMessage(), Toast.LENGTH_SHORT).show();
        });

        itemViewHolder.binding.setDetails(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        EarningDetailItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_earning_details_breakdown, parent, false);

        ItemViewHolder holder = new ItemViewHolder(binding);
        return holder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final EarningDetailItemBinding binding;

        public ItemViewHolder(EarningDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
