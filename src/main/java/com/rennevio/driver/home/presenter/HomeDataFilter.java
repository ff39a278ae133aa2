/*
 * Singleton predicate for loadDriverHomeData; test returns true for every value, null included, so
 * nothing is dropped.
 */
package com.rennevio.driver.home.presenter;

import io.reactivex.functions.Predicate;

public final class HomeDataFilter implements Predicate<Boolean> {
    public static final HomeDataFilter instance = new HomeDataFilter();

    private HomeDataFilter() {
    }

    @Override
    public final boolean test(Boolean t) {
        return true;
    }
}
