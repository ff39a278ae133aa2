/*
 * Stores and reads location samples in the Location table through this class's own DBHelper. Each
 * method opens the database, performs one insert, reset or query, and closes it before returning,
 * so no connection stays open between calls. getLocations returns all rows for one requestID as
 * LatiLongi objects.
 */
package com.rennevio.driver.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class LatiLongiManeger {
	private DBHelper dbHelper;

	public LatiLongiManeger(Context context) {
		dbHelper = new DBHelper(context);
	}

	/**
	 * Returns the new row id, or -1 if SQLiteDatabase.insert fails; the id column is filled by
	 * autoincrement.
	 */
	public long addLocation(LatiLongi com) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DBHelper.COLUMN_REQUEST_ID, com.getRequestID());
		values.put(DBHelper.COLUMN_LATITUDE, com.getLatitude());
		values.put(DBHelper.COLUMN_LONGITUDE, com.getLongitude());
		values.put(DBHelper.COLUMN_TIME_TAKEN, com.getTimeTaken());
		values.put(DBHelper.COLUMN_TOTAL_DISTANCE, com.getTotalDistance());
		values.put(DBHelper.COLUMN_ACCURAY, com.getAccurcy());
		values.put(DBHelper.COLUMN_PER_DISTANCE, com.getDistance());
		values.put(DBHelper.COLUMN_SPEED_CALCULATION, com.getPerHourKilometer());
		long CommID = db.insert(DBHelper.TABLE_LOCATION, null, values);
		db.close();
		return CommID;
	}

	/**
	 * Empties the table by dropping and recreating it, which deletes the samples for every
	 * request, not just one.
	 */
	public void dropTable() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		dbHelper.createLocationTableAgain(db);
		db.close();
	}

	/**
	 * The requestID is bound as a query argument rather than concatenated into the SQL. There is
	 * no ORDER BY, so rows come back in whatever order SQLite returns, and an unmatched id yields
	 * an empty list. Each object gets the requestID argument rather than a value read from the
	 * row.
	 */
	public ArrayList<LatiLongi> getLocations(String requestID) {
		ArrayList<LatiLongi> returnList = new ArrayList<>();
		String query = "select * from " + DBHelper.TABLE_LOCATION + " where requestID = ?";
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(query, new String[]{requestID});
		if (cursor.moveToFirst()) {
			do {
				String latitude = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_LATITUDE));
				String longitude = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_LONGITUDE));
				String totalDistance = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_TOTAL_DISTANCE));
				String time_taken = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_TIME_TAKEN));
				String accuracy = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_ACCURAY));
				String perDistance = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_PER_DISTANCE));
				String perKilometer = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_SPEED_CALCULATION));
				LatiLongi latiLongi = new LatiLongi(requestID, latitude, longitude, totalDistance, time_taken, accuracy, perDistance, perKilometer);
				returnList.add(latiLongi);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return returnList;
	}
}
