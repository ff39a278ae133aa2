package com.rennevio.driver.di2;

import android.content.Context;

import com.rennevio.driver.contract.OrderHistoryView;

/**
 * Holds the OrderHistoryView and Context that OrderViewFactory and OrderDataSourceFactory read.
 */
public class OrderViewModule {
    OrderHistoryView view;
    Context context;
    public OrderViewModule(OrderHistoryView view,Context context){
        this.view = view;
        this.context = context;
    }
}
