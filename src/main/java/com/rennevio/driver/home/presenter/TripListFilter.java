package com.rennevio.driver.home.presenter;

import io.reactivex.v.i_2;

public final class TripListFilter implements i_2<Boolean> {
    public static final TripListFilter instance = new TripListFilter();

    private TripListFilter() {
    }

    @Override
    public final boolean test(Boolean it) {
        return true;
    }
}
