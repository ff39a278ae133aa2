package com.rennevio.driver.home.presenter;

import io.reactivex.v.i_2;

public final class ConnectionFilter implements i_2<Boolean> {
    public static final ConnectionFilter instance = new ConnectionFilter();

    private ConnectionFilter() {
    }

    @Override
    public final boolean test(Boolean it) {
        return true;
    }
}
