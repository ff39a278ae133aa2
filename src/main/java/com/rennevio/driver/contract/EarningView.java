/*
 * Callbacks an earnings screen implements to show fetched earnings, or an error carried in a
 * ValueHolder.
 */
package com.rennevio.driver.contract;

import com.rennevio.driver.food.data.model.EarningResponse;
import com.rennevio.driver.alerts.ValueHolder;

public interface EarningView {
  void showEarning(EarningResponse earningModelData);

  void showEarningError(ValueHolder valueHolder);
}
