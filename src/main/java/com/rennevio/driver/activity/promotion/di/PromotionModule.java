/*
 * Holds the PromotionActivity so the promotion providers can construct objects tied to that
 * screen.
 */
package com.rennevio.driver.activity.promotion.di;

import com.rennevio.driver.activity.promotion.PromotionActivity;

/**
 * Init PromotionModule.java
 */
public class PromotionModule {
    /**
     * Init PromotionModule.java
     */
    public PromotionModule(PromotionActivity activity) {
        this.activity = activity;
    }

    PromotionActivity activity;
}
