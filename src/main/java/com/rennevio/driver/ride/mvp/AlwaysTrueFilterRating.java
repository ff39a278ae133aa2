/*
 * Predicate over Boolean that never rejects a value, so a filter using it passes every emission;
 * INSTANCE is its shared object.
 */
package com.rennevio.driver.ride.mvp;

import io.reactivex.functions.Predicate;

// Filter that lets every value through
public final class AlwaysTrueFilterRating implements Predicate<Boolean> {
    public static final AlwaysTrueFilterRating INSTANCE = new AlwaysTrueFilterRating();

    private AlwaysTrueFilterRating() {
    }

    @Override
    public final boolean test(Boolean it) {
        return true;
    }
}
