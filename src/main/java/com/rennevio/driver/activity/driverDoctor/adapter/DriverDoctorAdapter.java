/*
 * Renders each CheckupItem as a row whose icon, text colour and progress indicator all come from
 * the item's OperationStatus. The list passed in is both the ArrayAdapter's backing list and the
 * one getView reads, so positions line up with what the adapter reports.
 */
package com.rennevio.driver.activity.driverDoctor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.driverDoctor.constants.CheckupItem;
import com.rennevio.driver.activity.driverDoctor.constants.OperationStatus;

import java.util.ArrayList;
import java.util.List;

public class DriverDoctorAdapter extends ArrayAdapter<CheckupItem> {
    private Context context;
    /**
     * Same list instance given to super, read directly by index in getView.
     */
    private List<CheckupItem> items;

    public DriverDoctorAdapter(Context context, ArrayList<CheckupItem> items) {
        super(context, R.layout.item_driver_doctor, items);

        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // A new row is inflated on every call; contentView is not reused.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_driver_doctor, parent, false);

        // The icon and both text colours are resources taken from the status, so adding a status
        // means giving it an icon and a colour.
        Drawable d = ContextCompat.getDrawable(context, items.get(position).status.icon);
        ImageView img = view.findViewById(R.id.iv_icon);
        img.setImageDrawable(d);

        CheckupItem item = items.get(position);

        View progressView = view.findViewById(R.id.progress);
        // The progress indicator shows only while the status is RUNNING.
        progressView.setVisibility(item.status == OperationStatus.RUNNING ? View.VISIBLE : View.GONE);

        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setText(item.title);
        titleView.setTextColor(ContextCompat.getColor(context, item.status.color));

        TextView subtitleView = view.findViewById(R.id.tv_subtitle);
        subtitleView.setText(item.details);
        subtitleView.setTextColor(ContextCompat.getColor(context, item.status.color));

        View dashView = view.findViewById(R.id.iv_dash);
        // The connector dash shows under every row but the last. For example, with three items,
        // positions 0 and 1 show it and position 2 hides it.
        dashView.setVisibility(position < items.size() - 1 ? View.VISIBLE : View.GONE);

        return view;
    }
}
