// Stand-in for the Facebook SDK's LoginManager: nothing here logs in with Facebook (its servers
// cannot be reached), so there is no access token or profile, and logging out has nothing to clear.
package com.facebook.login;

public class LoginManager {
    private static LoginManager instance;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
    }
}
