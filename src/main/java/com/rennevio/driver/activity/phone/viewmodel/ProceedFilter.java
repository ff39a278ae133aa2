/*
 * Shared stateless predicate that requestOtp uses on connectivity results.
 */
package com.rennevio.driver.activity.phone.viewmodel;

import io.reactivex.functions.Predicate;

public final class ProceedFilter implements Predicate<Object> {
    public static final ProceedFilter INSTANCE = new ProceedFilter();

    private ProceedFilter() {
    }

    // Lets every connectivity result through
    @Override
    public final boolean test(Object o) {
        // Any non-Boolean item throws ClassCastException at the cast; every Boolean passes.
        Boolean proceed = (Boolean) o;
        return true;
    }
}
