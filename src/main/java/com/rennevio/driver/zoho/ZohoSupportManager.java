/*
 * Drives the desk portal SDK: user sign-in, SDK setup and the ticket fields shown and prefilled on
 * support screens. getInstance builds a fresh manager on each call and loads four field lists from
 * the handshake JSON cached in preferences, retrying once after 500 ms if that JSON cannot yet be
 * parsed. The lists are static, so every instance shares them, and each list is filled only while
 * it is empty. Callers use signInAndDispatch to sign in or open a screen through the listener,
 * prefillTicketFields before a ticket form, and resetDeskUser to drop the user and set the SDK up
 * again.
 */
package com.rennevio.driver.zoho;

import android.os.Handler;

import com.google.gson.Gson;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.HandShakeResponse;
import com.rennevio.driver.model.zoho.ZohoField;
import com.rennevio.driver.utilities.Utilities;
import com.zoho.deskportalsdk.DeskConfig;
import com.zoho.deskportalsdk.ZohoDeskPortalSDK;
import com.zoho.deskportalsdk.android.model.PreFillTicketFiled;
import com.zoho.deskportalsdk.android.network.DeskCallback;

import java.util.ArrayList;
import java.util.List;

public class ZohoSupportManager {
    private static ZohoSupportManager instance;
    private HandShakeResponse handShakeResponse;
    private PrefsCache preferenceHelper;
    private ZohoActionListener actionListener;

    private List<String> ticketFieldNames = new ArrayList<>();
    private List<PreFillTicketFiled> preFillFields = new ArrayList<>();
    /**
     * Shared by all instances; loadZohoFields writes each one only while it is null or empty, so a
     * later handshake never replaces a filled list.
     */
    private static List<ZohoField> rideLeftDrawerFields, rideHistoryFields, foodLeftDrawerFields, foodHistoryFields;

    private boolean isRefreshing = false;
    /**
     * Built with no Looper argument, so the retry runs on the thread that created the manager.
     */
    private Handler retryHandler = new Handler();
    private int retryCount = 0;

    /**
     * Reloads only if the handshake can now be parsed; if it still cannot, nothing is rescheduled,
     * so each instance posts this retry at most once.
     */
    private final Runnable retryRunnable = () -> {
        if (isRefreshing) return;
        if (getHandShakeResponse() != null) {
            retryCount++;
            loadZohoFields();
        }
        isRefreshing = false;
    };

    /**
     * Parses the cached handshake JSON and keeps the result; while parsing yields null, every call
     * reads preferences again.
     */
    private HandShakeResponse getHandShakeResponse() {
        if (handShakeResponse == null) {
            handShakeResponse = new Gson().fromJson(preferenceHelper.getString(AppConstants.keyHandshake), HandShakeResponse.class);
        }
        return handShakeResponse;
    }

    /**
     * Replaces the static instance on every call, so each caller gets its own retry state while
     * the static field lists stay shared.
     */
    public static ZohoSupportManager getInstance() {
        instance = new ZohoSupportManager();
        instance.preferenceHelper = PrefsCache.getInstance(BaseAppController.getAppContext());
        instance.loadZohoFields();
        return instance;
    }

