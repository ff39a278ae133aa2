/*
 * Stateless singleton predicate used by updateOnlineStatus; test returns true for every value,
 * null included, so nothing is dropped.
 */
package com.rennevio.driver.home.presenter;

import io.reactivex.functions.Predicate;

public final class ConnectionFilter implements Predicate<Boolean> {
    public static final ConnectionFilter instance = new ConnectionFilter();

    private ConnectionFilter() {
    }

    @Override
    public final boolean test(Boolean it) {
        return true;
    }
}
