/*
 * Singleton RxJava predicate that accepts every Boolean, including false and null, so a filter
 * that uses it lets all emissions through.
 */
package com.rennevio.driver.activity.questdetails.mvp;

public final class AlwaysTruePredicate
    implements io.reactivex.functions.Predicate<Boolean>
{
    public static final AlwaysTruePredicate INSTANCE;

    static {
        INSTANCE = new AlwaysTruePredicate();
    }

    private AlwaysTruePredicate()
    {
    }

    @Override
    public final boolean test(final Boolean value) {
        return true;
    }
}
