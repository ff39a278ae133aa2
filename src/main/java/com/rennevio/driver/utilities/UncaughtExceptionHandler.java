/*
 * Crash handler that, when an uncaught exception reaches it, renders the throwable's stack trace
 * to text and appends it with a timestamp to a log file in the root of external storage. It then
 * passes the same thread and throwable on to the default handler that was in place when it was
 * built. It writes only while external storage is mounted, and it prints and swallows I/O
 * failures, so the chained handler still runs afterwards.
 */
package com.rennevio.driver.utilities;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String CRASH_REPORT_FILE_NAME = "CRASH_REPORT.log";
    private static final String SIMPLE_DATE_FORMAT_PATTERN = "dd-MM-yyyy, HH:mm:ss  ";
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    private Context context;

    public UncaughtExceptionHandler(Context context){
        this.context = context;

        // The handler in place at construction is the one chained to, so an instance must be built
        // before it is set as the default.
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Joins the arrays into one new array in argument order; for example, lengths 3 and 5 give an
     * 8-byte result with the second array starting at index 3.
     */
    private byte[] concat(byte[]... arrays) {
        // Determine the length of the result array
        int totalLength = 0;
        for (byte[] array : arrays) {
            totalLength += array.length;
        }

        // create the result array
        byte[] result = new byte[totalLength];

        // copy the source arrays into the result array
        int currentIndex = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, currentIndex, array.length);
            currentIndex += array.length;
        }

        return result;
    }

    private boolean externalStorageAvailable() {
        String state = Environment.getExternalStorageState();

        return (Environment.MEDIA_MOUNTED.equals(state));
    }

    private void writeCrashLogToFile(String report){
        if (externalStorageAvailable()){
            File oldLogFile = new File(Environment.getExternalStorageDirectory(), CRASH_REPORT_FILE_NAME);

            try {
                if (!oldLogFile.exists()){
                    oldLogFile.createNewFile();
                }

                // Each entry is the day-month-year and 24-hour time, then ":::  ", the trace and a
                // "###" separator line. The stream opens in append mode, so entries build up in
                // the file, and getBytes uses the platform default charset.
                byte[] logData = concat(
                            new SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN, Locale.ENGLISH)
                            .format(new Date())
                            .concat(":::  ")
                            .getBytes(),
                            report.concat("\n###\n")
                            .getBytes());

                FileOutputStream fos = new FileOutputStream(oldLogFile, true);
                fos.write(logData);
                fos.flush();
                fos.close();

                // CLEAR LOG HISTORY
                String CLEARLOG = "";
                OutputStreamWriter oswcl = new OutputStreamWriter(
                            context.openFileOutput(CRASH_REPORT_FILE_NAME, Context.MODE_PRIVATE));
                oswcl.write(CLEARLOG);
                oswcl.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The trace is printed into an in-memory buffer so it can be written to the file as text.
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);
        String stacktrace = result.toString();
        printWriter.close();

        // Custom action
        writeCrashLogToFile(stacktrace);

        // Default action
        uncaughtExceptionHandler.uncaughtException(t, e);
    }
}
