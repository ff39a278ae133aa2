/*
 * Feeds a RecyclerView with past food orders using three row kinds: an order card for each
 * non-null entry, a progress row for a null entry, and a single "no result" row while empty mode
 * is on. Paging works through a scroll listener that fires the load-more callback once the last
 * row is visible and then sets a loading flag, which the caller clears with finishLoading. The
 * caller then appends rows with addOrders or addOrder and can drop the trailing entry with
 * removeProgress. Each card binds restaurant, payment, charge, customer and item data, and it
 * shows its details only when it holds the one selected position, which a tap toggles.
 */
package com.rennevio.driver.food.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rennevio.driver.R;
import com.rennevio.driver.callback.CompletionCallback;
import com.rennevio.driver.constants.PaymentMode;
import com.rennevio.driver.databinding.HeaderBaseBinding;
import com.rennevio.driver.databinding.ProgressBarBinding;
import com.rennevio.driver.databinding.SimpleTextBinding;
import com.rennevio.driver.food.data.model.orderhistory.Data;
import com.rennevio.driver.food.data.model.orderhistory.Provider;
import com.rennevio.driver.utilities.DateTypeConversion;
import com.rennevio.driver.viewholder.ProgressViewHolder;
import com.rennevio.driver.viewholder.TextViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the provider click listener so that this adapter can be passed as the listener to the
 * nested provider adapters built during binding.
 */
public class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ProviderAdapter.ProviderClickListener {
    private ViewType viewTypes = new ViewType();
    /**
     * Is either 0 or 1 and is added to the list size, so empty mode yields exactly one row even
     * when the list is empty: size 0 plus 1 gives a count of 1, and position 0 maps to the empty
     * type.
     */
    private int emptyState = 0;
    private List<Data> orders;
    /**
     * Set after a load-more trigger and cleared only by finishLoading, so continued scrolling does
     * not fire the callback again while a page is pending.
     */
    private boolean loading;
    private CompletionCallback loadMoreListener;
    private Context context;

    /**
     * NO_POSITION means no card is expanded.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Remembers the last row bound as selected, so a tap on another row can refresh that row and
     * collapse it.
     */
    private int lastSelectedPosition = -1;

