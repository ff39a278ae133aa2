/*
 * Singleton predicate for loadTripList; test returns true for every value, null included, so
 * nothing is dropped.
 */
package com.rennevio.driver.home.presenter;

import io.reactivex.functions.Predicate;

public final class TripListFilter implements Predicate<Boolean> {
    public static final TripListFilter instance = new TripListFilter();

    private TripListFilter() {
    }

    @Override
    public final boolean test(Boolean it) {
        return true;
    }
}
