/*
 * Static helpers that parse server date strings with SimpleDateFormat and reformat them for
 * display, or compute a next-day date or a short elapsed-time label. Each call builds its own
 * formatter instances, parses with a fixed pattern, passes the Date through a Calendar and formats
 * it with a display pattern. Parsing and formatting both use the device's default time zone, so
 * the wall-clock time carries over unchanged. Methods that declare ParseException throw it on
 * input that does not match; the parsing methods that catch it log it and return empty text or
 * null.
 */
package com.rennevio.driver.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTypeConversion {

    /**
     * Reads a time-only string such as 14:05:00 and returns 12-hour text such as 02:05 PM in an
     * English locale. The AM/PM marker follows the device locale.
     */
    public static String getAmPmTime(String serverDate) throws ParseException {
        String time12;

        Date utcTime;
        SimpleDateFormat utcFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        utcTime = utcFormat.parse(serverDate);
        Calendar calender = Calendar.getInstance();
        calender.setTime(utcTime);

        SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        time12 = time.format(calender.getTime());
        return time12;
    }

    /**
     * Returns only the two-digit day of month from a yyyy-MM-dd HH:mm:ss string, for example 07
     * for the seventh.
     */
    public static String getDate(String serverDate) throws ParseException {
        String date;

        Date utcTime;
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utcTime = utcFormat.parse(serverDate);
        Calendar calender = Calendar.getInstance();
        calender.setTime(utcTime);

        SimpleDateFormat dayMonth = new SimpleDateFormat("dd", Locale.getDefault());
        date = dayMonth.format(calender.getTime());
        return date;
    }

    /**
     * fromFormat is parsed with Locale.US, so month and day names in the input must be English,
     * while toFormat uses the device locale. Returns empty text when parsing fails.
     */
    public static String getDateTime(String fromFormat, String toFormat, String serverDate) {
        Date serverDate1 = null;
        SimpleDateFormat fromD = new SimpleDateFormat(fromFormat, Locale.US);
        try {
            serverDate1 = fromD.parse(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar calender = Calendar.getInstance();
        calender.setTime(serverDate1);

        SimpleDateFormat toD = new SimpleDateFormat(toFormat, Locale.getDefault());
        return toD.format(calender.getTime());
    }

    public static String getFormattedDate(String serverDate) throws ParseException {
        String dateFormatted;

        Date dateServer;
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        dateServer = utcFormat.parse(serverDate);
        Calendar calender = Calendar.getInstance();
        calender.setTime(dateServer);

        // yyy prints the full year, because SimpleDateFormat shortens the year only for exactly
        // two letters.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyy", Locale.getDefault());
        dateFormatted = dateFormat.format(calender.getTime());
        return dateFormatted;
    }

    /**
     * Returns null instead of a Date when the text does not begin with a yyyy-MM-dd date.
     */
    public static Date getFormattedDateFromString(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date formatted = null;
        try {
            formatted = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * Returns the abbreviated month name in the device locale, for example Mar in English.
     */
    public static String getMonth(String serverDate) throws ParseException {
        String month;

        Date utcTime;
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utcTime = utcFormat.parse(serverDate);
        Calendar calender = Calendar.getInstance();
        calender.setTime(utcTime);

        SimpleDateFormat dayMonth = new SimpleDateFormat("MMM", Locale.getDefault());
        month = dayMonth.format(calender.getTime());
        return month;
    }

    /**
     * Returns the gap between the two timestamps as whole hours within a day, or as minutes when
     * the hour part is zero. The % 24 discards days and the absolute values discard the sign. So
     * 3h25m gives 3 hour(s), 40 minutes gives 40 min(s), 26 hours gives 2 hour(s), and 24h05m
     * gives 5 min(s). If parsing fails the result is empty.
     */
    public static String getRemainingHour(String serverDate, String nowServerDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());

        long difference;
        long diffHours = 0;
        long diffMinutes = 0;

        String returnDate = "";
        try {
            Date d1 = dateFormat.parse(serverDate);
            Date d2 = dateFormat.parse(nowServerDate);

            //in milliseconds
            difference = d2.getTime() - d1.getTime();

            diffMinutes = difference / (60 * 1000) % 60;
            diffHours = difference / (60 * 60 * 1000) % 24;

            if (diffHours < 0) {
                diffHours = -1 * diffHours;
            }
            if (diffMinutes < 0) {
                diffMinutes = -1 * diffMinutes;
            }
            returnDate = diffHours + " hour(s)";
            if (diffHours == 0) {
                returnDate = diffMinutes + " min(s)";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    /**
     * Gives the same 12-hour output as getAmPmTime, but from a full date-time string.
     */
    public static String getTime(String serverDate) throws ParseException {
        String time12;

        Date utcTime;
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utcTime = utcFormat.parse(serverDate);
        Calendar calender = Calendar.getInstance();
        calender.setTime(utcTime);

        SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        time12 = time.format(calender.getTime());
        return time12;
    }

    /**
     * Returns the four-digit year from a full date-time string.
     */
    public static String getYear(String serverDate) throws ParseException {
        String year;

        Date utcTime;
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utcTime = utcFormat.parse(serverDate);
        Calendar calender = Calendar.getInstance();
        calender.setTime(utcTime);

        SimpleDateFormat dayMonth = new SimpleDateFormat("yyyy", Locale.getDefault());
        year = dayMonth.format(calender.getTime());
        return year;
    }

    /**
     * Calendar.add rolls over month and year boundaries, so the last day of a month becomes the
     * first day of the next month. Parses and formats in the device locale, and returns empty text
     * if the input is not yyyy-MM-dd.
     */
    public static String incrementDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        String formattedDate = "";
        try {
            Date currentDate = dateFormat.parse(date);
            calendar.setTime(currentDate);
            calendar.add(Calendar.DATE, 1);
            formattedDate = dateFormat.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

}
