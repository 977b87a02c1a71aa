/*
 * Stand-in for the news backend's endpoints (columns, column pages, side drawer, hot words,
 * services, media matrix), answered from data/columns.json, data/stories.json
 * and data/site.json. Part of the stand-in server (StandInServer).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class NewsEndpoints {
    private final Map<String, JsonObject> columns = new LinkedHashMap<>();
    private final JsonArray columnTree;
    private final JsonObject coverImages;
    private final JsonArray encColumnIds;
    private final Map<String, JsonObject> stories = new LinkedHashMap<>();
    private final JsonArray blocks;
    private final int pageSize;
    private final JsonObject site;
    private final String siteId;
    /** Stories already served in the user's subscribed lists. */
    private final Set<String> read = new HashSet<>();

    private NewsEndpoints(StandInServer server) {
        JsonObject columnData = server.data("columns.json");
        columnTree = columnData.getAsJsonArray("columns");
        index(columnTree);
        coverImages = columnData.getAsJsonObject("coverImages");
        encColumnIds = columnData.getAsJsonArray("encColumnIds");
        JsonObject storyData = server.data("stories.json");
        for (JsonElement story : storyData.getAsJsonArray("stories")) {
            stories.put(story.getAsJsonObject().get("id").getAsString(), story.getAsJsonObject());
        }
        blocks = storyData.getAsJsonArray("blocks");
        pageSize = storyData.get("pageSize").getAsInt();
        site = server.data("site.json");
        siteId = site.get("siteChannelId").getAsString();
    }

    static void register(StandInServer server) {
        NewsEndpoints news = new NewsEndpoints(server);
        server.route("GET", "/columns.json", r -> news.columnTree);
        server.route("GET", "/columns/{id}/children.json", r -> news.children(r.path("id")));
        server.route("GET", "/columns/{id}/column.json", r -> news.column(r.path("id")));
        server.route("GET", "/columns/{id}/stories.json", r -> news.page(r.path("id"), "0"));
        server.route("GET", "/columns/{id}/pages/{page}/stories.json", r -> news.page(r.path("id"), r.path("page")));
        server.route("GET", "/subs/app/v1/enc/columns.json", r -> news.encColumns(r));
        server.route("GET", "/subs/app/v1/enc/columns/{id}/stories.json", r -> news.encPage(r, "0"));
        server.route("GET", "/subs/app/v1/enc/columns/{id}/pages/{page}/stories.json", r -> news.encPage(r, r.path("page")));
        server.route("GET", "/subs/app/v1/enc/user_unread", r -> news.unread(r));
        server.route("GET", "/nams-res/apps/{site}/services/sideSlipColumn.json", r -> news.site(r, "drawer"));
        server.route("GET", "/nams-res/apps/{site}/services/services.json", r -> news.services(r, false));
        server.route("GET", "/nams-res/apps/{site}/services/servicesSideSlip.json", r -> news.services(r, true));
        server.route("GET", "/cass/api/search/customHotWordGroup", r -> sorted(news.site.getAsJsonArray("hotWordGroups"), "displayOrder"));
        server.route("GET", "/cass/api/search/customHotWord", r -> news.hotWords(r));
    }

    private void index(JsonArray list) {
        for (JsonElement element : list) {
            JsonObject column = element.getAsJsonObject();
            columns.put(column.get("uuid").getAsString(), column);
            if (column.has("children")) {
                index(column.getAsJsonArray("children"));
            }
        }
    }

    private JsonObject known(String columnId) {
        JsonObject column = columns.get(columnId);
        if (column == null) {
            throw new StandInServer.Failure(404, "栏目不存在: " + columnId);
        }
        return column;
    }

    private JsonArray children(String columnId) {
        JsonObject column = known(columnId);
        return column.has("children") ? column.getAsJsonArray("children") : new JsonArray();
    }

    private JsonObject column(String columnId) {
        JsonObject column = known(columnId).deepCopy();
        column.remove("children");
        if (coverImages.has(columnId)) {
            column.add("coverImageUrl", coverImages.get(columnId));
        }
        return column;
    }

    /**
     * One page of a column (pages count from 0): the column's blocks on the first page, then its
     * other stories, pageSize a page.
     */
    private JsonObject page(String columnId, String pageText) {
        known(columnId);
        int page;
        try {
            page = Integer.parseInt(pageText);
        } catch (NumberFormatException e) {
            throw new StandInServer.Failure(400, "page is not a number: " + pageText);
        }
        JsonArray pageBlocks = new JsonArray();
        Set<String> inBlocks = new HashSet<>();
        for (JsonElement element : blocks) {
            JsonObject block = element.getAsJsonObject();
            if (!columnId.equals(block.get("columnId").getAsString())) {
                continue;
            }
            JsonArray storyList = new JsonArray();
            for (JsonElement id : block.getAsJsonArray("storyIds")) {
                inBlocks.add(id.getAsString());
                storyList.add(stories.get(id.getAsString()));
            }
            JsonObject out = new JsonObject();
            out.add("name", block.get("name"));
            out.add("contentShowType", block.get("contentShowType"));
            out.add("storyList", storyList);
            pageBlocks.add(out);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject story : stories.values()) {
            if (!inBlocks.contains(story.get("id").getAsString()) && inColumn(story, columnId)) {
                list.add(story);
            }
        }
        JsonArray storyList = new JsonArray();
        for (int i = Math.max(page, 0) * pageSize; i < Math.min(list.size(), (page + 1) * pageSize); i++) {
            storyList.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("blocks", page == 0 ? pageBlocks : new JsonArray());
        data.add("storyList", storyList);
        return data;
    }

    private static boolean inColumn(JsonObject story, String columnId) {
        if (columnId.equals(story.get("columnId").getAsString())) {
            return true;
        }
        for (JsonElement id : story.getAsJsonArray("columnIds")) {
            if (columnId.equals(id.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The subscribed lists answer only the site's own app, named in the urlname header. */
    private void checkUrlName(StandInServer.Request request) {
        if (!siteId.equals(request.header("urlname"))) {
            throw new StandInServer.Failure(401, "urlname不正确");
        }
    }

    private JsonArray encColumns(StandInServer.Request request) {
        checkUrlName(request);
        JsonArray list = new JsonArray();
        for (JsonElement id : encColumnIds) {
            list.add(columns.get(id.getAsString()));
        }
        return list;
    }

    private JsonObject encPage(StandInServer.Request request, String page) {
        checkUrlName(request);
        String columnId = request.path("id");
        if (!encColumnIds.contains(new JsonPrimitive(columnId))) {
            throw new StandInServer.Failure(403, "未订阅该栏目: " + columnId);
        }
        JsonObject data = page(columnId, page);
        synchronized (read) {
            for (JsonElement story : data.getAsJsonArray("storyList")) {
                read.add(story.getAsJsonObject().get("id").getAsString());
            }
        }
        return data;
    }

    /** unReads is 1 while a story of a subscribed column has not been served in its list yet. */
    private JsonObject unread(StandInServer.Request request) {
        checkUrlName(request);
        int unread = 0;
        synchronized (read) {
            for (JsonObject story : stories.values()) {
                for (JsonElement id : encColumnIds) {
                    if (inColumn(story, id.getAsString()) && !read.contains(story.get("id").getAsString())) {
                        unread = 1;
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("unReads", unread);
        return data;
    }

    private JsonElement site(StandInServer.Request request, String key) {
        if (!siteId.equals(request.path("site"))) {
            throw new StandInServer.Failure(404, "站点不存在: " + request.path("site"));
        }
        return site.get(key);
    }

    /** The service groups in order; for the side drawer only the services marked sideSlip. */
    private JsonArray services(StandInServer.Request request, boolean sideSlipOnly) {
        JsonArray groups = new JsonArray();
        for (JsonElement element : sorted(site(request, "services").getAsJsonArray(), "index")) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            JsonArray kept = new JsonArray();
            for (JsonElement service : sorted(group.getAsJsonArray("services"), "order")) {
                if (!sideSlipOnly || service.getAsJsonObject().get("sideSlip").getAsBoolean()) {
                    kept.add(service);
                }
            }
            group.add("services", kept);
            if (kept.size() > 0) {
                groups.add(group);
            }
        }
        return groups;
    }

    /** The hot words of one group (groupId) or of all, in display order, size at most. */
    private JsonArray hotWords(StandInServer.Request request) {
        String channelId = request.field("channelId");
        if (channelId != null && !siteId.equals(channelId)) {
            throw new StandInServer.Failure(404, "站点不存在: " + channelId);
        }
        String groupId = request.field("groupId");
        int size = request.intField("size", 20);
        JsonArray words = new JsonArray();
        for (JsonElement element : sorted(site.getAsJsonArray("hotWords"), "displayOrder")) {
            JsonObject word = element.getAsJsonObject();
            if (words.size() < size && (groupId == null || groupId.equals(word.get("groupId").getAsString()))) {
                JsonObject story = stories.get(word.get("storyId").getAsString());
                JsonObject out = word.deepCopy();
                out.add("storyType", story.get("storyType"));
                out.add("contentType", story.get("contentType"));
                out.add("storyJson", story);
                words.add(out);
            }
        }
        return words;
    }

    private static JsonArray sorted(JsonArray array, String key) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        list.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get(key).getAsInt()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
