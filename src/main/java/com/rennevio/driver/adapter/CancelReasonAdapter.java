/*
 * Shows cancel reasons as rows of radio buttons and lets one reason be picked across all rows. A
 * reason with no children is a single button. A reason with children gets a header that expands
 * and collapses a group of child buttons, and its expanded state is stored on the reason itself so
 * it survives rebinding. Checking a button in one row clears the button checked in the previously
 * selected row, and a click records the reason text and tells the listener whether anything is
 * selected.
 */
package com.rennevio.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.ViewAnimation;
import com.rennevio.driver.model.CancelReasons;

import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter {

    private List<CancelReasons.EventsX> reasons;
    private Context context;
    private boolean isBangla;
    private ReasonSelectionListener listener;
    /**
     * Position of the row holding the checked button, or -1 before any check. Rows use it to find
     * and clear the previous selection.
     */
    private int selectedPosition = -1;
    /**
     * Text of the last clicked reason. For a child reason it is prefixed with its parent's title.
     */
    public String selectedReason = "";

    /**
     * Null until the adapter is attached. It is used to reach the view holder of the previously
     * selected row.
     */
    private RecyclerView recyclerView;

    public CancelReasonAdapter(Context context, List<CancelReasons.EventsX> reasons, ReasonSelectionListener listener) {
        this.reasons = reasons;
        this.context = context;
        this.listener = listener;
        // The language is read once here, so titles keep this choice for the life of the adapter.
        isBangla = LocaleHelper.isBangla(context);
        // Tells the listener that nothing is selected yet, before any row is bound.
        listener.onSelectionChanged(true);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CancelViewHolder viewHolder = (CancelViewHolder) holder;

        // Holders are recycled, so the old row's buttons are removed before this row's buttons are
        // added.
        viewHolder.radioGroup.removeAllViews();


        CancelReasons.EventsX reason = reasons.get(position);
        boolean noChild = reason.getChild().isEmpty();
        if (noChild) {

            // A reason without children has no header to tap, so its button area is always shown.
            viewHolder.titleGroup.setVisibility(View.GONE);
            viewHolder.expandLayout.setVisibility(View.VISIBLE);

            if(viewHolder.radioGroup.getChildCount() > 0 ) {

                viewHolder.radioGroup.clearCheck();

            }else {

                addReasonButton(viewHolder.radioGroup,reason.getTitle(isBangla),position);
            }

        } else {
            // A reason with children shows its header and one button per child, all tagged with
            // this row's position.
            viewHolder.title.setText(reason.getTitle(isBangla));
            viewHolder.titleGroup.setVisibility(View.VISIBLE);

            //add reasons to the radio group
            for (CancelReasons.EventsX.Child r : reason.getChild()) {
                addReasonButton(viewHolder.radioGroup, r.getTitle(isBangla),position);
            }

            // A tap on the header and a tap on the collapse button both go through the expand
            // button's click handler, so one toggle handles every way of opening or closing.
            ParentClickListener listener = new ParentClickListener(viewHolder);
            viewHolder.parentLayout.setOnClickListener(listener);

            viewHolder.expandButton.setOnClickListener((View v) -> {
                CancelReasons.EventsX clickedReason = reasons.get(position);
                // animateRotation returns its first argument, so show is the opposite of the
                // stored state. For example, a collapsed reason (expanded false) gives show true:
                // the arrow turns to 180 degrees, the layout expands and the title is recoloured.
                boolean show = animateRotation(!reason.expanded, v, true);
                View expandLayout = viewHolder.expandLayout;
                if (show) {
                    viewHolder.collapseButton.setVisibility(View.VISIBLE);
                    viewHolder.expandButton.setVisibility(View.GONE);
                    ViewAnimation.expand(expandLayout);
                    viewHolder.title.setTextColor(ContextCompat.getColor(this.context, R.color.view));
                } else {
                    viewHolder.collapseButton.setVisibility(View.GONE);
                    viewHolder.expandButton.setVisibility(View.VISIBLE);
                    ViewAnimation.collapse(expandLayout);
                    viewHolder.title.setTextColor(ContextCompat.getColor(this.context, R.color.black_text_color));
                }

                // Saving the new state on the model is what lets a later bind restore it.
                clickedReason.expanded = show;
            });


            // On rebind the stored state sets the visibility straight away, without animation.
            viewHolder.expandLayout.setVisibility(reason.expanded ? View.VISIBLE : View.GONE);

            // Duration 0 snaps the arrow back to 0 degrees at once, clearing any rotation left on
            // a recycled holder.
            animateRotation(false, viewHolder.expandButton, false);

            CollapseClickListener l = new CollapseClickListener(viewHolder);
            viewHolder.collapseButton.setOnClickListener(l);
        }
        // Rebinding leaves the row with nothing checked.
        if(viewHolder.radioGroup.getChildCount() > 0 )
        viewHolder.radioGroup.clearCheck();


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_cancel, viewGroup, false);

        return new CancelViewHolder(rootView);
    }


    public class CancelViewHolder extends RecyclerView.ViewHolder {

        View parentLayout;
        View titleGroup;
        View expandLayout;
        public TextView title;
        RadioGroup radioGroup;

        public ImageButton expandButton;
        public ImageButton collapseButton;


        public CancelViewHolder(@NonNull View itemView) {
            super(itemView);

            ImageView image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            expandButton = itemView.findViewById(R.id.imageView_expand);
            expandLayout = itemView.findViewById(R.id.lyt_expand);
            parentLayout = itemView.findViewById(R.id.lyt_parent);
            radioGroup = itemView.findViewById(R.id.radio_group);
            collapseButton = itemView.findViewById(R.id.imageView_collapse);
            titleGroup = itemView.findViewById(R.id.ll_title_group);
        }
    }

    /**
     * Builds one radio button, adds it to the row's group and wires the selection logic. Position
     * identifies the owning row, not the button.
     */
    private void addReasonButton(RadioGroup group, String reasonText, int position) {
        RadioButton button = (RadioButton) LayoutInflater.from(context).inflate(R.layout.reason_radio_button, null);

        // RadioGroup tells its buttons apart by id, so each inflated button needs a unique id or
        // checking one would not uncheck its siblings.
        button.setId(View.generateViewId());
        button.setText(reasonText);
        button.setTextColor(context.getResources().getColor(R.color.black_text_color));
        //add the radio button to the group
        group.addView(button);

        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Only the end margin is set, using the _5sdp dimension.
        layoutParams.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen._5sdp), 0);
        button.setLayoutParams(layoutParams);

        // This also fires when the button is unchecked. For example, with a button in row 0
        // checked, checking one in row 2 clears row 0, whose own listener then sees a matching
        // position and does nothing. The last assignment then makes selectedPosition 2.
        button.setOnCheckedChangeListener((v, isChecked) -> {
            if (selectedPosition != -1 && selectedPosition != position) {
                if (recyclerView != null) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
                    // If the previous row is off screen it has no holder. Rebinding it through
                    // notifyItemChanged rebuilds its buttons unchecked.
                    if (holder == null) {
                        notifyItemChanged(selectedPosition);
                    } else {
                        if(group.getChildCount() > 0) {
                            RadioGroup radioGroup = holder.itemView.findViewById(R.id.radio_group);
                            // The radio group is looked up again from the other holder's item
                            // view, because the group passed in belongs to this row.
                            radioGroup.clearCheck();
                        }


                    }
                }

            }
            selectedPosition = position;

        });

        // Clicks, not check changes, decide the recorded text. For a parent titled "Rider" and a
        // child "Late", selectedReason becomes "Rider ::: Late".
        button.setOnClickListener((View v) -> {
            selectedReason = reasonText;
            if (!reasons.get(position).getChild().isEmpty()) {
                selectedReason = reasons.get(position).getTitle(isBangla) + " ::: " + reasonText;
            }
            // The listener receives true only when the recorded text is empty.
            listener.onSelectionChanged(TextUtils.isEmpty(selectedReason));
        });
    }

    /**
     * Rotates the arrow to 180 degrees when the first argument is true and to 0 otherwise. The
     * turn takes 200 ms when animated and is instant when not. The first argument is returned so
     * the caller can use it as the new state.
     */
    private boolean animateRotation(boolean collapse, View expandButton, boolean isAnimated) {

        ViewPropertyAnimator animator = expandButton.animate();
        animator.setDuration(isAnimated ? 200 : 0);
        animator.rotation(collapse ? 180f : 0f);
        return collapse;
    }

    /**
     * nothingSelected is true when no reason text has been recorded.
     */
    public interface ReasonSelectionListener {
        void onSelectionChanged(boolean nothingSelected);
    }

}
