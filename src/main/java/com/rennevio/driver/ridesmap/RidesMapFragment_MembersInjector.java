/*
 * Assigns the given RidesMapView to the fragment's package-visible presenter field.
 */
package com.rennevio.driver.ridesmap;

import com.rennevio.driver.ride.mvp.RidesMapView;

public final class RidesMapFragment_MembersInjector implements i.a<RidesMapFragment> {
    public static void injectPresenter(RidesMapFragment fragment, RidesMapView presenter) {
        fragment.presenter = presenter;
    }
}
