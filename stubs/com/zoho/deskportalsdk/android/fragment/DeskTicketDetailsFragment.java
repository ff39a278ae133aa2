// Stand-in for the Zoho Desk portal SDK's DeskTicketDetailsFragment: shows one ticket (subject,
// number, status, creation time, the ticket fields and the description), built in code.
package com.zoho.deskportalsdk.android.fragment;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zoho.deskportalsdk.android.network.DeskTicketResponse;

import java.util.Date;
import java.util.Map;

public class DeskTicketDetailsFragment extends Fragment {
    private static final String ARG_TICKET = "ticket";

    public static DeskTicketDetailsFragment newInstance(DeskTicketResponse ticket) {
        DeskTicketDetailsFragment fragment = new DeskTicketDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TICKET, ticket);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeskTicketResponse ticket = (DeskTicketResponse) requireArguments().getSerializable(ARG_TICKET);
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        column.setPadding(padding, padding, padding, padding);
        scroll.addView(column);

        addText(column, ticket.getSubject(), 20);
        addText(column, "#" + ticket.getTicketNumber() + " · " + ticket.getStatus() + " · "
                + DateFormat.getDateFormat(inflater.getContext()).format(new Date(ticket.getCreatedTime())), 14);
        for (Map.Entry<String, String> field : ticket.getFields().entrySet()) {
            addText(column, field.getKey() + ": " + field.getValue(), 14);
        }
        addText(column, ticket.getDescription(), 16);
        return scroll;
    }

    private static void addText(LinearLayout column, String text, int sizeSp) {
        TextView view = new TextView(column.getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(0, 0, 0, (int) (8 * column.getResources().getDisplayMetrics().density));
        column.addView(view);
    }
}
