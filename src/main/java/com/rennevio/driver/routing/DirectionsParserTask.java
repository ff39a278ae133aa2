/*
 * Parses a directions JSON string off the main thread into routes, each a list of point maps built
 * by RouteParser, and hands the result to a RouteCallback on the UI thread.
 */
package com.rennevio.driver.routing;

import android.os.AsyncTask;

import com.rennevio.driver.helper.RouteParser;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class DirectionsParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

    RouteCallback callback;

    public DirectionsParserTask(RouteCallback callback) {
        this.callback = callback;
    }

    /**
     * Only params[0] is read. A missing argument, invalid JSON or a parser error is caught and
     * yields null.
     */
    @Override
    protected List<List<HashMap<String, String>>> doInBackground(String... params) {
        List<List<HashMap<String, String>>> routes = null;

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(params[0]);

            String response = params[0];

            // Starts parsing data
            RouteParser parser = new RouteParser();

            parser.toString();

            // Get the path as a set of points
            routes = parser.parseRoutes(jsonObject);

            routes.toString();

        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

        return routes;
    }

    // Executes in UI thread, after the parsing process
    @Override
    protected void onPostExecute(List<List<HashMap<String, String>>> result) {

        RouteCallback cb = callback;
        // The result may be null, so a callback must handle that case; if no callback is set,
        // nothing is delivered.
        if (cb != null) {
            cb.onRouteParsed(result);
        }
    }

    public interface RouteCallback {
        void onRouteParsed(List<List<HashMap<String, String>>> result);
    }
}
