// Stand-in for the Zoho Desk portal SDK's DeskTicketResponse: one support ticket (number, subject,
// description, status, creation time and the ticket fields given with it).
package com.zoho.deskportalsdk.android.network;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeskTicketResponse implements Serializable {
    private final String id;
    private final String ticketNumber;
    private final String subject;
    private final String description;
    private final String status;
    private final long createdTime;
    private final LinkedHashMap<String, String> fields;

    public DeskTicketResponse(String id, String ticketNumber, String subject, String description, String status,
            long createdTime, Map<String, String> fields) {
        this.id = id;
        this.ticketNumber = ticketNumber;
        this.subject = subject;
        this.description = description;
        this.status = status;
        this.createdTime = createdTime;
        this.fields = new LinkedHashMap<>(fields);
    }

    public String getId() {
        return id;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public Map<String, String> getFields() {
        return fields;
    }
}
