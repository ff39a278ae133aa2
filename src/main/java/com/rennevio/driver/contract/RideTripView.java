/*
 * Map trip screen callbacks: mark the pickup, draw a route between two points, show messages and
 * loading, and send order status updates or cancellations by request id.
 */
package com.rennevio.driver.contract;

import com.google.android.gms.maps.model.LatLng;

public interface RideTripView {
  void showMarker(String pickup, LatLng pickUpLocation);

  void drawRoute(LatLng pickUpLocation, LatLng destination);

  void showMessage(String message);

  void updateStatus(int requestId, String coordinates, int status);

  void cancelOrder(int requestId, String reason);

  void showLoading();

  void hideLoading();
}
