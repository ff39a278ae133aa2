package com.rennevio.driver.model;

/**
 * Payment object of a trip status reply, also the amount breakdown of a bKash payment request.
 * Only used as a type; nothing reads or sets its content.
 */
public class Payment {
}
