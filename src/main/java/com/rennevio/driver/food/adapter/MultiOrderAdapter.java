/*
 * RecyclerView adapter for a strip of tabs, one per active food request. Each tab takes an equal
 * share of the given width and shows the order's status label, its delivery distance and a tint
 * color. The selected index starts at the constructor's position and changes on a click, which
 * also reports the index to MultiOrderSelectListener. Only the row bound at the selected index
 * shows the selection indicator.
 */
package com.rennevio.driver.food.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.databinding.MultipleFoodOrderBinding;
import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.food.utils.constant.FoodOrderStatus;

import java.util.List;

public class MultiOrderAdapter extends RecyclerView.Adapter {
    private List<FoodRequestsResponse.Requests> requests;
    private MultiOrderSelectListener listener;
    private int width;
    /**
     * Index of the selected tab; it is compared against the bind position to show or hide the
     * indicator.
     */
    private int optionPosition = 0;
    private Context context;
    /**
     * Two tint colors, primary then accent, picked by row index.
     */
    private int[] colors;


    public MultiOrderAdapter(Context context, List<FoodRequestsResponse.Requests> requests, int width, int position,
                             MultiOrderSelectListener listener) {
        this.requests = requests;
        this.listener = listener;
        this.width = width;
        this.optionPosition = position;
        this.context = context;

        this.colors = new int[]{context.getResources().getColor(R.color.colorPrimary), context.getResources().getColor(R.color.colorAccent)};
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        MultiOrderViewHolder viewHolder = (MultiOrderViewHolder) holder;
        ViewGroup.LayoutParams layoutParams = viewHolder.binding.orderTab.getLayoutParams();
        // Integer division: a width of 1080 with 3 orders gives 360 per tab, and any remainder is
        // dropped.
        layoutParams.width = width / requests.size();
        viewHolder.binding.orderTab.setLayoutParams(layoutParams);

        String status = requests.get(i).getStatus();
        // Labels are picked by fixed index (0 accepted, 1 placed, 2 ready, 3 picked up), so the
        // array must hold at least four entries in that order. Any other status leaves the status
        // binding unchanged.
        String[] requestStatusMessages = context.getResources().getStringArray(R.array.multi_order_status);

        viewHolder.binding.extraView.setVisibility(View.GONE);

        // getStatus() must be non-null, because equalsIgnoreCase is called on it.
        if (status.equalsIgnoreCase(FoodOrderStatus.ACCEPTED.toString())) {
            viewHolder.binding.setStatus(requestStatusMessages[0]);
        } else if (status.equalsIgnoreCase(FoodOrderStatus.ORDER_PLACED.toString())) {
            viewHolder.binding.setStatus(requestStatusMessages[1]);
        } else if (status.equalsIgnoreCase(FoodOrderStatus.ORDER_READY.toString())) {
            viewHolder.binding.setStatus(requestStatusMessages[2]);
        } else if (status.equalsIgnoreCase(FoodOrderStatus.ORDER_PICKED_UP.toString())) {
            viewHolder.binding.setStatus(requestStatusMessages[3]);
        }
        try {
            // A delivery distance that fails to parse as a float leaves the distance binding as it
            // was; the exception is swallowed.
            viewHolder.binding.setDistance(String.format(context.getResources().getString(R.string.multi_order_distance), String.format("", Float.parseFloat(requests.get(i).getDeliveryDistance()))));
        } catch (NumberFormatException nfe) {
            nfe.getMessage();
        }

        // Falls back to the first color when there are fewer colors than orders
        try {
            // With three orders, row 2 indexes past the two-element array and ends up in the
            // catch.
            viewHolder.binding.setTint(colors[i]);
            viewHolder.binding.selectionIndicator.getBackground().setColorFilter(colors[i], PorterDuff.Mode.SRC_OVER);
        } catch (ArrayIndexOutOfBoundsException aie) {
            viewHolder.binding.setTint(colors[0]);
            viewHolder.binding.selectionIndicator.getBackground().setColorFilter(colors[0], PorterDuff.Mode.SRC_OVER);
        }

        if (i == optionPosition) {
            viewHolder.binding.selectionIndicator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.selectionIndicator.setVisibility(View.GONE);
        }

        // The lambda captures the bind-time index. A click stores that index and reports it but
        // does not notify the adapter, so the indicator moves only when the caller rebinds the
        // rows.
        viewHolder.binding.orderTab.setOnClickListener(view -> {
            optionPosition = i;
            listener.onItemSelected(i);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MultipleFoodOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.multiple_food_order, viewGroup, false);

        return new MultiOrderViewHolder(binding);
    }

    public class MultiOrderViewHolder extends RecyclerView.ViewHolder {
        private final MultipleFoodOrderBinding binding;

        public MultiOrderViewHolder(MultipleFoodOrderBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

    public interface MultiOrderSelectListener {
        void onItemSelected(int position);
    }
}
