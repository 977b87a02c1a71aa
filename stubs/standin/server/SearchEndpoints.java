/*
 * Stand-in for the backend's search endpoints: the story search by keyword and filters, answered
 * from data/stories.json and data/columns.json, and the ad pages, from data/search.json. Part of
 * the stand-in server (StandInServer).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SearchEndpoints {
    private final List<JsonObject> stories = new ArrayList<>();
    private final int pageSize;
    /** Each column's parent column, from the column tree. */
    private final Map<String, String> parents = new HashMap<>();
    private final JsonArray adPages;

    private SearchEndpoints(StandInServer server) {
        JsonObject storyData = server.data("stories.json");
        storyData.getAsJsonArray("stories").forEach(story -> stories.add(story.getAsJsonObject()));
        pageSize = storyData.get("pageSize").getAsInt();
        index(server.data("columns.json").getAsJsonArray("columns"), null);
        adPages = server.data("search.json").getAsJsonArray("adPages");
    }

    static void register(StandInServer server) {
        SearchEndpoints search = new SearchEndpoints(server);
        server.route("GET", "/search/", search::search);
        server.route("GET", "/v3/api/ad_page", search::adPage);
    }

    private void index(JsonArray columns, String parent) {
        for (JsonElement element : columns) {
            JsonObject column = element.getAsJsonObject();
            String id = column.get("uuid").getAsString();
            if (parent != null) {
                parents.put(id, parent);
            }
            if (column.has("children")) {
                index(column.getAsJsonArray("children"), id);
            }
        }
    }

    /**
     * One page (from 0) of the stories whose title holds the keyword, filtered by
     * ext[columnId.eq], ext[parentColumnIds.eq|neq] (the story's columns and their parents),
     * ext[storyType.eq] and ext[contentType.eq].
     */
    private JsonObject search(StandInServer.Request request) {
        String keyword = request.field("keyword") == null ? "" : request.field("keyword");
        int page = request.intField("page", 0);
        String columnId = request.field("ext[columnId.eq]");
        String parentIn = request.field("ext[parentColumnIds.eq]");
        String parentOut = request.field("ext[parentColumnIds.neq]");
        String storyType = request.field("ext[storyType.eq]");
        String contentType = request.field("ext[contentType.eq]");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject story : stories) {
            Set<String> columnPath = columnPath(story);
            if (story.get("title").getAsString().contains(keyword)
                    && (columnId == null || columnId.equals(story.get("columnId").getAsString()))
                    && (parentIn == null || columnPath.contains(parentIn))
                    && (parentOut == null || !columnPath.contains(parentOut))
                    && (storyType == null || storyType.equals(text(story, "storyType")))
                    && (contentType == null || contentType.equals(text(story, "contentType")))) {
                found.add(story);
            }
        }
        JsonArray content = new JsonArray();
        for (int i = Math.max(page, 0) * pageSize; i < Math.min(found.size(), (page + 1) * pageSize); i++) {
            content.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("number", page);
        data.addProperty("totalPages", (found.size() + pageSize - 1) / pageSize);
        return data;
    }

    private Set<String> columnPath(JsonObject story) {
        Set<String> path = new HashSet<>();
        List<String> ids = new ArrayList<>();
        ids.add(story.get("columnId").getAsString());
        story.getAsJsonArray("columnIds").forEach(id -> ids.add(id.getAsString()));
        for (String column : ids) {
            while (column != null && path.add(column)) {
                column = parents.get(column);
            }
        }
        return path;
    }

    private static String text(JsonObject story, String key) {
        return story.has(key) ? story.get(key).getAsString() : null;
    }

    /** The ad groups of a type, those of the given region_code or of every region. */
    private JsonArray adPage(StandInServer.Request request) {
        String type = request.field("type");
        String region = request.field("region_code");
        JsonArray groups = new JsonArray();
        for (JsonElement element : adPages) {
            JsonObject group = element.getAsJsonObject();
            String groupRegion = text(group, "regionCode");
            if (group.get("type").getAsString().equals(type) && (groupRegion == null || groupRegion.equals(region))) {
                JsonObject out = new JsonObject();
                out.add("ads", group.get("ads"));
                groups.add(out);
            }
        }
        return groups;
    }
}
