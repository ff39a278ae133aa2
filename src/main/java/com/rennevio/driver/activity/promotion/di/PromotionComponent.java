package com.rennevio.driver.activity.promotion.di;

/**
 * Component of the promotion screen
 */
public interface PromotionComponent {
}
