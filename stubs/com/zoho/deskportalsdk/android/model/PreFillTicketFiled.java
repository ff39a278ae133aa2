// Stand-in for the Zoho Desk portal SDK's PreFillTicketFiled: a ticket field filled in advance,
// with whether the user may change it.
package com.zoho.deskportalsdk.android.model;

public class PreFillTicketFiled {
    private final String fieldAPIName;
    private final String fieldValue;
    private final boolean isEditable;

    public PreFillTicketFiled(String fieldAPIName, String fieldValue, boolean isEditable) {
        this.fieldAPIName = fieldAPIName;
        this.fieldValue = fieldValue;
        this.isEditable = isEditable;
    }

    public String getFieldAPIName() {
        return fieldAPIName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public boolean isEditable() {
        return isEditable;
    }
}
