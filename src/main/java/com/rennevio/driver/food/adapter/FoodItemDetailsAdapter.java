/*
 * RecyclerView adapter that shows each item of a food request as one row. A row holds the
 * quantity, the unit and total prices (with a struck-through original price when a positive
 * discounted price exists), the title with its first variation, an optional description, and the
 * add-on and choice lists. Rows are inflated from list_food_item_details into an
 * AbstractCartItemBinding kept by the inner view holder. The adapter keeps the caller's list and
 * context and reads both on every bind.
 */
package com.rennevio.driver.food.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.databinding.AbstractCartItemBinding;
import com.rennevio.driver.food.data.model.Addon;
import com.rennevio.driver.food.data.model.Choice;
import com.rennevio.driver.food.data.model.FoodRequestsResponse;

import java.util.List;
import java.util.Locale;

public class FoodItemDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list reference as is, so later changes to that list show up once the
     * adapter is notified.
     */
    private List<FoodRequestsResponse.Requests.Items> items;
    Context context;

    FoodItemDetailsAdapter(List<FoodRequestsResponse.Requests.Items> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds one line per add-on from a plus sign, the name and a newline; for example, two
     * add-ons named Cheese and Sauce give two lines. An empty list gives an empty string, which
     * onBindViewHolder uses to decide visibility. getAddons() must not be null, because size() is
     * called on it.
     */
    private String formatAddons(List<Addon> addons) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < addons.size(); i++) {
            sb.append("+");
            sb.append(addons.get(i).getName());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Same line format as formatAddons, applied to choices.
     */
    private String formatChoices(List<Choice> choices) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < choices.size(); i++) {
            sb.append("+");
            sb.append(choices.get(i).getName());
            sb.append("\n");
        }
        return sb.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        FoodItemDetailsViewHolder viewHolder = (FoodItemDetailsViewHolder) holder;
        // Currency sign resource plus a space, passed to every price shown in this row.
        String currency = context.getResources().getString(R.string.taka_sign) + " ";
        viewHolder.binding.quantityText.setText(String.format("", items.get(i).getQuantity()));
        // A discount applies only when the discounted unit price is present and parses above zero;
        // "0" or "0.00" falls to the else branch. A non-numeric value throws NumberFormatException
        // out of the bind.
        if (items.get(i).getDiscountedUnitPrice() != null && Double.parseDouble(items.get(i).getDiscountedUnitPrice()) > 0) {
            viewHolder.binding.oldUnitPriceText.setVisibility(View.VISIBLE);
            viewHolder.binding.oldUnitPriceText.setText(String.format(Locale.getDefault(), "", currency, Float.parseFloat(items.get(i).getUnitPrice())));
            viewHolder.binding.unitPriceText.setText(String.format(Locale.getDefault(), "", currency, items.get(i).getDiscountedUnitPrice()));
            viewHolder.binding.oldUnitPriceText.setPaintFlags(viewHolder.binding.unitPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.binding.unitPriceText.setText(String.format(Locale.getDefault(), "", currency, items.get(i).getUnitPrice()));
            // The old-price view is hidden explicitly because a recycled holder may still show it
            // from an earlier discounted row.
            viewHolder.binding.oldUnitPriceText.setVisibility(View.GONE);
        }

        TextView itemFoodTitle = viewHolder.binding.titleText;
        FoodRequestsResponse.Requests.Items requestListItem = items.get(i);

        String name = requestListItem.getItemName();
        // Only the first variation is shown, in parentheses after the name, for example "Burger (
        // Large )". getVariations() must be non-null.
        String usingVariations = !requestListItem.getVariations().isEmpty() ?
                name + " ( "
                        + requestListItem.getVariations().get(0).getName()
                        + " )"
                : name;

        itemFoodTitle.setText(usingVariations);

        if (items.get(i).getItemDescription() != null && !items.get(i).getItemDescription().isEmpty()) {
            viewHolder.binding.descriptionText.setText(items.get(i).getItemDescription());
            viewHolder.binding.descriptionText.setVisibility(View.VISIBLE);
        }
        // The total prices follow the same discount rule as the unit prices, tested separately on
        // the discounted total.
        if (items.get(i).getDiscountedTotalPrice() != null && Double.parseDouble(items.get(i).getDiscountedTotalPrice()) > 0) {
            viewHolder.binding.oldTotalPriceText.setVisibility(View.VISIBLE);
            viewHolder.binding.oldTotalPriceText.setText(String.format(Locale.getDefault(), "", currency, items.get(i).getTotalPrice()));
            viewHolder.binding.totalPriceText.setText(String.format(Locale.getDefault(), "", currency, items.get(i).getDiscountedTotalPrice()));
            viewHolder.binding.oldTotalPriceText.setPaintFlags(viewHolder.binding.totalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.binding.totalPriceText.setText(String.format(Locale.getDefault(), "", currency, items.get(i).getTotalPrice()));
            viewHolder.binding.oldTotalPriceText.setVisibility(View.GONE);
        }

        // The add-on section shows when formatAddons yields at least one line; formatAddons is
        // called again to set the text.
        if (!formatAddons(items.get(i).getAddons()).isEmpty()) {
            viewHolder.binding.addonsLabel.setVisibility(View.VISIBLE);
            viewHolder.binding.addonsText.setVisibility(View.VISIBLE);
            viewHolder.binding.addonsText.setText(formatAddons(items.get(i).getAddons()));
        }else viewHolder.binding.addonsText.setVisibility(View.GONE);

        if (!formatChoices(items.get(i).getChoices()).isEmpty()) {
            viewHolder.binding.choicesLabel.setVisibility(View.VISIBLE);
            viewHolder.binding.choicesText.setVisibility(View.VISIBLE);
            viewHolder.binding.choicesText.setText(formatChoices(items.get(i).getChoices()));
        }else viewHolder.binding.choicesText.setVisibility(View.GONE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type i is ignored; every row uses the same layout.
        AbstractCartItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_food_item_details, viewGroup, false);

        return new FoodItemDetailsViewHolder(binding);
    }

    public class FoodItemDetailsViewHolder extends RecyclerView.ViewHolder {
        private AbstractCartItemBinding binding;

        public FoodItemDetailsViewHolder(AbstractCartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
