// Stand-in for Firebase Authentication's FirebaseAuth: the Firebase auth cloud cannot be reached
// and nothing here signs in through it, so there is never a current user and signing out has
// nothing to clear.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public void signOut() {
    }
}
