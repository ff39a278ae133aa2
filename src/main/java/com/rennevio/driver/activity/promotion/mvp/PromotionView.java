/*
 * Interface with no methods; the presenter casts it to PromotionViewImpl.
 */
package com.rennevio.driver.activity.promotion.mvp;

public interface PromotionView {
}
