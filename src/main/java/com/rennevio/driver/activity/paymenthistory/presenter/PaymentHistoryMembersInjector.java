/*
 * Static helper that sets the presenter's loader field directly, which fills its injected member.
 */
package com.rennevio.driver.activity.paymenthistory.presenter;

import i.a;

public final class PaymentHistoryMembersInjector implements a<PaymentHistoryPresenter> {

  public static void injectPresenter(PaymentHistoryPresenter presenter, PaymentHistoryLoader loader) {
    presenter.loader = loader;
  }
}
