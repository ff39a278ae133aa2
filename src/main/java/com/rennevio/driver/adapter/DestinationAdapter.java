/*
 * Lists preferred destination areas, each with its address and a numbered "Area N" label taken
 * from its place in the list. The adapter keeps the list passed in, so changes to it appear only
 * after the adapter is notified.
 */
package com.rennevio.driver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.model.DestinationLocationRequestBody;

import java.util.List;
import java.util.Locale;

public class DestinationAdapter extends RecyclerView.Adapter {

    /**
     * The field is package-private and holds the caller's list itself, not a copy.
     */
    List<DestinationLocationRequestBody.Locations> destinations;

    public DestinationAdapter(List<DestinationLocationRequestBody.Locations> destinations) {
        this.destinations = destinations;
    }

    @Override
    public int getItemCount() {
        return destinations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        DestinationViewHolder viewHolder = (DestinationViewHolder) holder;

        // Every bind sets both texts, so a recycled row never shows another area's address.
        if (destinations.size() > 0) {

            viewHolder.addressText.setText(destinations.get(position).getAddress());
            // Numbers start at 1, so position 0 shows "Area 1: ". Locale.ENGLISH keeps the digits
            // Western whatever the device language.
            viewHolder.areaText.setText(String.format(Locale.ENGLISH, "Area %d: ", position + 1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.destination_list_adapter, viewGroup, false);

        return new DestinationViewHolder(rootView);
    }

    public class DestinationViewHolder extends RecyclerView.ViewHolder {

        TextView addressText;
        TextView areaText;

        public DestinationViewHolder(View itemView) {
            super(itemView);

            addressText = itemView.findViewById(R.id.textView_address);
            areaText = itemView.findViewById(R.id.textview_preferred_area);

        }
    }

}