    private void loadZohoFields() {
        HandShakeResponse handShakeResponse = getHandShakeResponse();
        // With no handshake, schedule the single delayed retry and stop; once retryCount is 1, a
        // missing handshake falls through and the null check below skips loading.
        if (handShakeResponse == null && retryCount < 1) {
            retryHandler.postDelayed(retryRunnable, 500L);
            return;
        }

        if (handShakeResponse != null && handShakeResponse.getData() != null) {
            // Stores a shallow clone, so the list object is separate from the handshake's but its
            // ZohoField elements are shared; the other three lists follow the same pattern.
            if (Utilities.isEmptyOrNull(rideLeftDrawerFields)) {
                if (handShakeResponse.getData().getZohoRidesFieldsEditableLeftDrawer() != null && handShakeResponse.getData().getZohoRidesFieldsEditableLeftDrawer().size() > 0) {
                    ArrayList<ZohoField> rideLeftDrawerFields = handShakeResponse.getData().getZohoRidesFieldsEditableLeftDrawer();
                    if (!Utilities.isEmptyOrNull(rideLeftDrawerFields)) {
                        instance.rideLeftDrawerFields = (ArrayList<ZohoField>) rideLeftDrawerFields.clone();
                    }
                }
            }

            if (Utilities.isEmptyOrNull(rideHistoryFields)) {
                if (handShakeResponse.getData().getZohoRidesFieldsEditableTh() != null && handShakeResponse.getData().getZohoRidesFieldsEditableTh().size() > 0) {
                    ArrayList<ZohoField> rideHistoryFields = handShakeResponse.getData().getZohoRidesFieldsEditableTh();
                    if (!Utilities.isEmptyOrNull(rideHistoryFields)) {
                        instance.rideHistoryFields = (ArrayList<ZohoField>) rideHistoryFields.clone();
                    }
                }
            }

            // For Food Zoho Fields
            if (Utilities.isEmptyOrNull(foodLeftDrawerFields)) {
                if (handShakeResponse.getData().getZohoFoodsFieldsEditableLeftDrawer() != null && handShakeResponse.getData().getZohoFoodsFieldsEditableLeftDrawer().size() > 0) {
                    ArrayList<ZohoField> foodLeftDrawerFields = handShakeResponse.getData().getZohoFoodsFieldsEditableLeftDrawer();
                    if (!Utilities.isEmptyOrNull(foodLeftDrawerFields)) {
                        instance.foodLeftDrawerFields = (ArrayList<ZohoField>) foodLeftDrawerFields.clone();
                    }
                }
            }

            if (Utilities.isEmptyOrNull(foodHistoryFields)) {
                if (handShakeResponse.getData().getZohoFoodsFieldsEditableOh() != null && handShakeResponse.getData().getZohoFoodsFieldsEditableOh().size() > 0) {
                    ArrayList<ZohoField> foodHistoryFields = handShakeResponse.getData().getZohoFoodsFieldsEditableOh();
                    if (!Utilities.isEmptyOrNull(foodHistoryFields)) {
                        instance.foodHistoryFields = (ArrayList<ZohoField>) foodHistoryFields.clone();
                    }
                }
            }
        }
    }

    /**
     * Signs in with the stored token when no user is signed in, or dispatches to the listener when
     * one already is, never both in one call. Only RIDE_DRIVER reads a token, so other departments
     * without a user do nothing here. A token sign-in reports back only through deskCallback.
     */
    public void signInAndDispatch(final AppComponentFlavor appComponentFlavor, final DepartmentFlavor departmentFlavor, DeskCallback.DeskSetUserCallback deskCallback, ZohoActionListener actionListener) {
        this.actionListener = actionListener;
        final boolean userExists = BaseAppController.deskPortalSDK.isUserSignedIn();
        String zohoToken = null;
        if (departmentFlavor.equals(DepartmentFlavor.RIDE_DRIVER)) {
            zohoToken = preferenceHelper.getString(AppConstants.prefZohoTokenForDriver);
        }
        if (!userExists && !Utilities.isEmptyOrNull(zohoToken)) {
            BaseAppController.deskPortalSDK.setUserToken(zohoToken, deskCallback);
        }

        if (userExists && actionListener != null) {
            switch (appComponentFlavor) {
                case LEFT_DRAWER:
                    actionListener.onLeftDrawerAction();
                    break;
                case HISTORY:
                    actionListener.onHistoryAction();
                    break;
            }
        }
    }

    /**
     * Sets up the SDK only for ordinal 0 (RIDE_DRIVER), using org and app ids from resources and
     * the US data centre, with help centre, community and navigation drawer hidden; other
     * departments leave the SDK untouched.
     */
    private void initDeskPortal(DepartmentFlavor departmentFlavor) {
        if (departmentFlavor.ordinal() == 0) {
            final long ORG_ID = BaseAppController.getAppContext().getResources().getInteger(R.integer.ORG_ID);
            final String APP_ID = BaseAppController.getAppContext().getResources().getString(R.string.APP_ID_RIDES_DRIVER);

            DeskConfig myDeskBotConfig = new DeskConfig.Builder()
                    .showHelpCenter(false)
                    .showCommunity(false)
                    .showNavDrawer(false).build();
            BaseAppController.deskPortalSDK.initDesk(ORG_ID, APP_ID, ZohoDeskPortalSDK.DataCenter.US, myDeskBotConfig);
        }
    }

