/*
 * Captures the generic type of a list of cities in a Gson TypeToken subclass, so the element type
 * is kept when a JSON list is parsed.
 */
package com.rennevio.driver.activity;

import com.google.gson.reflect.TypeToken;
import com.rennevio.driver.model.HandShakeResponse;

import java.util.ArrayList;

class CityListType extends TypeToken<ArrayList<HandShakeResponse.Data.Cities>>{

    CityListType(RegisterActivity registerActivity) {
    }
}
