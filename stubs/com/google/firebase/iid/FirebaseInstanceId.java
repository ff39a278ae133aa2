// Stand-in for Firebase Instance ID's FirebaseInstanceId: the app instance's id and registration
// token, made once (random, in the shape of a real id and token) and kept for the process.
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String id;
    private final String token;

    private FirebaseInstanceId() {
        SecureRandom random = new SecureRandom();
        byte[] idBytes = new byte[17];
        random.nextBytes(idBytes);
        idBytes[0] = (byte) (0x70 | (idBytes[0] & 0x0F));
        id = Base64.encodeToString(idBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
        byte[] tokenBytes = new byte[105];
        random.nextBytes(tokenBytes);
        token = id + ":APA91b" + Base64.encodeToString(tokenBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // This task is complete at once, while the real one can wait for registration with
        // Firebase.
        return Tasks.forResult(() -> token);
    }
}
