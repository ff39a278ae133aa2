// Stand-in for the Zoho Desk portal SDK's DeskErrorModel: why a portal call failed (101: no
// network, 102: an error from the portal) and its message.
package com.zoho.deskportalsdk.android.model;

public class DeskErrorModel {
    private final int errorCode;
    private final String errorMsg;

    public DeskErrorModel(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
