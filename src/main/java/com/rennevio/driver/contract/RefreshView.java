/*
 * View contract for refresh state, status text, warnings and toast messages.
 */
package com.rennevio.driver.contract;

public interface RefreshView {
  void showRefreshing();

  String getStatusText();

  void showWarning(String title);

  void showStatus(String title);

  void showToast(String message);

  void hideRefreshing();

  void onRefresh();
}
