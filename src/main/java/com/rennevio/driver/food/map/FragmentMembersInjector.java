/*
 * Hands a RideTripView to a FoodMapFragment by writing its presenter field directly through a
 * static method.
 */
package com.rennevio.driver.food.map;

import com.rennevio.driver.contract.RideTripView;

import i.a;

public final class FragmentMembersInjector implements a<FoodMapFragment> {
    public static void inject(FoodMapFragment instance, RideTripView presenter) {
        instance.presenter = presenter;
    }
}
