package com.rennevio.driver.activity.phone.viewmodel;

import io.reactivex.v.i_2;

public final class ConnectedFilter implements i_2 {
    public static final ConnectedFilter INSTANCE = new ConnectedFilter();

    private ConnectedFilter() {
    }

    // Lets every connectivity result through
    @Override
    public final boolean test(Object o) {
        // A non-Boolean argument throws ClassCastException here; null passes the cast.
        Boolean connected = (Boolean) o;
        return true;
    }
}
