/*
 * Actions shared by presenter and view: accept, reject with a reason code, and set the current
 * request id.
 */
package com.rennevio.driver.activity.accepreject.ridedecision;

public interface RideActions {
    void onAcceptClicked();
    void onRejectClicked(String reason);
    int setRequestId(int requestId);
}
