/*
 * A stateless RxJava Predicate, shared through INSTANCE, whose test returns true for every Boolean
 * it is given, null included.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.functions.Predicate;

public final class AlwaysTruePredicate implements Predicate<Boolean> {

    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    private AlwaysTruePredicate() {
    }

    @Override
    public final boolean test(Boolean bool) {
        return true;
    }
}
