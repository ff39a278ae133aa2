/*
 * Sets the presenter field of a PromotionViewImpl directly, which the package-private field
 * allows.
 */
package com.rennevio.driver.activity.promotion.mvp;

import i.a;

public final class PromotionViewImpl_MembersInjector implements a<PromotionViewImpl> {
    public static void injectPresenter(PromotionViewImpl instance, PromotionPresenter presenter) {
        instance.presenter = presenter;
    }
}
