package com.rennevio.driver.ride.mvp;

// Injects the presenter into the rides map view
public final class PresenterMembersInjector implements i.a<RidesMapView> {
    /**
     * Assigns the presenter straight to the view's subscriber field, replacing any earlier one.
     */
    public static void injectPresenter(RidesMapView ridesMapView, RidesMapPresenter ridesMapPresenter) {
        ridesMapView.mapPresenter = ridesMapPresenter;
    }
}
