/*
 * RxJava predicate whose test casts its argument to Boolean and returns true, so every Boolean
 * item passes any filter using it.
 */
package com.rennevio.driver.activity.accepreject.ridedecision;

import io.reactivex.functions.Predicate;

public final class AlwaysTrueCheck
        implements Predicate<Object> {
    private AlwaysTrueCheck() {
    }

    @Override
    public final boolean test(Object it) {
        Boolean value = (Boolean)it;

        return true;
    }

    public static final AlwaysTrueCheck INSTANCE = new AlwaysTrueCheck();
}
