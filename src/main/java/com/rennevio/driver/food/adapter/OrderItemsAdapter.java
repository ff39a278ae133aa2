/*
 * RecyclerView adapter that shows an order's lines in the same list_food_item_details row used for
 * request details. A row is either a full order item (discounts, variation, description, add-ons,
 * choices) or a promo item (a price or a free label). The constructor sets one of two list fields
 * from the type of the first element and leaves the other null. getItemCount and onBindViewHolder
 * then branch on whichever field is non-null.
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
import com.rennevio.driver.food.data.model.orderhistory.Items;
import com.rennevio.driver.food.data.model.orderhistory.PromoItem;

import java.util.List;
import java.util.Locale;

public class OrderItemsAdapter extends RecyclerView.Adapter {
    /**
     * At most one of items and promoItems is non-null. A list whose first element is neither type
     * leaves both null, and the adapter shows no rows.
     */
    private List<Items> items;
    private List<PromoItem> promoItems;
    Context context;

    // The list holds either order items or promo items, told apart by its first element; an empty
    // list shows no rows
    public OrderItemsAdapter(List<?> cartItems, Context context) {
        Object first = cartItems.isEmpty() ? null : cartItems.get(0);
        if (first instanceof Items) {
            // Unchecked cast: only the first element is tested, so the list must hold one element
            // type throughout.
            this.items = (List<Items>) cartItems;
        } else if (first instanceof PromoItem) {
            this.promoItems = (List<PromoItem>) cartItems;
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else if (promoItems != null) {
            return promoItems.size();
        } else return 0;

    }

    /**
     * One plus-prefixed name line per add-on; an empty list yields an empty string, which hides
     * the add-on section.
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
        OrderItemViewHolder viewHolder = (OrderItemViewHolder) holder;
        String currency = context.getResources().getString(R.string.taka_sign) + " ";

        if (items != null) {
            viewHolder.binding.quantityText.setText(String.format(Locale.ENGLISH, "", items.get(i).getQuantity()));
            // Discounts here are parsed with Float.parseFloat. A discounted unit price of zero or
            // below shows only the regular price, and a non-numeric value throws out of the bind.
            if (items.get(i).getDiscountedUnitPrice() != null && Float.parseFloat(items.get(i).getDiscountedUnitPrice()) > 0) {
                viewHolder.binding.oldUnitPriceText.setVisibility(View.VISIBLE);
                // The original unit price is parsed and turned back into a string, so "120"
                // becomes "120.0" before formatting.
                viewHolder.binding.oldUnitPriceText.setText(String.format("", currency, String.valueOf(Float.parseFloat(items.get(i).getUnitPrice()))));
                viewHolder.binding.unitPriceText.setText(String.format("", currency, items.get(i).getDiscountedUnitPrice()));
                viewHolder.binding.oldUnitPriceText.setPaintFlags(viewHolder.binding.unitPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                viewHolder.binding.unitPriceText.setText(String.format("", currency, items.get(i).getUnitPrice()));
                viewHolder.binding.oldUnitPriceText.setVisibility(View.GONE);
            }

            TextView itemFoodTitle = viewHolder.binding.titleText;
            Items requestListItem = items.get(i);
            String name = requestListItem.getTitle();
            // Only the first variation is added, in parentheses after the title; getVariations()
            // must be non-null.
            String usingVariations = !requestListItem.getVariations().isEmpty() ?
                    name + " ( "
                            + requestListItem.getVariations().get(0).getName()
                            + " )"
                    : name;


            itemFoodTitle.setText(usingVariations);
            if (items.get(i).getDiscountedTotalPrice() != null && Float.parseFloat(items.get(i).getDiscountedTotalPrice()) > 0) {
                viewHolder.binding.oldTotalPriceText.setVisibility(View.VISIBLE);
                viewHolder.binding.oldTotalPriceText.setText(String.format(Locale.ENGLISH, "", currency, items.get(i).getTotalPrice()));
                viewHolder.binding.totalPriceText.setText(String.format("", currency, items.get(i).getDiscountedTotalPrice()));
                viewHolder.binding.oldTotalPriceText.setPaintFlags(viewHolder.binding.totalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                viewHolder.binding.totalPriceText.setText(String.format(Locale.ENGLISH, "", currency, items.get(i).getTotalPrice()));
                viewHolder.binding.oldTotalPriceText.setVisibility(View.GONE);
            }
            // Every optional view in this branch is explicitly shown or hidden, so a recycled
            // holder does not keep the previous row's state.
            if (items.get(i).getItemDescription() != null && !items.get(i).getItemDescription().isEmpty()) {
                viewHolder.binding.descriptionText.setText(items.get(i).getItemDescription());
                viewHolder.binding.descriptionText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.descriptionText.setVisibility(View.GONE);
            }

            if (!formatAddons(items.get(i).getAddons()).isEmpty()) {
                viewHolder.binding.addonsLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.addonsText.setVisibility(View.VISIBLE);
                viewHolder.binding.addonsText.setText(formatAddons(items.get(i).getAddons()));
            } else {
                viewHolder.binding.addonsLabel.setVisibility(View.GONE);
                viewHolder.binding.addonsText.setVisibility(View.GONE);
            }
            if (!formatChoices(items.get(i).getChoices()).isEmpty()) {
                viewHolder.binding.choicesLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.choicesText.setVisibility(View.VISIBLE);
                viewHolder.binding.choicesText.setText(formatChoices(items.get(i).getChoices()));
            } else {
                viewHolder.binding.choicesLabel.setVisibility(View.GONE);
                viewHolder.binding.choicesText.setVisibility(View.GONE);
            }
        } else if (promoItems != null) {
            // Promo rows never show struck-through prices.
            viewHolder.binding.oldUnitPriceText.setVisibility(View.GONE);
            viewHolder.binding.oldTotalPriceText.setVisibility(View.GONE);

            // A price of exactly 0 shows the free label in both price fields.
            if (promoItems.get(i).getPrice() == 0) {
                viewHolder.binding.unitPriceText.setText(context.getResources().getString(R.string.free));
                viewHolder.binding.totalPriceText.setText(context.getResources().getString(R.string.free));
            } else {
                viewHolder.binding.unitPriceText.setText("" + String.format(Locale.ENGLISH, "", promoItems.get(i).getPrice()));
                // The total is computed here as quantity times price; 2 at 50 gives 100.
                viewHolder.binding.totalPriceText.setText("" + String.format(Locale.ENGLISH, "", promoItems.get(i).getQuantity() * promoItems.get(i).getPrice()));
            }

            // The promo branch sets only quantity, title and prices; the description, add-on and
            // choice views are left as they were.
            viewHolder.binding.quantityText.setText(String.valueOf(promoItems.get(i).getQuantity() + ""));
            viewHolder.binding.titleText.setText(promoItems.get(i).getName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Same row layout and binding type as FoodItemDetailsAdapter.
        AbstractCartItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_food_item_details, viewGroup, false);

        return new OrderItemViewHolder(binding);
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        private AbstractCartItemBinding binding;

        public OrderItemViewHolder(AbstractCartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
