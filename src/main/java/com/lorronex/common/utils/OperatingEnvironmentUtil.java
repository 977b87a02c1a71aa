package com.lorronex.common.utils;

/**
 * The server environment the app talks to. The JVM system property app.base.url, when set, is the
 * base URL (the tests and the start command point it at the stand-in server on this machine);
 * otherwise the production or the test server, as last chosen with switchEnvironment.
 */
public class OperatingEnvironmentUtil {
    private static final String PRODUCTION_URL = "https://edit.newsroom.example";
    private static final String TEST_URL = "https://test.newsroom.example";

    private static boolean production = true;

    public static String getBaseUrl() {
        String url = System.getProperty("app.base.url");
        if (url != null && !url.isEmpty()) {
            return url;
        }
        return production ? PRODUCTION_URL : TEST_URL;
    }

    /**
     * The base of the relative links in article pages.
     */
    public static String getBaseHtmlUrl() {
        return getBaseUrl() + "/";
    }

    public static String getSiteChannelId() {
        return "66f3b595e4b064c002b9432b";
    }

    /**
     * The column of the home page.
     */
    public static String getHomeChannelId() {
        return "66f69900e4b064c002b94301";
    }

    /**
     * The root column of the media accounts (the media matrix).
     */
    public static String getMpsRootColumn() {
        return "671657c9e4b0487319edb9a9";
    }

    /**
     * The column of the e-paper.
     */
    public static String getEPageColumnId() {
        return "66f69900e4b064c002b94309";
    }

    /**
     * The storage bucket that uploads go to.
     */
    public static String getTargetId() {
        return "zgdlq";
    }

    public void switchEnvironment(boolean isProduction) {
        production = isProduction;
    }
}
