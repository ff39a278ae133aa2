// Stand-in for the Zoho Desk portal SDK's DeskBaseRepository: in place of the Zoho Desk cloud it
// keeps the tickets of each user (by their user token), numbered in order, and the article
// feedback given.
package com.zoho.deskportalsdk.android.repository;

import android.content.Context;

import com.zoho.deskportalsdk.ZohoDeskPortalSDK;
import com.zoho.deskportalsdk.android.network.DeskTicketResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DeskBaseRepository {
    private static DeskBaseRepository instance;

    private final Context context;
    private final Map<String, List<DeskTicketResponse>> ticketsByUser = new HashMap<>();
    private final List<String[]> articleFeedback = new ArrayList<>();
    private int lastTicketNumber;

    private DeskBaseRepository(Context context) {
        this.context = context;
    }

    public static synchronized DeskBaseRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DeskBaseRepository(context.getApplicationContext());
        }
        return instance;
    }

    private List<DeskTicketResponse> currentUserTickets() {
        String user = ZohoDeskPortalSDK.getInstance(context).getUserToken();
        List<DeskTicketResponse> tickets = ticketsByUser.get(user);
        if (tickets == null) {
            tickets = new ArrayList<>();
            ticketsByUser.put(user, tickets);
        }
        return tickets;
    }

    public synchronized DeskTicketResponse createTicket(String subject, String description, Map<String, String> fields) {
        lastTicketNumber++;
        DeskTicketResponse ticket = new DeskTicketResponse(UUID.randomUUID().toString(), String.valueOf(lastTicketNumber),
                subject, description, "Open", System.currentTimeMillis(), fields);
        currentUserTickets().add(ticket);
        return ticket;
    }

    public synchronized List<DeskTicketResponse> getTickets() {
        return Collections.unmodifiableList(new ArrayList<>(currentUserTickets()));
    }

    public synchronized DeskTicketResponse getTicket(String ticketId) {
        for (DeskTicketResponse ticket : currentUserTickets()) {
            if (ticket.getId().equals(ticketId)) {
                return ticket;
            }
        }
        return null;
    }

    public synchronized void addArticleFeedback(String email, long solutionId, String feedback) {
        articleFeedback.add(new String[]{email, String.valueOf(solutionId), feedback});
    }
}
