/*
 * Lists service centers in a RecyclerView, filling each row with a name and address in Bangla or
 * English as LocaleHelper decides. Tapping a row builds a Google Maps directions link and opens it
 * with an ACTION_VIEW intent. The link runs from the latitude and longitude saved in the
 * activity's preferences to the center's coordinates, and it opens only while AppHelper reports a
 * network connection. setItems swaps in a whole new list and redraws every row.
 */
package com.rennevio.driver.activity.servicecenter.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.AppHelper;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.servicecenter.ServiceCenterActivity;
import com.rennevio.driver.activity.servicecenter.response.ServiceCenterResponse;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.StatusMessageBinding;
import com.rennevio.driver.helper.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so getItemCount returns 0 until setItems is called.
     */
    private List<ServiceCenterResponse.Data> items;

    private LayoutInflater inflater;
    private ServiceCenterActivity activity;

    public ServiceCenterAdapter(ServiceCenterActivity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ServiceCenterViewHolder serviceCenterViewHolder = (ServiceCenterViewHolder) holder;
        ServiceCenterResponse.Data center = items.get(position);
        // The start point is taken straight from the saved preference strings; the destination is
        // appended below and stays empty when the center has no coordinates.
        String mapUrl = "http://maps.google.com/maps?saddr="+activity.preferences.getString(AppConstants.prefLatitude)+","+activity.preferences.getString(AppConstants.prefLongitude)+"&daddr=";
        String l="";
        if (center.getLoc().getCoordinates() != null && center.getLoc().getCoordinates().size() != 0) {
            // destination uses the stored coordinate pair in reverse order
            String[] locationCoordinates = String.valueOf(center.getLoc().getCoordinates()).split(",");
            // List.toString gives text like "[90.41, 23.81]"; splitting on commas yields "[90.41"
            // and " 23.81]", the brackets are stripped, and l becomes " 23.81,90.41". Any elements
            // after the second are ignored.
            String longValue = locationCoordinates[1].replace("]", "");
            String latValue = locationCoordinates[0].replace("[", "");
            l = longValue + "," + latValue;
        }
        mapUrl = mapUrl+l;
        serviceCenterViewHolder.binding.messageText.setText(LocaleHelper.isBangla(activity) ? center.getNameBn() :center.getNameEn());
        serviceCenterViewHolder.binding.actionText.setText(LocaleHelper.isBangla(activity) ? center.getAddressBn() : center.getAddressEn());
        // Strips the space that List.toString leaves after the comma, along with any spaces in the
        // saved start point, before the text is parsed as a URI.
        String navigationPath = mapUrl.replace(" ", "");
        serviceCenterViewHolder.binding.container.setOnClickListener(v -> {
            // Without a network the tap does nothing and shows no message.
            if (AppHelper.isNetworkAvailable(activity)) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(navigationPath));
                activity.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for all later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // viewType is ignored, so every row uses this one layout and holder type.
        StatusMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_service_center_layout, parent, false);
        return new ServiceCenterViewHolder(binding);
    }

    public void setItems(List<ServiceCenterResponse.Data> items) {
        // Keeps the caller's list object itself, so later changes to that list show only after
        // another notify call.
        this.items = items;
        notifyDataSetChanged();
    }


    public class ServiceCenterViewHolder extends RecyclerView.ViewHolder {

        private StatusMessageBinding binding;

        public ServiceCenterViewHolder(StatusMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
