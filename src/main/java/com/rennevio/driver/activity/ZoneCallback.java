/*
 * Loads service zones for the splash screen. For a successful reply, each area of each zone group
 * becomes a ZoneModel with its polygon serialized to JSON and is added through the screen's zone
 * manager. The flow then continues either to the next screen or to the language step, chosen by
 * openMain. It continues the same way after an unsuccessful reply, with no zones added.
 */
package com.rennevio.driver.activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.rennevio.driver.model.zonepojo.Area;
import com.rennevio.driver.model.zonepojo.Datum;
import com.rennevio.driver.model.zonepojo.ZoneResponse;
import com.rennevio.driver.sql.ZoneModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ZoneCallback implements Callback<ZoneResponse> {
    final SplashScreen screen;
    final boolean openMain;

    ZoneCallback(SplashScreen screen, boolean openMain) {
        this.screen = screen;
        this.openMain = openMain;
    }

    @Override
    public void onResponse(@NonNull Call<ZoneResponse> call, @NonNull Response<ZoneResponse> response) {
        if(response.isSuccessful() && response.body() != null) {
            // getData() and getAreas() are read on each loop pass, so neither list may be null in
            // a successful body.
            for(int i = 0; i < response.body().getData().size(); i++) {
                Datum datum = response.body().getData().get(i);
                for( int j = 0; j < datum.getAreas().size(); j++) {
                    Area area = datum.getAreas().get(j);
                    // The polygon is stored as a JSON string, and the last two constructor
                    // arguments are the same fixed defaults for every zone.
                    ZoneModel zoneModel = new ZoneModel(area.getId(), new Gson().toJson(area.getPolygon()),
                            area.getName(), area.getZone(), area.getCenterLat(), area.getCenterLng(),
                            "", 0.0);
                    screen.zoneManager.addZone(zoneModel);
                }
            }
        }

        // Runs after the loop for both successful and unsuccessful replies, so the splash flow
        // always moves on once a reply arrives.
        if(openMain){
            screen.navigateNext();
        } else {
            screen.proceedToLanguage();
        }
    }

    /**
     * A network failure continues the splash flow the same way, without zones.
     */
    @Override
    public void onFailure(@NonNull Call<ZoneResponse> call, @NonNull Throwable t) {
        if(openMain){
            screen.navigateNext();
        } else {
            screen.proceedToLanguage();
        }
    }
}
