/*
 * Walks each route's legs and steps in order and decodes every step's encoded polyline. All points
 * of a route go into one flat list, so consecutive steps join end to end. Points come back as
 * decimal text in string maps rather than as coordinate objects.
 */
package com.rennevio.driver.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a directions answer ({@code routes[].legs[].steps[].polyline.points}) into one list of
 * points per route. Each point is a map with the keys "lat" and "lng" holding decimal text.
 */
public class RouteParser {

    public List<List<HashMap<String, String>>> parseRoutes(JSONObject jsonObject) {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        // A missing key or a wrong type throws JSONException and ends parsing: routes already
        // finished are returned, while the route being built and all later routes are dropped.
        try {
            JSONArray jsonRoutes = jsonObject.getJSONArray("routes");
            for (int i = 0; i < jsonRoutes.length(); i++) {
                List<HashMap<String, String>> path = new ArrayList<>();
                JSONArray jsonLegs = jsonRoutes.getJSONObject(i).getJSONArray("legs");
                for (int j = 0; j < jsonLegs.length(); j++) {
                    JSONArray jsonSteps = jsonLegs.getJSONObject(j).getJSONArray("steps");
                    for (int k = 0; k < jsonSteps.length(); k++) {
                        String polyline = jsonSteps.getJSONObject(k).getJSONObject("polyline").getString("points");
                        for (double[] point : decodePolyline(polyline)) {
                            HashMap<String, String> position = new HashMap<>();
                            position.put("lat", Double.toString(point[0]));
                            position.put("lng", Double.toString(point[1]));
                            path.add(position);
                        }
                    }
                }
                routes.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return routes;
    }

    /**
     * Decodes an encoded polyline into latitude/longitude pairs.
     */
    private List<double[]> decodePolyline(String encoded) {
        List<double[]> points = new ArrayList<>();
        int index = 0;
        int length = encoded.length();
        // lat and lng run on across the whole string, because each pair encodes only the change
        // from the previous point.
        int lat = 0;
        int lng = 0;
        while (index < length) {
            int shift = 0;
            int result = 0;
            int b;
            do {
                // Each character minus 63 gives six bits: the low five are data, added with the
                // least significant group first, and the 0x20 bit says another group follows.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The lowest bit holds the sign. For example, a single group of value 1 gives result
            // 1, which is odd, so the change is ~0 = -1; a value of 2 gives +1.
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            // Values count whole units of 1e-5 degree, so a running lat of 2378000 becomes 23.78.
            points.add(new double[]{lat / 1E5, lng / 1E5});
        }
        return points;
    }
}
