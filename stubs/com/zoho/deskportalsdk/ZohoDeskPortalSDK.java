// Stand-in for the Zoho Desk portal SDK's ZohoDeskPortalSDK: the Zoho Desk cloud cannot be reached,
// so the portal keeps what it is given: the portal it was initialised for and its module settings,
// the signed-in user (set by token, after initDesk) and the profile given for them, and the ticket
// fields to show and prefill. Its callbacks come on the main thread, later, as network answers do.
// startTickets / startNewTicket open the SDK's screens (DeskHomeActivity, DeskNewTicketArchActivity),
// which keep tickets in DeskBaseRepository. There is no live chat on this portal.
package com.zoho.deskportalsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zoho.deskportalsdk.android.activity.DeskNewTicketArchActivity;
import com.zoho.deskportalsdk.android.model.PreFillTicketFiled;
import com.zoho.deskportalsdk.android.network.DeskCallback;
import com.zoho.deskportalsdk.android.util.DeskUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZohoDeskPortalSDK {
    private static ZohoDeskPortalSDK instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean initialised;
    private long orgId;
    private String appId;
    private DataCenter dataCenter;
    private DeskConfig deskConfig = new DeskConfig.Builder().build();
    private String userToken;
    private final Map<String, String> userProfile = new HashMap<>();
    private List<String> ticketFieldsToBeShown = new ArrayList<>();
    private List<PreFillTicketFiled> preFilledTicketFields = new ArrayList<>();

    private ZohoDeskPortalSDK() {
    }

    public static synchronized ZohoDeskPortalSDK getInstance(Context context) {
        if (instance == null) {
            instance = new ZohoDeskPortalSDK();
        }
        return instance;
    }

    public void initDesk(long orgId, String appId, DataCenter dataCenter, DeskConfig deskConfig) {
        this.orgId = orgId;
        this.appId = appId;
        this.dataCenter = dataCenter;
        this.deskConfig = deskConfig != null ? deskConfig : new DeskConfig.Builder().build();
        this.initialised = true;
    }

    public boolean isUserSignedIn() {
        return userToken != null;
    }

    public void setUserToken(final String token, final DeskCallback.DeskSetUserCallback callback) {
        mainHandler.post(() -> {
            if (!initialised) {
                callback.onException(new DeskCallback.DeskException("ZohoDeskPortalSDK is not initialised; call initDesk first"));
            } else if (token == null || token.isEmpty()) {
                callback.onException(new DeskCallback.DeskException("The user token is empty"));
            } else {
                if (!token.equals(userToken)) {
                    userProfile.clear();
                }
                userToken = token;
                callback.onUserSetSuccess();
            }
        });
    }

    public void removeUser(final DeskCallback.DeskRemoveUserCallback callback) {
        mainHandler.post(() -> {
            userToken = null;
            userProfile.clear();
            callback.onUserRemoveSuccess();
        });
    }

    public void updateProfile(final HashMap<String, String> profile, final DeskCallback.DeskUpdateProfileCallback callback) {
        mainHandler.post(() -> {
            if (userToken == null) {
                callback.onException(new DeskCallback.DeskException("No user is signed in"));
            } else {
                userProfile.putAll(profile);
                callback.onProfileUpdated(new JSONObject(userProfile));
            }
        });
    }

    public void setTicketsFieldsListTobeShown(ArrayList<String> fieldNames) {
        this.ticketFieldsToBeShown = new ArrayList<>(fieldNames);
    }

    public void preFillTicketFields(List<PreFillTicketFiled> fields) {
        this.preFilledTicketFields = new ArrayList<>(fields);
    }

    public void startTickets(Activity activity) {
        DeskUtil.openDeskNavigation(activity, DeskUtil.MODULE_MY_TICKETS);
    }

    public void startNewTicket(Activity activity) {
        activity.startActivity(new Intent(activity, DeskNewTicketArchActivity.class));
    }

    public void startLiveChat() {
    }

    // Stand-in state, read by the SDK's own screens.

    public DeskConfig getDeskConfig() {
        return deskConfig;
    }

    public String getUserToken() {
        return userToken;
    }

    public Map<String, String> getUserProfile() {
        return Collections.unmodifiableMap(userProfile);
    }

    public List<String> getTicketsFieldsListTobeShown() {
        return Collections.unmodifiableList(ticketFieldsToBeShown);
    }

    public List<PreFillTicketFiled> getPreFilledTicketFields() {
        return Collections.unmodifiableList(preFilledTicketFields);
    }

    public enum DataCenter {
        US
    }
}
