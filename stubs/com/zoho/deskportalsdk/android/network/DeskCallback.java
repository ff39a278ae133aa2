// Stand-in for the Zoho Desk portal SDK's DeskCallback: the callbacks of the portal's user calls
// (set user, remove user, update profile) and the exception they report.
package com.zoho.deskportalsdk.android.network;

import org.json.JSONObject;

public interface DeskCallback {

    interface DeskSetUserCallback {
        void onUserSetSuccess();

        void onException(DeskException exception);
    }

    interface DeskRemoveUserCallback {
        void onUserRemoveSuccess();

        void onException(DeskException exception);
    }

    interface DeskUpdateProfileCallback {
        void onProfileUpdated(JSONObject response);

        void onException(DeskException exception);
    }

    class DeskException extends Exception {
        public DeskException(String message) {
            super(message);
        }
    }
}
