/*
 * RecyclerView adapter that lists a quest's conditions as numbered rows, one row per string,
 * inflating each row through data binding and keeping that binding in its ViewHolder for later
 * binds.
 */
package com.rennevio.driver.activity.questdetails.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.databinding.ConditionBaseBinding;

import java.util.ArrayList;

public class ConditionsAdapter extends RecyclerView.Adapter {
    ArrayList<String> conditions = new ArrayList<>();
    private LayoutInflater inflater;

    public ConditionsAdapter(ArrayList<String> conditions) {
        // Replaces the empty default list; the caller's list is kept by reference, not copied, and
        // a null list makes getItemCount fail.
        this.conditions = conditions;
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ConditionViewHolder.
        ConditionViewHolder viewHolder = (ConditionViewHolder) holder;
        // Numbering is one-based: position 0 shows "1." and position 4 shows "5.".
        viewHolder.binding.textConditionCount.setText(new StringBuilder("").append(position + 1).append(".").toString());
        viewHolder.binding.textCondition.setText(conditions.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        ConditionBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.condition_layout_item, parent, false);
        return new ConditionViewHolder(binding);
    }

    public class ConditionViewHolder extends RecyclerView.ViewHolder {
        private ConditionBaseBinding binding;

        public ConditionViewHolder(ConditionBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
