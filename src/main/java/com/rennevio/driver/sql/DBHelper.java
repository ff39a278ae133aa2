/*
 * Defines the local SQLite schema for four tables (location samples, notifications, zones and
 * provider zones) and the helper that creates and resets them. onCreate builds all four tables,
 * and onUpgrade drops all four before calling onCreate, so any version change discards every
 * stored row. The package-private recreate and drop methods work on a database the caller has
 * already opened, and the caller is responsible for closing it. The column-name constants are
 * package-private so the manager classes in this package use the same names for ContentValues keys
 * and cursor lookups.
 */
package com.rennevio.driver.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    private static String DATABASE_NAME = "rennevio_ride";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which wipes
     * every table.
     */
    private static final int DATABASE_VERSION = 23;

    //table Location
    static final String TABLE_LOCATION = "Location";
    private static final String COLUMN_ID = "id";
    static final String COLUMN_REQUEST_ID = "requestID";
    /**
     * Every one of these columns, including coordinates, distances and speed, is declared as text,
     * so callers must format and parse numbers themselves.
     */
    static final String COLUMN_LATITUDE = "latitude", COLUMN_LONGITUDE = "longitude", COLUMN_ACCURAY = "accuracy", COLUMN_TIME_TAKEN = "timeTaken", COLUMN_TOTAL_DISTANCE = "totalDistanceDistance", COLUMN_PER_DISTANCE = "perDistance", COLUMN_SPEED_CALCULATION = "perHourKilometer";

    //table notification
    static final String TABLE_NOTIFICATION = "notification";
    static final String COLUMN_NOTIFICATION_ID = "notificationId";
    static final String COLUMN_NOTIFICATION_TITLE = "notificationTitle", COLUMN_NOTIFICATION_MESSAGE = "notificationMessage", COLUMN_NOTIFICATION_DATE = "notificationDate";

    //table zone
    static final String TABLE_ZONE = "zone";
    static final String COLUMN_ZONE_AREA_ID = "areaID";
    /**
     * COLUMN_ZONE_POLYGON is also reused as the polygon column of the provider-zone table.
     */
    static final String COLUMN_ZONE_ZONE_ID = "zoneID", COLUMN_ZONE_AREA_NAME = "areaName", COLUMN_ZONE_CENTER_LAT = "centerLat", COLUMN_ZONE_CENTER_LNG = "centerLng", COLUMN_ZONE_POLYGON = "polygon";

    //table provider zone
    static final String TABLE_ZONE_PROVIDER = "zone_provider";
    static final String COLUMN_CITY_ID = "CityId";
    static final String COLUMN_CITY_NAME = "CityName", COLUMN_COORDINATE = "Coordinate", COLUMN_RESTAURANT = "Restaurants", COLUMN_RESTRICTED = "Restricted", COLUMN_STATUS = "Status", COLUMN_ZONE_ID = "ZoneId", COLUMN_ZONE_NAME = "ZoneName";


    /**
     * Rows are looked up by requestID, which is neither unique nor the key, so one request can own
     * many sample rows.
     */
    private String CREATE_TABLE_LOCATION = "create table " + TABLE_LOCATION + "( " +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_REQUEST_ID + " text," +
            COLUMN_LATITUDE + " text, " +
            COLUMN_LONGITUDE + " text," +
            COLUMN_TIME_TAKEN + " text, " +
            COLUMN_TOTAL_DISTANCE + " text, " +
            COLUMN_ACCURAY + " text," +
            COLUMN_PER_DISTANCE + " text ," +
            COLUMN_SPEED_CALCULATION + " text);";


    /**
     * areaID is the primary key, so a second insert with the same areaID fails instead of
     * replacing the stored row.
     */
    private String CREATE_TABLE_ZONE = "create table " + TABLE_ZONE + "( " +
            COLUMN_ZONE_AREA_ID + " text primary key, " +
            COLUMN_ZONE_ZONE_ID + " text," +
            COLUMN_ZONE_AREA_NAME + " text, " +
            COLUMN_ZONE_CENTER_LAT + " text," +
            COLUMN_ZONE_CENTER_LNG + " text, " +
            COLUMN_ZONE_POLYGON + " text);";

    /**
     * Only this statement uses IF NOT EXISTS, so createProviderZoneTable can run when the table
     * already exists without raising an error.
     */
    private String CREATE_TABLE_ZONE_PROVIDER = "CREATE TABLE IF NOT EXISTS " + TABLE_ZONE_PROVIDER + "( " +
            COLUMN_CITY_ID + " text primary key, " +
            COLUMN_CITY_NAME + " text," +
            COLUMN_COORDINATE + " text, " +
            COLUMN_RESTAURANT + " text, " +
            COLUMN_RESTRICTED + " text, " +
            COLUMN_STATUS + " text, " +
            COLUMN_ZONE_ID + " text, " +
            COLUMN_ZONE_NAME + " text, " +
            COLUMN_ZONE_POLYGON + " text);";


    /**
     * The autoincrement id grows with each insert, which lets NotificationManager sort by it to
     * get the newest rows first.
     */
    private String CREATE_TABLE_NOTIFICATION = "create table " + TABLE_NOTIFICATION + "( " +
            COLUMN_NOTIFICATION_ID + " integer primary key autoincrement, " +
            COLUMN_NOTIFICATION_TITLE + " text," +
            COLUMN_NOTIFICATION_MESSAGE + " text," +
            COLUMN_NOTIFICATION_DATE + " text);";


    /**
     * The drop must come first because CREATE TABLE without IF NOT EXISTS fails on an existing
     * table, so together the two steps leave an empty zone table.
     */
    void createZoneTableAgain(SQLiteDatabase db) {
        db.execSQL("drop table if exists zone");
        db.execSQL(CREATE_TABLE_ZONE);
    }

    void createNotificationTableAgain(SQLiteDatabase db) {
        db.execSQL("drop table if exists notification");
        db.execSQL(CREATE_TABLE_NOTIFICATION);
    }

    void createLocationTableAgain(SQLiteDatabase db) {
        db.execSQL("drop table if exists Location");
        db.execSQL(CREATE_TABLE_LOCATION);
    }

    /**
     * Unlike the other resets, dropping and recreating the provider-zone table are separate calls,
     * and the caller controls their order.
     */
    void createProviderZoneTable(SQLiteDatabase db){
        db.execSQL(CREATE_TABLE_ZONE_PROVIDER);
    }

    void dropProviderZoneTable(SQLiteDatabase db){
        db.execSQL("drop table if exists zone_provider");
    }



    public static final String TABLE_ZONE_DROP = "DROP TABLE IF EXISTS";
    public static final String TABLE_LOCATION_DROP = "DROP TABLE IF EXISTS";

    DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_LOCATION);
        db.execSQL(CREATE_TABLE_ZONE);
        db.execSQL(CREATE_TABLE_NOTIFICATION);
        db.execSQL(CREATE_TABLE_ZONE_PROVIDER);
    }

    /**
     * Both version numbers are ignored: an upgrade from any version drops all four tables and
     * rebuilds them empty through onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        db.execSQL("drop table if exists Location");
        db.execSQL("drop table if exists zone");
        db.execSQL("drop table if exists notification");
        db.execSQL("drop table if exists zone_provider");
        onCreate(db);
    }
}
