/*
 * Stand-in for the backend's app-shell endpoints: the ads (spaces with their ads from data/ads.json,
 * the upload of ad behaviour) and the start and behaviour statistics. Part of the stand-in server
 * (StandInServer); what it was sent is kept for the run.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ShellEndpoints {
    /** The ad behaviour and statistics records received, in order. */
    public static final List<JsonObject> records = new ArrayList<>();

    static void register(StandInServer server) {
        String siteId = server.data("site.json").get("siteChannelId").getAsString();
        JsonArray spaces = server.data("ads.json").getAsJsonArray("spaces");
        Set<String> adIds = new HashSet<>();
        for (JsonElement space : spaces) {
            for (JsonElement item : space.getAsJsonObject().getAsJsonArray("adItems")) {
                adIds.add(item.getAsJsonObject().get("id").getAsString());
            }
        }
        server.route("GET", "/v3/api/ad_list", r -> {
            checkSite(siteId, r);
            return spaces;
        });
        server.route("GET", "/v3/api/ad_space", r -> {
            checkSite(siteId, r);
            JsonArray list = new JsonArray();
            spaces.forEach(space -> list.add(space.getAsJsonObject().get("webAdSpace")));
            return list;
        });
        server.route("POST", "/v3/api/ad_behavior", r -> {
            int taken = 0;
            for (JsonElement element : JsonParser.parseString(r.body()).getAsJsonArray()) {
                JsonObject behaviour = element.getAsJsonObject();
                if (behaviour.has("adId") && adIds.contains(behaviour.get("adId").getAsString()) && behaviour.has("action")) {
                    record("ad_" + behaviour.get("action").getAsString(), behaviour);
                    taken++;
                }
            }
            return taken;
        });
        server.route("POST", "/doas-rest/rest/api/v1/statistics/startAppNoLogin", r -> record("startAppNoLogin", new JsonObject()));
        server.route("POST", "/doas-rest/rest/api/v1/statistics/startAppLogin", r -> record("startAppLogin", new JsonObject()));
        server.route("POST", "/doas-rest/rest/api/v1/statistics/behavior", r -> {
            JsonObject behaviour = JsonParser.parseString(r.body()).getAsJsonObject();
            if (!behaviour.has("storyId") || !behaviour.has("behaviorType")) {
                throw new StandInServer.Failure(400, "缺少 storyId 或 behaviorType");
            }
            return record("behavior", behaviour);
        });
    }

    private static void checkSite(String siteId, StandInServer.Request r) {
        if (!siteId.equals(r.field("channelId"))) {
            throw new StandInServer.Failure(404, "站点不存在: " + r.field("channelId"));
        }
    }

    private static synchronized JsonObject record(String type, JsonObject body) {
        JsonObject record = body.deepCopy();
        record.addProperty("record", type);
        records.add(record);
        return null;
    }
}
