/*
 * Gson-mapped geocoding result: status, city name, city id and formatted address, each a String,
 * read from snake_case JSON keys.
 */
package com.rennevio.driver.activity.driverDoctor.responseModel;

import com.google.gson.annotations.SerializedName;

public class GeoCodeResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("city_name")
    public String cityName;

    @SerializedName("city_id")
    public String cityId;

    @SerializedName("formatted_address")
    public String formattedAddress;
}
