package com.rennevio.driver.activity.promotion;

import com.rennevio.driver.activity.promotion.mvp.PromotionViewImpl;

/**
 * Injects the members of PromotionActivity.java
 */
public final class PromotionActivityMembersInjector implements i.a<PromotionActivity> {
    /**
     * Injects PromotionViewImpl to PromotionActivity.java
     */
    public static void injectPresenter(PromotionActivity instance, PromotionViewImpl presenter) {
        // Writes the field directly, which works only because this class shares the activity's
        // package.
        instance.presenter = presenter;
    }
}
