package com.rennevio.driver.activity.duepayment.payment;

// Marker type for the due payment screen; callers cast to DuePaymentViewController.
public interface DuePaymentView {
}
