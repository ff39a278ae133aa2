// Stand-in for Facebook Account Kit's AccountKit (a service that has been shut down): nothing logs
// in through it, so logging out has no session to end.
package com.facebook.accountkit;

public final class AccountKit {
    private AccountKit() {
    }

    public static void logOut() {
    }
}
