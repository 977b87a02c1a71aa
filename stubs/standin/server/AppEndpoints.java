/*
 * Stand-in for the backend's app endpoints: the app channel configuration and the version check,
 * answered from data/site.json. Part of the stand-in server (StandInServer).
 */
package standin.server;

import com.google.gson.JsonObject;

final class AppEndpoints {

    static void register(StandInServer server) {
        JsonObject site = server.data("site.json");
        String siteId = site.get("siteChannelId").getAsString();
        server.route("GET", "/nams-res/apps/{site}/config.json", r -> {
            if (!siteId.equals(r.path("site"))) {
                throw new StandInServer.Failure(404, "站点不存在: " + r.path("site"));
            }
            JsonObject channel = site.getAsJsonObject("appChannel").deepCopy();
            // the site's theme of the day (3 festival, 4 gray) can be set for a run: -Dstandin.theme=N
            if (System.getProperty("standin.theme") != null) {
                channel.getAsJsonObject("theme").addProperty("theme", Integer.parseInt(System.getProperty("standin.theme")));
            }
            return channel;
        });
        server.route("GET", "/v3/api/check_update", r -> site.get("version"));
    }
}