    /**
     * The list reference is stored as given, so later calls to addOrder, addOrders and
     * removeProgress change the caller's list until clear or setEmptyMode replaces it. The scroll
     * listener is attached only if a LinearLayoutManager is already set on the RecyclerView when
     * the adapter is constructed.
     */
    public OrderHistoryAdapter(Context context, List<Data> orders, RecyclerView recyclerView) {
        this.context = context;
        this.orders = orders;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Triggers when the last visible index reaches the final row: with 10 items
                    // and last visible index 9, 10 <= 10 holds.
                    if (!loading && totalItemCount <= lastVisibleItem + 1) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onComplete();
                        }
                        // Set even when no listener is registered, so the trigger stays disarmed
                        // until finishLoading is called.
                        loading = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return orders.size() + emptyState;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element in the list stands for the progress row; in empty mode every position
        // maps to the empty type.
        if (emptyState == 0) {
            if (orders.get(position) != null) return viewTypes.orderType;
            else return viewTypes.progressType;
        } else {
            return viewTypes.emptyType;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (emptyState == 0) {
            if (holder instanceof OrderViewHolder) {
                final OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
                orderViewHolder.bind(position, orders.get(position));
                // Builds a fresh horizontal layout manager and provider adapter on every bind;
                // getProviderList must not return null. With no providers, the whole provider
                // block is hidden.
                List<Provider> providers = orders.get(position).getProviderList();
                if (providers.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                    ProviderAdapter providerAdapter = new ProviderAdapter(providers, false, this);
                    orderViewHolder.binding.includedBinding.providerBinding.providerContainer.setVisibility(View.VISIBLE);
                    orderViewHolder.binding.includedBinding.providerBinding.providerList.setLayoutManager(linearLayoutManager);
                    orderViewHolder.binding.includedBinding.providerBinding.providerList.setAdapter(providerAdapter);
                    orderViewHolder.binding.includedBinding.providerBinding.providerTitle.setTypeface(null, Typeface.BOLD);
                    orderViewHolder.binding.includedBinding.providerBinding.providerTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    orderViewHolder.binding.includedBinding.providerBinding.providerContainer.setVisibility(View.GONE);
                }

            } else if (holder instanceof ProgressViewHolder) {
                ((ProgressViewHolder) holder).showLoading();
            }
        } else {
            if (holder instanceof TextViewHolder) {
                ((TextViewHolder) holder).bindText(context.getString(R.string.no_result_found));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen from both the empty flag and the view type, so the view types
        // returned above must stay in step with these branches.
        if (emptyState == 0) {
            if (viewType == viewTypes.orderType) {
                HeaderBaseBinding holder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.food_history_list_item, parent, false);
                return new OrderViewHolder(holder);
            } else if (viewType == viewTypes.progressType) {
                ProgressBarBinding holder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_progress, parent, false);
                return new ProgressViewHolder(holder);
            }
        } else {
            SimpleTextBinding holder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_empty, parent, false);
            return new TextViewHolder(holder);
        }
        return null;
    }

    /**
     * Re-arms the scroll trigger; call it once the requested page has been handled.
     */
    public void finishLoading() {
        this.loading = false;
    }

    /**
     * Swaps in a new empty list rather than clearing the old one, and leaves the empty flag
     * unchanged.
     */
    public void clear() {
        orders = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setLoadMoreListener(CompletionCallback loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * After the add, getItemCount() - 1 is the new element's index only while emptyState is 0.
     */
    public void addOrder(Data data) {
        orders.add(data);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Both turning empty mode on and turning it off discard all orders and redraw every row.
     */
    public void setEmptyMode(boolean state) {
        emptyState = state ? 1 : 0;
        orders = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Removes the last element whether or not it is the null progress entry. After removal the new
     * size equals the removed index: with size 6, index 5 is removed, the size becomes 5, and
     * position 5 is reported.
     */
    public void removeProgress() {
        if (orders.size() > 0) {
            orders.remove(orders.size() - 1);
            notifyItemRemoved(orders.size());
        }
    }

    /**
     * Appends at the end and reports the inserted range. The empty flag is reset only when rows
     * already existed before the call.
     */
    public void addOrders(List<Data> data) {
        int currentSize = orders.size();
        if (currentSize > 0) emptyState = 0;
        orders.addAll(currentSize, data);
        notifyItemRangeInserted(currentSize, data.size());
    }

    /**
     * Provider taps from the nested lists are accepted but do nothing here.
     */
    @Override
    public void onProviderClick(Provider provider) {

    }

    /**
     * Distinct codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    class ViewType {
        int progressType = 1;
        int emptyType = 2;
        int orderType = 3;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        private final HeaderBaseBinding binding;

        public OrderViewHolder(HeaderBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills every view on each bind, so a recycled card takes its text and visibility from
         * this order. Branches that set nothing for a null field leave those views as the previous
         * order bound them.
         */
        public void bind(int position, Data order) {
            String currencySign = context.getResources().getString(R.string.taka_sign)+" ";
            if (order.getRestaurantLogo() != null && !order.getRestaurantLogo().equals("")) {
                RequestBuilder<Bitmap> thumbnail = Glide.with(context).asBitmap();
                thumbnail.load(order.getRestaurantLogo());
                thumbnail.apply(RequestOptions.placeholderOf(R.drawable.error).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(binding.rightIcon);
            } else
                binding.rightIcon.setImageResource(R.drawable.error);

            binding.subtitleText.setText(order.getRestaurantName());
            binding.titleText.setText(order.getRestaurantAddress());
            // The payable amount is parsed as a double and rounded up to a whole number: "123.40"
            // shows as 124. The payment icon is the card or bKash icon on a case-insensitive
            // match, and the notes icon otherwise.
            binding.priceText.setText(String.format("%s %s", context.getResources().getString(R.string.taka_sign), String.valueOf((int) (Math.ceil(Double.parseDouble(order.getPayableByUser()))))));
            if (order.getPaymentMode().equalsIgnoreCase(PaymentMode.CARD.toString())) {
                binding.leftIcon.setBackgroundResource(R.drawable.ic_credit_card);
            } else if (order.getPaymentMode().equalsIgnoreCase(PaymentMode.BKASH.toString())) {
                binding.leftIcon.setBackgroundResource(R.drawable.ic_bkash);
            } else {
                binding.leftIcon.setBackgroundResource(R.drawable.ic_notes);
            }
            binding.includedBinding.bookingIdText.setText(String.format("# %s", order.getBookingId()));
            try {
                // getDeliveredAt must not be null. If the date cannot be parsed, the delivered
                // text and its visibility are left as they were.
                if (!order.getDeliveredAt().equalsIgnoreCase("")) {
                    binding.includedBinding.deliveredAtText.setText(String.format("Delivered on %s", DateTypeConversion.getFormattedDate(order.getDeliveredAt())));
                    binding.includedBinding.deliveredAtText.setVisibility(View.VISIBLE);
                } else {
                    binding.includedBinding.deliveredAtText.setVisibility(View.GONE);
                }
            } catch (ParseException pe) {
                pe.getMessage();
            }
            // Only a case-insensitive "DELIVERED" gets the green badge; every other status gets
            // the red one.
            if (order.getStatus().equalsIgnoreCase("DELIVERED")) {
                binding.includedBinding.statusText.setText("DELIVERED");
                binding.includedBinding.statusText.setBackground(context.getResources().getDrawable(R.drawable.green_round_corner));
            } else {

                binding.includedBinding.statusText.setText("CANCELED");
                binding.includedBinding.statusText.setBackground(context.getResources().getDrawable(R.drawable.red_round_corner));
            }


            binding.includedBinding.totalAmountText.setText(String.format("%s %s", context.getResources().getString(R.string.taka_sign), String.valueOf((int) (Math.ceil(Double.parseDouble(order.getPayableByUser()))))));
            binding.includedBinding.deliveryTimeText.setText(String.format("%s min", order.getEstimatedDeliveryTime()));
            binding.includedBinding.deliveryDistanceText.setText(String.format("%s km", order.getDeliveryDistance()));
            binding.includedBinding.deliveryAddressText.setText(order.getDeliveryAddress());
            binding.includedBinding.customerNameText.setText(String.format("%s %s", order.getUser().getFirstName(), order.getUser().getLastName()));
            // Replaces the badge label with the raw status string while keeping the background
            // chosen above.
            binding.includedBinding.statusText.setText(order.getStatus());


            // Applies to every non-cash mode. The adjusted amount must be an integer string.
            // Example: payable "450.2" becomes 451, and an adjustment of "-50" gives a paid figure
            // of 401 and a received amount of 50. An adjustment of "20" gives a paid figure of 471
            // and a received amount of 0.
            if (order.getPaymentMode() != null && !order.getPaymentMode().equalsIgnoreCase(PaymentMode.CASH.toString())) {
                int adjustedAmount = Integer.parseInt(order.getAdjustedAmount() == null ? "0" : order.getAdjustedAmount());
                int payableAmount = (int) Math.ceil(Double.parseDouble(order.getPayableByUser())) + adjustedAmount;
                if (adjustedAmount < 0) {
                    adjustedAmount *= -1;
                    binding.includedBinding.receivedAmountText.setText(String.format("%s%d", currencySign, adjustedAmount));
                } else {
                    adjustedAmount = 0;
                    binding.includedBinding.receivedAmountText.setText(String.format("%s0", currencySign));
                }
                binding.includedBinding.receivedAmountLayout.setVisibility(View.VISIBLE);
                binding.includedBinding.receivedLabel.setText(context.getResources().getString(R.string.message_received_from_customer));
                // This sets the same text again: adjustedAmount was made positive if it was
                // negative, and a positive adjustment was set to 0.
                binding.includedBinding.receivedAmountText.setText(String.format("%s%s", currencySign, adjustedAmount));
                binding.includedBinding.customerPaidText.setVisibility(View.VISIBLE);
                // The paid message is filled with the rounded total and the mode's label. For a
                // non-cash mode other than card or bKash, the view is made visible but its text is
                // not set here.
                if (order.getPaymentMode().equalsIgnoreCase(PaymentMode.CARD.toString())) {
                    binding.includedBinding.customerPaidText.setText(String.format(context.getResources().getString(R.string.msg_customer_has_paid), payableAmount, context.getResources().getString(R.string.card)));
                } else if (order.getPaymentMode().equalsIgnoreCase(PaymentMode.BKASH.toString())) {
                    binding.includedBinding.customerPaidText.setText(String.format(context.getResources().getString(R.string.msg_customer_has_paid), payableAmount, context.getResources().getString(R.string.bkash)));
                }
            } else {
                binding.includedBinding.receivedAmountLayout.setVisibility(View.GONE);
                binding.includedBinding.customerPaidText.setVisibility(View.GONE);
            }

            // Shows the start and end as "hh:mm a" times joined by a dash, followed by the start's
            // day and month. The start and end must both match "yyyy-MM-dd HH:mm:ss".
            if (order.getScheduleStart() != null && !order.getScheduleStart().isEmpty()) {
                binding.includedBinding.scheduleText.setVisibility(View.VISIBLE);
                binding.includedBinding.scheduleLabel.setVisibility(View.VISIBLE);
                binding.includedBinding.scheduleLayout.setVisibility(View.VISIBLE);
                binding.includedBinding.scheduleText.setText(
                        DateTypeConversion.getDateTime("yyyy-MM-dd HH:mm:ss", "hh:mm a", order.getScheduleStart())
                                + " - " + DateTypeConversion.getDateTime("yyyy-MM-dd HH:mm:ss", "hh:mm a", order.getScheduleEnd())
                                + ", " + DateTypeConversion.getDateTime("yyyy-MM-dd HH:mm:ss", "dd MMMM", order.getScheduleStart())
                );
            } else {
                binding.includedBinding.scheduleLayout.setVisibility(View.GONE);
                binding.includedBinding.scheduleText.setVisibility(View.GONE);
                binding.includedBinding.scheduleLabel.setVisibility(View.GONE);
            }


            // When the charge is null, the delivery charge views keep whatever visibility they
            // had.
            if (order.getDeliveryCharge() != null) {
                binding.includedBinding.deliveryChargeText.setVisibility(View.VISIBLE);
                binding.includedBinding.deliveryChargeLabel.setVisibility(View.VISIBLE);
                // Any string that parses to zero, such as "0" or "0.00", shows the "free" text in
                // red.
                if ((Float.valueOf(order.getDeliveryCharge())) == 0.00f) {
                    binding.includedBinding.deliveryChargeText.setText(R.string.free);
                    binding.includedBinding.deliveryChargeText.setTextColor(Color.RED);
                } else {
                    binding.includedBinding.deliveryChargeText.setText(String.format("%s%s", currencySign, order.getDeliveryCharge()));
                }
            }

            // The null check is on the service charge field, but the displayed value is the
            // restaurant service charge amount. Only the exact string "0" hides the row.
            if (order.getServiceCharge() != null) {
                String serviceCharge = order.getRestaurantServiceChargeAmount();
                if (serviceCharge.equals("0")) {
                    binding.includedBinding.serviceChargeText.setVisibility(View.GONE);
                    binding.includedBinding.serviceChargeLabel.setVisibility(View.GONE);
                } else {
                    binding.includedBinding.serviceChargeText.setText(String.format("%s%s", currencySign, serviceCharge));
                    binding.includedBinding.serviceChargeText.setVisibility(View.VISIBLE);
                    binding.includedBinding.serviceChargeLabel.setVisibility(View.VISIBLE);
                }

            }

            if (order.getDiscount() != null) {
                binding.includedBinding.discountLabel.setVisibility(View.VISIBLE);
                binding.includedBinding.discountText.setVisibility(View.VISIBLE);
                binding.includedBinding.discountText.setText(String.format("(-) %s%s", currencySign, order.getDiscount()));
            } else {
                binding.includedBinding.discountLabel.setVisibility(View.GONE);
                binding.includedBinding.discountText.setVisibility(View.GONE);
            }
            if (order.getSubTotalPrice() != null) {
                binding.includedBinding.subTotalText.setText(String.format("%s%s", currencySign, order.getSubTotalPrice()));

            }
            // The discounted subtotal replaces the plain one only when it is strictly smaller;
            // both strings must parse as floats.
            if (order.getSubTotalPrice() != null && order.getDiscountedSubTotal() != null) {
                float discountedSubTotal = Float.parseFloat(order.getDiscountedSubTotal());
                float subTotal = Float.parseFloat(order.getSubTotalPrice());
                if (discountedSubTotal < subTotal) {
                    binding.includedBinding.subTotalText.setText(String.format("%s%s", currencySign, order.getDiscountedSubTotal()));
                } else {
                    binding.includedBinding.subTotalText.setText(String.format("%s%s", currencySign, order.getSubTotalPrice()));
                }

            }
            if ((order.getVat() != null) && (order.getRestaurantVatAmount()) != null) {
                String vatPercentage = order.getVat();
                String amount = order.getRestaurantVatAmount();
                // Either value being exactly "0" hides the VAT rows and shows the no-VAT label
                // instead. Otherwise the label is filled with the percentage string followed by
                // "%".
                if ((vatPercentage.equals("0")) || (amount.equals("0"))) {
                    binding.includedBinding.vatLabel.setVisibility(View.GONE);
                    binding.includedBinding.vatAmountText.setVisibility(View.GONE);
                    binding.includedBinding.noVatLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.includedBinding.vatLabel.setText(context.getResources().getString(R.string.vat, order.getVat() + "%"));
                    binding.includedBinding.vatAmountText.setText(String.format("%s%s", currencySign, order.getRestaurantVatAmount()));
                    binding.includedBinding.noVatLabel.setVisibility(View.GONE);
                }


            }
            // Loads the customer photo if one is given. Otherwise a female avatar is used on a
            // case-insensitive gender match, and the default avatar in every other case; getGender
            // must not be null on that path.
            if (order.getUser().getPicture() != null && !order.getUser().getPicture().equals("")) {
                RequestBuilder<Bitmap> thumbnail = Glide.with(context).asBitmap();
                thumbnail.load(order.getUser().getPicture());
                thumbnail.apply(RequestOptions.placeholderOf(R.drawable.ic_dummy_user).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.ic_dummy_user)).into(binding.includedBinding.userImage);
            } else if (order.getUser().getGender().equalsIgnoreCase("FEMALE")) {
                binding.includedBinding.userImage.setImageResource(R.drawable.ic_female_avatar);
            } else
                binding.includedBinding.userImage.setImageResource(R.drawable.ic_dummy_user);


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            binding.includedBinding.itemsRecyclerView.setLayoutManager(linearLayoutManager);
            // A new items adapter is built on every bind.
            binding.includedBinding.itemsRecyclerView.setAdapter(new OrderItemsAdapter(order.getItems(), context));

            // getPromo must not be null. An empty promo list sets the adapter to null, so a
            // recycled card shows no promo rows from an earlier order.
            if (!order.getPromo().getItems().isEmpty()) {
                LinearLayoutManager promoLayoutManager = new LinearLayoutManager(context);
                binding.includedBinding.promoItemsRecyclerView.setLayoutManager(promoLayoutManager);
                binding.includedBinding.promoItemsRecyclerView.setAdapter(new OrderItemsAdapter(order.getPromo().getItems(), context));
            } else {
                binding.includedBinding.promoItemsRecyclerView.setAdapter(null);
            }


            // The notes label and text are shown only for a non-null, non-empty note.
            if (order.getAdditionalNotes() != null && !order.getAdditionalNotes().isEmpty()) {
                binding.includedBinding.additionalNotesLabel.setVisibility(View.VISIBLE);
                binding.includedBinding.additionalNotesText.setVisibility(View.VISIBLE);
                binding.includedBinding.additionalNotesText.setText(order.getAdditionalNotes());
            } else {
                binding.includedBinding.additionalNotesLabel.setVisibility(View.GONE);
                binding.includedBinding.additionalNotesText.setVisibility(View.GONE);
            }

            // Only the selected order shows its details
            final boolean isSelected = position == selectedPosition;
            binding.includedBinding.detailsLayout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            itemView.setActivated(isSelected);
            if (isSelected) {
                lastSelectedPosition = position;
            }

            // The position and isSelected values are captured at bind time. Example: row 2 is
            // expanded and row 5 is tapped; the selection becomes 5, row 2 is refreshed and
            // collapses, and row 5 expands. Tapping row 5 again sets NO_POSITION and refreshes row
            // 5 so it collapses.
            itemView.setOnClickListener(v -> {
                selectedPosition = isSelected ? RecyclerView.NO_POSITION : position;
                notifyItemChanged(lastSelectedPosition);
                notifyItemChanged(position);
            });
        }
    }
}
