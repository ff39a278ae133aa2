/*
 * Screen callbacks for food delivery requests: showing and hiding progress, loaded requests, a
 * route direction, an empty state, server error bodies and other errors, plus a retry hook.
 */
package com.rennevio.driver.contract;

import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.model.DirectionResponse;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.alerts.ValueHolder;

public interface FoodView {

  void onRetry();

  void showProgress();

  void showFoodRequests(FoodRequestsResponse foodRequests);

  void showDirection(DirectionResponse response);

  void showEmpty();

  void showErrorResponse(ErrorResponse response);

  void showFoodError(ValueHolder holder);

  void hideProgress();
}
