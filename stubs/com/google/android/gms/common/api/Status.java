// Stand-in for Play services' Status: a status code, an optional message and an optional
// PendingIntent that lets the user resolve a failure. Parcelable, so it travels in intents.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Without equals or hashCode, two Status objects here are equal only when they are the same
 * object, whereas Play services' Status compares code, message and resolution.
 */
public final class Status implements Result, Parcelable {
    public static final Status RESULT_SUCCESS = new Status(CommonStatusCodes.SUCCESS);

    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= CommonStatusCodes.SUCCESS;
    }

    public boolean hasResolution() {
        return pendingIntent != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (hasResolution()) {
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + pendingIntent + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three fields are written as a plain sequence rather than in Play services'
        // SafeParcelable layout, so only this class's CREATOR can read them back.
        dest.writeInt(statusCode);
        dest.writeString(statusMessage);
        dest.writeParcelable(pendingIntent, flags);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            int code = in.readInt();
            String message = in.readString();
            PendingIntent intent = in.readParcelable(PendingIntent.class.getClassLoader());
            return new Status(code, message, intent);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
