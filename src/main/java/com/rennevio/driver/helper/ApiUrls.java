/*
 * Derives every endpoint from one base address, so changing the single property moves the whole
 * app. Static fields are initialised in textual order: baseUrl is computed first, and every later
 * constant, as well as host() and port(), reads it. A field declared above baseUrl would therefore
 * see null.
 */
package com.rennevio.driver.helper;

/**
 * Every address the app talks to, built from one setting: the system property {@code rennevio.backend}
 * (default {@code http://127.0.0.1:8089/}, the backend stand-in on this machine). The MQTT broker listens on the
 * next port and the socket.io server on the one after it.
 */
public class ApiUrls {

    public static final String baseUrl = base();
    public static final String ridesUrl = baseUrl + "web/rides";
    public static final String foodsBaseUrl = baseUrl;
    public static final String xmlRidesUrl = baseUrl + "proxy/";
    public static final String zonesUrl = xmlRidesUrl;
    public static final String placesUrl = baseUrl + "places/search";
    public static final String helpUrl = baseUrl + "help/contacts";
    public static final String notificationsUrl = baseUrl + "notifications";
    public static final String termsUrl = baseUrl + "web/terms";
    public static final String referralTncUrl = baseUrl + "web/referral-terms";
    public static final String referralTncBnUrl = baseUrl + "web/referral-terms-bn";
    /**
     * With the default base this is port 8090.
     */
    public static final String mqttUrl = "tcp://" + host() + ":" + (port() + 1);

    /**
     * The trailing slash is forced so the paths appended below join cleanly; without it, baseUrl +
     * "web/rides" would give ":8089web/rides".
     */
    private static String base() {
        String url = System.getProperty("rennevio.backend", "http://127.0.0.1:8089/");
        return url.endsWith("/") ? url : url + "/";
    }

    private static String host() {
        return java.net.URI.create(baseUrl).getHost();
    }

    /**
     * URI.getPort returns -1 when the base names no port, which would give derived ports 0 and 1,
     * so the base must state its port.
     */
    private static int port() {
        return java.net.URI.create(baseUrl).getPort();
    }

    /**
     * Returns the bare base, not ridesUrl.
     */
    public static String getRidesUrl() {
        return baseUrl;
    }

    public static String getFoodsUrl() {
        return foodsBaseUrl;
    }

    public static String getPayUrl() {
        return baseUrl + "pay/";
    }

    /**
     * Same host as the base, two ports above it (8091 for the default), with a trailing slash.
     */
    public static String getPsRidesUrl() {
        return "http://" + host() + ":" + (port() + 2) + "/";
    }
}
