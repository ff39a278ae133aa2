/*
 * The three ways an order is paid. Their ordinals follow this order: CASH 0, CARD 1, BKASH 2.
 */
package com.rennevio.driver.constants;

/**
 * How an order is paid. The names are compared, ignoring case, with the payment_mode the server
 * sends.
 */
public enum PaymentMode {
    CASH,
    CARD,
    BKASH
}
