package com.rennevio.driver.ride.mvp;

import io.reactivex.v.i_2;

/** Lets every emitted value through. */
public final class AlwaysTrueBooleanFilter implements i_2<Boolean> {
    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final AlwaysTrueBooleanFilter INSTANCE = new AlwaysTrueBooleanFilter();

    private AlwaysTrueBooleanFilter() {
    }

    @Override
    public final boolean test(Boolean value) {
        // The argument is ignored, so null passes too.
        return true;
    }
}
