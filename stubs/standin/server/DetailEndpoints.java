/*
 * Stand-in for the backend's article endpoints: the article (published, preview and, for the site's
 * own app, encrypted), its counters, related stories, comments and replies with their likes, the
 * article's likes and the user's collection, and the media accounts with their followers. Stories
 * come from data/stories.json with what data/details.json adds to some (media account, audio files,
 * contributors); comments and replies are kept with the "mine" endpoints' lists, the user comes
 * from the request's token (MineEndpoints), and an article like without a user is the device's
 * (IMEI header). Part of the stand-in server (StandInServer).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class DetailEndpoints {
    private static final int RELATED = 3;
    private static final int HOT = 3;

    private final MineEndpoints mine;
    private final String siteId;
    private final Map<String, JsonObject> stories = new LinkedHashMap<>();
    private final Map<String, JsonObject> media = new HashMap<>();
    /** Who likes what (article or comment id → user or device), who collected what, who follows what. */
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, Set<String>> collections = new HashMap<>();
    private final Map<String, Set<String>> followers = new HashMap<>();
    private final Map<String, Integer> reads = new HashMap<>();

    private DetailEndpoints(StandInServer server, MineEndpoints mine) {
        this.mine = mine;
        siteId = server.data("site.json").get("siteChannelId").getAsString();
        JsonObject details = server.data("details.json");
        for (JsonElement story : server.data("stories.json").getAsJsonArray("stories")) {
            JsonObject copy = story.getAsJsonObject().deepCopy();
            // the site channel the article belongs to, in whose path the app asks for related stories
            copy.addProperty("channelId", siteId);
            JsonObject extra = details.getAsJsonObject("stories").getAsJsonObject(copy.get("id").getAsString());
            if (extra != null) {
                extra.entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
            }
            stories.put(copy.get("id").getAsString(), copy);
        }
        for (JsonElement account : details.getAsJsonArray("media")) {
            media.put(account.getAsJsonObject().get("code").getAsString(), account.getAsJsonObject());
        }
    }

    static void register(StandInServer server, MineEndpoints mine) {
        DetailEndpoints detail = new DetailEndpoints(server, mine);
        server.route("GET", "/content/{id}.json", r -> detail.story(r.path("id")));
        server.route("GET", "/content/preview/{id}.json", r -> detail.story(r.path("id")));
        server.route("GET", "/subs/app/v1/enc/content/{id}.json", r -> detail.encStory(r));
        server.route("GET", "/doas-rest/rest/api/v1/statistics/timedGrowth", r -> detail.counts(r.field("storyId")));
        server.route("GET", "/v3/api/article_extnum/{id}", r -> detail.counts(r.path("id")));
        server.route("GET", "/channels/{channel}/stories/{id}/recommends.json", r -> detail.related(r.path("id")));
        server.route("GET", "/uis/api/v1/articles/{id}/comments/hotLike-reply-count", r -> detail.hot(r));
        server.route("GET", "/uis/api/v1/articles/{id}/comments/allCommentAndReply", r -> detail.comments(r));
        server.route("GET", "/uis/api/v1/articles/{id}/comments", r -> detail.commentsOf(detail.known(r.path("id"))).size());
        server.route("POST", "/uis/api/v1/private/{id}/comments", r -> detail.comment(r));
        server.route("POST", "/uis/api/v1/private/{id}/comments/{comment}/replies", r -> detail.reply(r));
        server.route("POST", "/uis/api/v1/private/likes/{comment}/likes", r -> detail.like(r, r.path("comment"), true));
        server.route("DELETE", "/uis/api/v1/private/likes/remove/comment/{comment}", r -> detail.like(r, r.path("comment"), false));
        server.route("GET", "/uis/api/v1/private/likes/checkarticle/{id}", r -> detail.has(detail.likes, detail.known(r.path("id")), detail.liker(r)));
        server.route("POST", "/uis/api/v1/private/likes/articles/{id}", r -> detail.like(r, detail.known(r.path("id")), true));
        server.route("DELETE", "/uis/api/v1/private/likes/remove/article/{id}", r -> detail.unlike(r, detail.known(r.path("id"))));
        server.route("GET", "/uis/api/v1/private/favorite-articles/check/{id}", r -> detail.has(detail.collections, detail.known(r.path("id")), detail.userId(r)));
        server.route("POST", "/uis/api/v1/private/favorite-articles", r -> detail.collect(r, detail.known(r.field("itemId")), true));
        server.route("DELETE", "/uis/api/v1/private/favorite-articles", r -> detail.collect(r, detail.known(r.field("itemIds")), false));
        server.route("GET", "/mps-web/pub/v1/channels/{channel}/publishers/codes/{code}.json", r -> detail.account(r.path("code")));
        server.route("POST", "/mps-web/api/v1/private/channels/{channel}/follow-publishers", r -> detail.follow(r, r.field("publisherId"), true));
        server.route("DELETE", "/mps-web/api/v1/private/channels/{channel}/follow-publishers/{publisher}", r -> detail.follow(r, r.path("publisher"), false));
    }

    private String known(String id) {
        if (id == null || !stories.containsKey(id)) {
            throw new StandInServer.Failure(404, "稿件不存在: " + id);
        }
        return id;
    }

    /** The article, which counts as read once more. */
    private synchronized JsonObject story(String id) {
        reads.merge(known(id), 1, Integer::sum);
        return stories.get(id);
    }

    private JsonObject encStory(StandInServer.Request r) {
        if (!siteId.equals(r.header("urlname"))) {
            throw new StandInServer.Failure(401, "urlname不正确");
        }
        return story(r.path("id"));
    }

    private synchronized JsonObject counts(String id) {
        JsonObject counts = new JsonObject();
        counts.addProperty("read_num", reads.getOrDefault(known(id), 0));
        counts.addProperty("share_read_num", 0);
        counts.addProperty("like_num", likes.getOrDefault(id, Set.of()).size());
        counts.addProperty("collect_num", collections.getOrDefault(id, Set.of()).size());
        counts.addProperty("share_num", 0);
        return counts;
    }

    /** Stories of the article's column, in the column's order, the article itself left out. */
    private JsonArray related(String id) {
        String column = stories.get(known(id)).get("columnId").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject story : stories.values()) {
            if (list.size() < RELATED && !story.get("id").getAsString().equals(id) && column.equals(story.get("columnId").getAsString())) {
                list.add(story);
            }
        }
        return list;
    }

    /** The article's comments, each with its likes (and whether the asker likes it) and replies, newest first. */
    private synchronized List<JsonObject> commentsOf(String articleId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : mine.comments) {
            if (articleId.equals(comment.get("articleId").getAsString())) {
                list.add(comment);
            }
        }
        list.sort(Comparator.comparing((JsonObject c) -> c.get("created").getAsString()).reversed());
        return list;
    }

    private synchronized JsonObject shown(JsonObject comment, String asker) {
        JsonObject out = withLikes(comment, asker);
        JsonArray child = new JsonArray();
        for (JsonObject reply : mine.replies) {
            if (reply.has("commentId") && reply.get("commentId").getAsString().equals(out.get("uuid").getAsString())) {
                child.add(withLikes(reply, asker));
            }
        }
        out.add("child", child);
        return out;
    }

    /** A comment or reply with its likes, and whether the asker likes it. */
    private JsonObject withLikes(JsonObject comment, String asker) {
        JsonObject out = comment.deepCopy();
        Set<String> by = likes.getOrDefault(comment.get("uuid").getAsString(), Set.of());
        out.addProperty("commentLikeCount", by.size());
        out.addProperty("commentLikeFlag", by.contains(asker) ? 1 : 0);
        return out;
    }

    /** The most liked comments, then those with the most replies. */
    private JsonArray hot(StandInServer.Request r) {
        String asker = liker(r);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject comment : commentsOf(known(r.path("id")))) {
            shown.add(shown(comment, asker));
        }
        shown.sort(Comparator.comparing((JsonObject c) -> c.get("commentLikeCount").getAsInt())
                .thenComparing(c -> c.getAsJsonArray("child").size()).reversed());
        JsonArray list = new JsonArray();
        shown.stream().limit(HOT).forEach(list::add);
        return list;
    }

    private JsonObject comments(StandInServer.Request r) {
        String asker = liker(r);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject comment : commentsOf(known(r.path("id")))) {
            shown.add(shown(comment, asker));
        }
        return MineEndpoints.page(shown, r);
    }

    private JsonObject comment(StandInServer.Request r) {
        JsonObject user = mine.user(r);
        String articleId = known(r.path("id"));
        JsonObject comment = written(r, user, articleId);
        comment.add("userId", user.get("uuid"));
        comment.addProperty("title", stories.get(articleId).get("title").getAsString());
        synchronized (this) {
            mine.comments.add(0, comment);
        }
        return comment;
    }

    private JsonObject reply(StandInServer.Request r) {
        JsonObject user = mine.user(r);
        String articleId = known(r.path("id"));
        JsonObject to = commentsOf(articleId).stream().filter(c -> c.get("uuid").getAsString().equals(r.path("comment")))
                .findFirst().orElseThrow(() -> new StandInServer.Failure(404, "评论不存在: " + r.path("comment")));
        JsonObject reply = written(r, user, articleId);
        reply.add("commentId", to.get("uuid"));
        reply.add("toUserId", to.get("userId"));
        reply.addProperty("title", stories.get(articleId).get("title").getAsString());
        synchronized (this) {
            mine.replies.add(0, reply);
        }
        return reply;
    }

    private static JsonObject written(StandInServer.Request r, JsonObject user, String articleId) {
        String content = r.field("content");
        if (content == null || content.trim().isEmpty()) {
            throw new StandInServer.Failure(400, "评论内容不能为空");
        }
        JsonObject out = new JsonObject();
        out.addProperty("uuid", UUID.randomUUID().toString());
        out.addProperty("articleId", articleId);
        out.add("nickname", user.get("nicknamePublish"));
        out.addProperty("content", content.trim());
        out.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return out;
    }

    /** The user of the token, or null without one. */
    private String userId(StandInServer.Request r) {
        return r.header("Authorization") == null ? null : mine.user(r).get("uuid").getAsString();
    }

    /** Who likes: the user, else the device. */
    private String liker(StandInServer.Request r) {
        String user = userId(r);
        if (user == null && r.header("IMEI") == null) {
            throw new StandInServer.Failure(400, "缺少 IMEI");
        }
        return user != null ? user : "imei:" + r.header("IMEI");
    }

    private synchronized int has(Map<String, Set<String>> state, String id, String who) {
        return who != null && state.getOrDefault(id, Set.of()).contains(who) ? 1 : 0;
    }

    private synchronized JsonObject like(StandInServer.Request r, String id, boolean on) {
        String who = liker(r);
        toggle(likes, id, who, on);
        return new JsonObject();
    }

    /** Takes an article's like back; the answer is the article's id (the app reads a string). */
    private String unlike(StandInServer.Request r, String id) {
        like(r, id, false);
        return id;
    }

    private JsonObject collect(StandInServer.Request r, String id, boolean on) {
        String user = mine.user(r).get("uuid").getAsString();
        synchronized (this) {
            toggle(collections, id, user, on);
        }
        JsonObject out = new JsonObject();
        out.addProperty("itemId", id);
        return out;
    }

    private JsonObject account(String code) {
        JsonObject account = media.get(code);
        if (account == null) {
            throw new StandInServer.Failure(404, "媒体号不存在: " + code);
        }
        return account;
    }

    private JsonObject follow(StandInServer.Request r, String publisherId, boolean on) {
        String user = mine.user(r).get("uuid").getAsString();
        if (media.values().stream().noneMatch(m -> m.get("uuid").getAsString().equals(publisherId))) {
            throw new StandInServer.Failure(404, "媒体号不存在: " + publisherId);
        }
        synchronized (this) {
            toggle(followers, publisherId, user, on);
        }
        return new JsonObject();
    }

    private static void toggle(Map<String, Set<String>> state, String id, String who, boolean on) {
        Set<String> set = state.computeIfAbsent(id, k -> new HashSet<>());
        if (on) {
            set.add(who);
        } else {
            set.remove(who);
        }
    }
}