    /**
     * Takes the ride or food list for the given screen, with both ride departments sharing the
     * ride lists, and copies it so that an override never changes the shared static lists. With no
     * matching or filled list, the SDK receives empty lists.
     */
    public void prefillTicketFields(AppComponentFlavor appComponentFlavor, DepartmentFlavor departmentFlavor, ZohoField zohofield) {
        List<ZohoField> zohoFields = new ArrayList<>();
        // Cleared first so repeated calls do not accumulate fields from earlier screens.
        preFillFields.clear();

        if (DepartmentFlavor.RIDE_DRIVER.equals(departmentFlavor) || DepartmentFlavor.RIDE_USER.equals(departmentFlavor)) {
            if (AppComponentFlavor.LEFT_DRAWER.equals(appComponentFlavor) && !Utilities.isEmptyOrNull(rideLeftDrawerFields)) {
                zohoFields.addAll(rideLeftDrawerFields);
            } else if (AppComponentFlavor.HISTORY.equals(appComponentFlavor) && !Utilities.isEmptyOrNull(rideHistoryFields)) {
                zohoFields.addAll(rideHistoryFields);
            }
        } else if (DepartmentFlavor.FOOD_USER.equals(departmentFlavor)) {
            if (AppComponentFlavor.LEFT_DRAWER.equals(appComponentFlavor) && !Utilities.isEmptyOrNull(foodLeftDrawerFields)) {
                zohoFields.addAll(foodLeftDrawerFields);
            } else if (AppComponentFlavor.HISTORY.equals(appComponentFlavor) && !Utilities.isEmptyOrNull(foodHistoryFields)) {
                zohoFields.addAll(foodHistoryFields);
            }
        }

        // Overrides the value of each entry with a matching name and keeps the configured editable
        // flag; an unmatched name is ignored. E.g. configured [subject editable, description not]
        // with (description, "Trip 42") gives names [subject, description] and a non-editable
        // description prefilled with "Trip 42".
        if (zohofield != null) {
            for (int i = 0; i < zohoFields.size(); i++) {
                if (zohoFields.get(i).getName().equals(zohofield.getName())) {
                    zohoFields.set(i, new ZohoField(zohofield.getName(), zohoFields.get(i).isEditable(), zohofield.getValue()));
                }
            }
        }

        ArrayList<String> ticketsFields = new ArrayList<>();
        for (int i = 0; i < zohoFields.size(); i++) {
            ticketsFields.add(zohoFields.get(i).getName());
            // A null or empty value is sent as an empty string.
            PreFillTicketFiled ticketField = new PreFillTicketFiled(
                    zohoFields.get(i).getName(),
                    Utilities.isEmptyOrNull(zohoFields.get(i).getValue()) ? "" : zohoFields.get(i).getValue(),
                    zohoFields.get(i).isEditable()
            );
            preFillFields.add(ticketField);
        }
        // Both lists hold one entry per field, in the same order.
        BaseAppController.deskPortalSDK.setTicketsFieldsListTobeShown(ticketsFields);
        BaseAppController.deskPortalSDK.preFillTicketFields(preFillFields);
    }

    /**
     * Calls initDeskPortal once removal of the signed-in user succeeds or fails, or at once when
     * no user is signed in.
     */
    public void resetDeskUser(final DepartmentFlavor departmentFlavor) {

        if (BaseAppController.deskPortalSDK.isUserSignedIn()) {
            BaseAppController.deskPortalSDK.removeUser(new DeskCallback.DeskRemoveUserCallback() {
                @Override
                public void onUserRemoveSuccess() {
                    initDeskPortal(departmentFlavor);
                }

                @Override
                public void onException(DeskCallback.DeskException deskException) {
                    initDeskPortal(departmentFlavor);
                }
            });
        } else {
            initDeskPortal(departmentFlavor);
        }
    }

    /**
     * Callbacks that signInAndDispatch uses to open the left drawer or history screen when a user
     * is already signed in.
     */
    public interface ZohoActionListener {

        void onProfileUpdate();

        void onLeftDrawerAction();

        void onHistoryAction();
    }
}
