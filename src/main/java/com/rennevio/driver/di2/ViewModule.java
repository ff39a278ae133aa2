package com.rennevio.driver.di2;

import android.content.Context;

import com.rennevio.driver.contract.FoodView;

/**
 * Holds the FoodView and Context that RideViewFactory and RideRepositoryFactory read.
 */
public class ViewModule {

    FoodView view;
    Context context;
    public ViewModule(FoodView view,Context context){
        this.view = view;
        this.context = context;
    }
}
