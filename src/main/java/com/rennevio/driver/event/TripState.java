/*
 * Mutable holder for a trip event: a name fixed at construction plus a ride trip, a food request
 * and a location. Each of the last three is null until its setter is called, and any of them may
 * be replaced later.
 */
package com.rennevio.driver.event;

import android.location.Location;

import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;

public class TripState {
  private String name;
  private RidesTripResponse rideTrip;
  private FoodRequestsResponse foodRequest;
  private Location location;

  /**
   * name has no setter, so it keeps the value passed here, null included.
   */
  public TripState(String name) {
    this.name = name;
  }

  public void setFoodRequest(FoodRequestsResponse foodRequest) {
    this.foodRequest = foodRequest;
  }

  public Location getLocation() {
    return location;
  }

  public String getName() {
    return name;
  }

  public RidesTripResponse getRideTrip() {
    return rideTrip;
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  public FoodRequestsResponse getFoodRequest() {
    return foodRequest;
  }

  public void setRideTrip(RidesTripResponse rideTrip) {
    this.rideTrip = rideTrip;
  }
}
