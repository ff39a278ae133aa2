/*
 * Shared stateless predicate that verifyOtp uses to filter connectivity results.
 */
package com.rennevio.driver.activity.phone.viewmodel;

import io.reactivex.functions.Predicate;

public final class ConnectedFilter implements Predicate<Object> {
    public static final ConnectedFilter INSTANCE = new ConnectedFilter();

    private ConnectedFilter() {
    }

    // Lets every connectivity result through
    @Override
    public final boolean test(Object o) {
        // The cast throws ClassCastException for any non-Boolean item before true is returned.
        Boolean connected = (Boolean) o;
        return true;
    }
}
