package com.rennevio.driver.home.presenter;

import io.reactivex.v.i_2;

public final class HomeDataFilter implements i_2<Boolean> {
    public static final HomeDataFilter instance = new HomeDataFilter();

    private HomeDataFilter() {
    }

    @Override
    public final boolean test(Boolean t) {
        return true;
    }
}
