/*
 * Caches zone data in two tables: zone rows that keep a polygon JSON string, and provider zones
 * whose restaurant list and polygon are turned into JSON with Gson on write and parsed back on
 * read. getZones runs a polygon lookup on the RxJava io scheduler and emits a one-character
 * status. getPolygonOfZones combines stored zone rows with color and times values taken from a
 * surge response. The methods open the database through this class's own DBHelper and usually
 * close it, but the provider-zone drop and create methods leave it open.
 */
package com.rennevio.driver.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennevio.driver.food.data.model.Restaurant;
import com.rennevio.driver.food.data.model.Zone;
import com.rennevio.driver.model.surgepojo.SurgeResponse;
import com.rennevio.driver.model.zonepojo.Polygon;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFromUnsafeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ZoneManeger {
    private DBHelper dbHelper;

    public ZoneManeger(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * Nothing runs until a subscriber arrives. The query then runs on an io thread, and the
     * subscriber receives a single status string through onNext or an exception through onError.
     */
    public Observable<String> getZones(String zoneId) {


        // subscribe on the io scheduler
        return makeObservable(isZoneHere(zoneId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());

    }

    /**
     * The status is "1" when no row matches. When rows match, the last one decides: "1" if its
     * polygon JSON parses to an empty list and "0" otherwise. For example, matching rows holding
     * "[{...}]" and then "[]" give "1". A null polygon column makes Gson return null, so the
     * isEmpty call throws and the error reaches the subscriber.
     */
    private Callable<String> isZoneHere(String zoneId) {
        return () -> {
            String query = "select * from " + DBHelper.TABLE_ZONE + " where " + DBHelper.COLUMN_ZONE_ZONE_ID + " = ?";

            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{zoneId});
            String status = "";
            if (cursor.moveToFirst()) {
                do {
                    String polygon = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ZONE_POLYGON));
                    ArrayList<Polygon> polygons = new ArrayList<>();
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<Polygon>>() {
                    }.getType();
                    polygons = gson.fromJson(polygon, type);
                    if (polygons.isEmpty()) {
                        status = "1";
                    } else {
                        status = "0";
                    }
                } while (cursor.moveToNext());
            } else {
                status = "1";
            }
            cursor.close();
            db.close();
            return status;
        };

    }

    // creates an observable that emits the callable's result, or its exception as an error
    private <T> Observable<T> makeObservable(final Callable<T> func) {
        ObservableSource<T> source = emitter -> {
            try {
                // func.call() runs on the subscribing thread, which getZones sets to the io
                // scheduler, and any exception it throws becomes onError.
                emitter.onNext(func.call());
            } catch (Exception e) {
                emitter.onError(e);
            }
        };
        ObjectHelper.requireNonNull(source, "source is null");
        ObjectHelper.requireNonNull(source, "onSubscribe is null");
        if (source instanceof Observable) {
            throw new IllegalArgumentException("unsafeCreate(Observable) should be upgraded");
        }
        return new ObservableFromUnsafeSource<>(source);
    }

    /**
     * The polygon is stored exactly as the string the model holds. Because areaID is the key, a
     * duplicate returns -1 and keeps the old row; color and times are not stored.
     */
    public long addZone(ZoneModel com) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DBHelper.COLUMN_ZONE_AREA_ID, com.getAreaID());
        values.put(DBHelper.COLUMN_ZONE_POLYGON, com.getPolygon());
        values.put(DBHelper.COLUMN_ZONE_ZONE_ID, com.getZoneID());
        values.put(DBHelper.COLUMN_ZONE_AREA_NAME, com.getAreaName());
        values.put(DBHelper.COLUMN_ZONE_CENTER_LAT, com.getCenterLat());
        values.put(DBHelper.COLUMN_ZONE_CENTER_LNG, com.getCenterLng());
        long CommID = db.insert(DBHelper.TABLE_ZONE, null, values);
        db.close();
        return CommID;
    }

    /**
     * The restaurant and polygon lists are serialized to JSON so they fit text columns, and
     * getProviderZones parses them back with matching TypeTokens. A duplicate CityId makes the
     * insert return -1.
     */
    public long addProviderZone(Zone com) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DBHelper.COLUMN_CITY_ID, com.getCityId());
        values.put(DBHelper.COLUMN_CITY_NAME, com.getCityName());
        values.put(DBHelper.COLUMN_COORDINATE, com.getCoordinate());
        Gson gson = new Gson();
        String restaurantList = gson.toJson(com.getRestaurants());
        values.put(DBHelper.COLUMN_RESTAURANT, restaurantList);
        values.put(DBHelper.COLUMN_RESTRICTED, com.getRestricted());
        values.put(DBHelper.COLUMN_STATUS, com.getStatus());
        values.put(DBHelper.COLUMN_ZONE_ID, com.getZoneId());
        values.put(DBHelper.COLUMN_ZONE_NAME, com.getZoneName());
        Gson gson1 = new Gson();
        String zonePolygon = gson1.toJson(com.getZonePolygon());
        values.put(DBHelper.COLUMN_ZONE_POLYGON, zonePolygon);
        long CommID = db.insert(DBHelper.TABLE_ZONE_PROVIDER, null, values);
        db.close();
        return CommID;
    }

    /**
     * Until createProviderZoneTable runs, addProviderZone and getProviderZones have no table to
     * work with.
     */
    public void dropProviderZoneTable() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        dbHelper.dropProviderZoneTable(db);
    }

    public void createProviderZoneTable() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        dbHelper.createProviderZoneTable(db);
    }

    /**
     * Despite the name, this drops and recreates the zone table, leaving it empty rather than
     * absent.
     */
    public void dropZoneTable() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        dbHelper.createZoneTableAgain(db);
        db.close();
    }

    /**
     * For each surge entry, the lookup key is its zoneId, or its cityId when zoneId is the empty
     * string. For example, an entry with zoneId "" and cityId "c7" matches rows whose zoneID is
     * "c7". Each matching row becomes a ZoneModel carrying that entry's color and times, and
     * entries with no match add nothing. One database handle serves every query and is closed
     * after the loop.
     */
    public ArrayList<ZoneModel> getPolygonOfZones(SurgeResponse surgeResponse) {
        ArrayList<ZoneModel> returnList = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        for (int i = 0; i < surgeResponse.getData().size(); i++) {
            String query = "select * from " + DBHelper.TABLE_ZONE + " where " + DBHelper.COLUMN_ZONE_ZONE_ID + " = ?";
            String zoneId = (surgeResponse.getData().get(i).getZoneId().equals("")) ? (surgeResponse.getData().get(i).getCityId()) : (surgeResponse.getData().get(i).getZoneId());

            Cursor cursor = db.rawQuery(query, new String[]{zoneId});

            if (cursor.moveToFirst()) {
                do {
                    String areaID = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ZONE_AREA_ID));
                    String polygon = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ZONE_POLYGON));
                    String zoneID = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ZONE_ZONE_ID));
                    String centerLat = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ZONE_CENTER_LAT));
                    String centerLng = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ZONE_CENTER_LNG));
                    String areaName = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ZONE_AREA_NAME));
                    String color = surgeResponse.getData().get(i).getColor();
                    double times = surgeResponse.getData().get(i).getTimes();
                    ZoneModel zoneModel = new ZoneModel(areaID, polygon, areaName, zoneID, centerLat, centerLng, color, times);
                    returnList.add(zoneModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        db.close();
        Gson gson = new Gson();
        String json = gson.toJson(returnList);
        return returnList;
    }

    /**
     * Reads every provider-zone row with no filter or ordering. A null restaurant or polygon
     * column yields a null list, because Gson returns null for null input.
     */
    public ArrayList<Zone> getProviderZones() {
        ArrayList<Zone> returnList = new ArrayList<>();
        String query = "select * from " + DBHelper.TABLE_ZONE_PROVIDER;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String cityId = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_CITY_ID));
                String cityName = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_CITY_NAME));
                String coordinate = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_COORDINATE));
                String restaurantsTag = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_RESTAURANT));
                String restricted = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_RESTRICTED));
                String status = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_STATUS));
                String zoneId = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ZONE_ID));
                String zoneName = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ZONE_NAME));
                String zonePolygon = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ZONE_POLYGON));
                Gson gson5 = new Gson();
                Type type5 = new TypeToken<List<Restaurant>>() {
                }.getType();
                List<Restaurant> restaurants = gson5.fromJson(restaurantsTag, type5);

                Gson gson6 = new Gson();
                Type type6 = new TypeToken<List<Polygon>>() {
                }.getType();
                List<Polygon> zone_polygons = gson6.fromJson(zonePolygon, type6);
                Zone zone = new Zone(cityId, cityName, coordinate, restaurants,
                        restricted, status, zoneId, zoneName, zone_polygons);

                returnList.add(zone);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        Gson gson = new Gson();
        String json = gson.toJson(returnList);
        return returnList;
    }

}
