/*
 * Callbacks for the order history screen: loading state, paging, raw and parsed responses, errors,
 * removing an entry by request id, and showing one order's details.
 */
package com.rennevio.driver.contract;

import com.rennevio.driver.food.data.model.orderhistory.Data;
import com.rennevio.driver.food.data.model.orderhistory.OrderHistory;

import retrofit2.Response;

public interface OrderHistoryView {

  void setLoading(boolean loading);

  void showResponse(Response response);

  void showLoading();

  void showError(String error);

  void showPage(int page);

  void removeItem(int requestId);

  void showOrderHistory(OrderHistory response);

  void showOrderDetail(Data data);
}
