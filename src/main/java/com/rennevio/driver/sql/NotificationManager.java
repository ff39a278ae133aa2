/*
 * Saves notifications to the notification table and reads back only the most recent few. Each
 * method opens the database through its own DBHelper and closes it before returning.
 */
package com.rennevio.driver.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevio.driver.model.Notification;

import java.util.ArrayList;

public class NotificationManager {

    private DBHelper dbHelper;

    public NotificationManager(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * Only title, message and date are written, and autoincrement assigns the id; the return value
     * is the new row id, or -1 on failure.
     */
    public long addNotification(Notification notification) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DBHelper.COLUMN_NOTIFICATION_TITLE, notification.getTitle());
        values.put(DBHelper.COLUMN_NOTIFICATION_MESSAGE, notification.getMessage());
        values.put(DBHelper.COLUMN_NOTIFICATION_DATE, notification.getDate());
        long commentID = db.insert(DBHelper.TABLE_NOTIFICATION, null, values);
        db.close();
        return commentID;
    }
    public void dropTable() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        dbHelper.createNotificationTableAgain(db);
        db.close();
    }

    /**
     * Sorting by the autoincrement id in descending order with LIMIT 5 returns at most five rows,
     * newest first. For example, with ids 1 to 8 stored, the result holds 8, 7, 6, 5 and 4 in that
     * order.
     */
    public ArrayList<Notification> getNotification() {
        ArrayList<Notification> returnList = new ArrayList<>();
        String query = "select * from " + DBHelper.TABLE_NOTIFICATION +" ORDER BY "+ DBHelper.COLUMN_NOTIFICATION_ID +" DESC LIMIT 5";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String title = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_NOTIFICATION_TITLE));
                String message = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_NOTIFICATION_MESSAGE));
                String data = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_NOTIFICATION_DATE));
                // The Notification constructor takes message, date and title in that order, which
                // differs from the column order.
                Notification notification = new Notification(message, data, title);
                returnList.add(notification);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return returnList;
    }
}
