/*
 * Food order states whose toString returns the text carried by each constant; three of them use
 * hyphens, so that text differs from name().
 */
package com.rennevio.driver.food.utils.constant;

public enum FoodOrderStatus {
    SEARCHING("SEARCHING"),
    ACCEPTED("ACCEPTED"),
    ORDER_PLACED("ORDER-PLACED"),
    ORDER_READY("ORDER-READY"),
    ORDER_PICKED_UP("ORDER-PICKEDUP"),
    DELIVERED("DELIVERED");

    private String status;

    private FoodOrderStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored text, so ORDER_PICKED_UP prints as "ORDER-PICKEDUP" and not as its
     * constant name.
     */
    @Override
    public String toString() {
        return status;
    }
}
