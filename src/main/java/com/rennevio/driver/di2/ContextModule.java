/*
 * Holds the Context that FoodRepositoryFactory reads through the package-private field.
 */
package com.rennevio.driver.di2;

import android.content.Context;

public class ContextModule {

    Context context;
    public ContextModule(Context context){
        this.context = context;
    }
}
