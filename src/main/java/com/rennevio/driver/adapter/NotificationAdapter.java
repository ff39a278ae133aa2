/*
 * Shows notifications as rows with a message, a title and a date. The title and date views are
 * hidden when their values are null or empty. Because holders are recycled, each bind sets the
 * visibility in both directions, so a row never keeps the state of the notification it showed
 * before.
 */
package com.rennevio.driver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.model.Notification;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter {

    /**
     * The empty list is replaced by the constructor argument, so the adapter shows the caller's
     * list, not a copy.
     */
    private ArrayList<Notification> notifications = new ArrayList<>();

    public NotificationAdapter(ArrayList<Notification> list) {
        notifications = list;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;

        // The message is set on every bind, with no empty check.
        viewHolder.messageText.setText(notifications.get(position).getMessage());

        // A null or empty title hides the title view. Otherwise the view is made visible.
        if (notifications.get(position).getTitle() != null && !notifications.get(position).getTitle().isEmpty()) {
            // The inner if controls only the visibility change. The text below is set whenever the
            // title is non-empty, by indentation alone.
            if (viewHolder.titleText.getVisibility() == View.GONE)
                viewHolder.titleText.setVisibility(View.VISIBLE);
                viewHolder.titleText.setText(String.format("",notifications.get(position).getTitle()));
        } else {
            if (viewHolder.titleText.getVisibility() == View.VISIBLE)
                viewHolder.titleText.setVisibility(View.GONE);
        }

        // The date follows the same rule as the title: hidden when null or empty, otherwise shown
        // and filled.
        if (notifications.get(position).getDate() != null && !notifications.get(position).getDate().isEmpty()) {
            if (viewHolder.dateText.getVisibility() == View.GONE)
                viewHolder.dateText.setVisibility(View.VISIBLE);
                viewHolder.dateText.setText(String.format("",notifications.get(position).getDate()));
        } else {
            if (viewHolder.dateText.getVisibility() == View.VISIBLE)
                viewHolder.dateText.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_list_item, viewGroup, false);

        return new NotificationViewHolder(rootView);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        TextView messageText, titleText, dateText;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.notification_message);
            titleText = itemView.findViewById(R.id.notification_title);
            dateText = itemView.findViewById(R.id.notification_date);
        }
    }
}
