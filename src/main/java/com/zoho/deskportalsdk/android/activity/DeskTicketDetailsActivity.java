/*
 * Shows one ticket, named by the "ticketId" extra, inside the drawer screen inherited from
 * DeskNavigationBaseActivity. fetchAndObserverTicketData asks DeskTicketConversationsViewModel for
 * the ticket. On data, it titles the toolbar with the ticket number and places a
 * DeskTicketDetailsFragment in the content container; on error, it passes the error model to
 * handleError, and retry hides the error layout and fetches again. Drawer choices either open a
 * screen on top (new ticket, live chat) or clear the task and reopen the main navigation at a
 * module index.
 */
package com.zoho.deskportalsdk.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zoho.deskportalsdk.R;
import com.zoho.deskportalsdk.ZohoDeskPortalSDK;
import com.zoho.deskportalsdk.android.fragment.DeskTicketDetailsFragment;
import com.zoho.deskportalsdk.android.model.DeskModelWrapper;
import com.zoho.deskportalsdk.android.network.DeskTicketResponse;
import com.zoho.deskportalsdk.android.repository.DeskBaseRepository;
import com.zoho.deskportalsdk.android.util.DeskUtil;
import com.zoho.deskportalsdk.android.viewmodel.DeskTicketConversationsViewModel;

public class DeskTicketDetailsActivity extends DeskNavigationBaseActivity {
    private String ticketId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first so the drawer, title view and navigation view exist
        // before data arrives.
        super.onCreate(savedInstanceState);
        ticketId = getIntent().getStringExtra("ticketId");
        fetchAndObserverTicketData();
    }

    private void fetchAndObserverTicketData() {

        final DeskBaseRepository deskBaseRepository = DeskBaseRepository.getInstance(getApplicationContext());
        DeskTicketConversationsViewModel deskTicketConversationsViewModel = ViewModelProviders.of(this).get(DeskTicketConversationsViewModel.class);
        deskTicketConversationsViewModel.init(deskBaseRepository);
        deskTicketConversationsViewModel.getTicketList(ticketId).observe(this, new Observer<DeskModelWrapper<DeskTicketResponse>>() {

            @Override
            public void onChanged(@Nullable DeskModelWrapper<DeskTicketResponse> deskTicketResponseDeskModelWrapper) {
                // Sets the inherited message resource before branching, so any error shown by
                // handleError refers to a failed ticket fetch.
                serverMsgResource = R.string.DeskPortal_Errormsg_ticket_fetch_failed;
                if (deskTicketResponseDeskModelWrapper != null && deskTicketResponseDeskModelWrapper.getData() != null) {
                    TextView customTitle = findViewById(R.id.desk_title);
                    StringBuilder builder = new StringBuilder("");
                    builder.append(deskTicketResponseDeskModelWrapper.getData().getTicketNumber());
                    customTitle.setText(builder.toString());
                    DeskTicketDetailsFragment deskTicketDetailsFragment = DeskTicketDetailsFragment.newInstance(deskTicketResponseDeskModelWrapper.getData());
                    // replace swaps out any fragment already in the container, so a retry or a
                    // later emission shows only the latest ticket.
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_container, deskTicketDetailsFragment).commit();
                } else if (deskTicketResponseDeskModelWrapper != null && deskTicketResponseDeskModelWrapper.getErrorModel() != null) {
                    handleError(deskTicketResponseDeskModelWrapper.getErrorModel(), false);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open END-side drawer; only a second press leaves the screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDeskNavigationItemSelected(MenuItem item) {
        // Stays true except for new ticket and live chat, which leave the drawer as it is while
        // the next screen opens.
        boolean closeDrawer = true;

        if (item.getItemId() == R.id.desk_nav_add_ticket) {
            // The new ticket screen starts after 100 ms; at 200 ms Tickets is re-checked so the
            // drawer still marks this screen when the user comes back.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDeskNavigationView.setCheckedItem(mDeskNavigationView.getMenu().findItem(R.id.desk_nav_tickets_history).getItemId());
                }
            }, 200);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(DeskTicketDetailsActivity.this, DeskNewTicketArchActivity.class);
                    DeskTicketDetailsActivity.this.startActivity(intent);
                }
            }, 100);
            closeDrawer = false;
        } else if (item.getItemId() == R.id.desk_nav_community) {
            // finishAffinity closes this activity and those below it in the task, then navigation
            // reopens at index 1; help center below uses index 0.
            finishAffinity();
            DeskUtil.openDeskNavigation(DeskTicketDetailsActivity.this, 1);
        } else if (item.getItemId() == R.id.desk_nav_live_chat && mSelectedModuleId != R.id.desk_nav_live_chat) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDeskNavigationView.setCheckedItem(mDeskNavigationView.getMenu().findItem(R.id.desk_nav_tickets_history).getItemId());
                }
            }, 200);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZohoDeskPortalSDK.getInstance(getApplication()).startLiveChat();
                }
            }, 100);
            closeDrawer = false;
        } else if (item.getItemId() == R.id.desk_nav_help_center) {
            finishAffinity();
            DeskUtil.openDeskNavigation(DeskTicketDetailsActivity.this, 0);
        }
        if (closeDrawer) {
            mDeskNavDrawer.closeDrawer(GravityCompat.END);
        }
        // Recorded after handling so the live chat guard compares against the previous tap.
        mSelectedModuleId = item.getItemId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home goes through onBackPressed, so an open drawer is closed before the screen is left.
        if (android.R.id.home == id) {

            onBackPressed();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void retry() {
        super.retry();
        mErrorLayout.setVisibility(View.GONE);
        fetchAndObserverTicketData();
    }
}
