package com.rennevio.driver.activity.phone.viewmodel;

import io.reactivex.v.i_2;

public final class ProceedFilter implements i_2 {
    public static final ProceedFilter INSTANCE = new ProceedFilter();

    private ProceedFilter() {
    }

    // Lets every connectivity result through
    @Override
    public final boolean test(Object o) {
        // A non-Boolean argument throws ClassCastException here; null passes the cast.
        Boolean proceed = (Boolean) o;
        return true;
    }
}
