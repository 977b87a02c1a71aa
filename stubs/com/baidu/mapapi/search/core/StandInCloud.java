/*
 * Part of the stand-in for the Baidu map search SDK (com.baidu.mapapi.search, not served by any
 * registry): the searches ask the place endpoints of the stand-in server (MapEndpoints) at the
 * address the app is pointed at (system property app.base.url) on a worker thread, and hand the
 * answer's data, or null when there is none, to the main thread, where the SDK's listeners are
 * called.
 */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class StandInCloud {
    public interface Answer {
        void answer(JsonElement data);
    }

    private StandInCloud() {
    }

    /** Asks path with the query's name and value pairs. */
    public static void ask(String path, Answer answer, Object... query) {
        StringBuilder url = new StringBuilder(System.getProperty("app.base.url", "") + path);
        for (int i = 0; i + 1 < query.length; i += 2) {
            url.append(i == 0 ? '?' : '&').append(query[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(query[i + 1]), StandardCharsets.UTF_8));
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JsonElement data = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    JsonObject envelope = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    if (envelope.get("code").getAsInt() == 0) {
                        data = envelope.get("data");
                    }
                }
            } catch (Exception e) {
                // no answer: the search reports nothing found
            }
            JsonElement result = data;
            main.post(() -> answer.answer(result));
        }, "map-search").start();
    }

    /** A place of an answer, as the results hand it on. */
    public static PoiInfo place(JsonObject place) {
        PoiInfo info = new PoiInfo();
        info.name = text(place, "name");
        info.address = text(place, "address");
        info.phoneNum = text(place, "tel");
        info.location = new LatLng(place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
        return info;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : null;
    }
}
