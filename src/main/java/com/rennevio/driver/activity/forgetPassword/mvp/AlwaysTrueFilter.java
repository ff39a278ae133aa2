/*
 * Predicate whose test returns true for every Boolean, null included, so a filter using it passes
 * each emitted value through.
 */
package com.rennevio.driver.activity.forgetPassword.mvp;

import io.reactivex.functions.Predicate;

public final class AlwaysTrueFilter implements Predicate<Boolean> {

    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    private AlwaysTrueFilter() {}

    @Override
    public final boolean test(Boolean value) {
        return true;
    }
}
