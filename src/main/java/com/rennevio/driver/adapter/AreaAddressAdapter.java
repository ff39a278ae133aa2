/*
 * Shows area predictions as address rows in a RecyclerView, one row per entry in the list passed
 * to the constructor. The adapter keeps a reference to that list, not a copy, so a caller that
 * changes the list must notify the adapter before the rows change.
 */
package com.rennevio.driver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.model.AreaPredictions;

import java.util.List;

public class AreaAddressAdapter extends RecyclerView.Adapter {

    private List<AreaPredictions.Data> areas;


    public AreaAddressAdapter(List<AreaPredictions.Data> areas) {
        this.areas = areas;
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;

        if (areas.size() > 0) {
            // The row shows only the area name of the entry at this position.
            viewHolder.addressText.setText(areas.get(position).getAreaName());
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Passing false for attachToRoot lets RecyclerView add the row to the parent itself, while
        // the parent still supplies layout params.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_destination_address, viewGroup, false);

        return new AddressViewHolder(rootView);
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        TextView addressText;

        public AddressViewHolder(View itemView) {
            super(itemView);

            // The view is looked up once per holder and reused whenever the holder is bound again.
            addressText = itemView.findViewById(R.id.textView_address);

        }
    }
}
