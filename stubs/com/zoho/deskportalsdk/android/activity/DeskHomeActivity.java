// Stand-in for the Zoho Desk portal SDK's home screen: the portal's navigation screen, showing the
// signed-in user's tickets (the only module this portal holds); a ticket opens its details
// (DeskTicketDetailsActivity), "Add Ticket" opens the new-ticket form.
package com.zoho.deskportalsdk.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.zoho.deskportalsdk.R;
import com.zoho.deskportalsdk.android.network.DeskTicketResponse;
import com.zoho.deskportalsdk.android.repository.DeskBaseRepository;

import java.util.List;

public class DeskHomeActivity extends DeskNavigationBaseActivity {
    private LinearLayout ticketList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeskTitle.setText("My Tickets");
        ScrollView scroll = new ScrollView(this);
        ticketList = new LinearLayout(this);
        ticketList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(ticketList);
        ((ViewGroup) findViewById(R.id.content_container)).addView(scroll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showTickets();
    }

    private void showTickets() {
        ticketList.removeAllViews();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        List<DeskTicketResponse> tickets = DeskBaseRepository.getInstance(getApplicationContext()).getTickets();
        if (tickets.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("No tickets yet");
            empty.setPadding(padding, padding, padding, padding);
            ticketList.addView(empty);
        }
        for (final DeskTicketResponse ticket : tickets) {
            TextView row = new TextView(this);
            row.setText("#" + ticket.getTicketNumber() + "  " + ticket.getSubject() + "  (" + ticket.getStatus() + ")");
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                Intent intent = new Intent(this, DeskTicketDetailsActivity.class);
                intent.putExtra("ticketId", ticket.getId());
                startActivity(intent);
            });
            ticketList.addView(row);
        }
    }

    @Override
    protected void onDeskNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.desk_nav_add_ticket) {
            startActivity(new Intent(this, DeskNewTicketArchActivity.class));
        } else if (item.getItemId() == R.id.desk_nav_tickets_history) {
            showTickets();
        }
        mDeskNavDrawer.closeDrawer(GravityCompat.END);
    }
}
