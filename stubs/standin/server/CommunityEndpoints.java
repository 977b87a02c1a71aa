/*
 * Stand-in for the community backend's endpoints: posts in pages (by circle, author, keyword or
 * collection), like, follow, users, circles and their notice and members, hot search, report
 * reasons and reports, top, excellent, delete, activities, messages and the common parameters,
 * answered from data/community.json. The user is the one the app names in its userId header; what
 * users change lives in memory while the server runs. Part of the stand-in server (StandInServer).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class CommunityEndpoints {
    private final JsonObject data;
    private final String base;
    private final int pageSize;
    private final long now = System.currentTimeMillis();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> circles = new LinkedHashMap<>();
    private final Map<String, JsonObject> posts = new LinkedHashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    /** Reports made: reporter, kind and item. */
    private final Set<String> reports = new HashSet<>();

    private CommunityEndpoints(StandInServer server) {
        data = server.data("community.json");
        base = server.getUrl();
        pageSize = data.get("pageSize").getAsInt();
        index(data.getAsJsonArray("users"), "userId", users);
        index(data.getAsJsonArray("circles"), "uuid", circles);
        index(data.getAsJsonArray("posts"), "postId", posts);
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("follows").entrySet()) {
            follows.put(entry.getKey(), strings(entry.getValue().getAsJsonArray()));
        }
    }

    static void register(StandInServer server) {
        CommunityEndpoints c = new CommunityEndpoints(server);
        String api = "/community/api";
        server.route("GET", api + "/posts", c::posts);
        server.route("POST", api + "/posts/{postId}/like", r -> c.like(r, true));
        server.route("DELETE", api + "/posts/{postId}/like", r -> c.like(r, false));
        server.route("POST", api + "/posts/{postId}/good", r -> c.good(r, true));
        server.route("DELETE", api + "/posts/{postId}/good", r -> c.good(r, false));
        server.route("DELETE", api + "/posts/{postId}/collect", c::uncollect);
        server.route("POST", api + "/users/register", c::registerUser);
        server.route("GET", api + "/users/{userId}", r -> c.author(c.known(c.users, r.path("userId")), r.header("userId")));
        server.route("POST", api + "/users/{userId}/follow", r -> c.follow(r, true));
        server.route("DELETE", api + "/users/{userId}/follow", r -> c.follow(r, false));
        server.route("GET", api + "/hotSearch", r -> c.data.get("hotSearch"));
        server.route("GET", api + "/params", r -> c.data.get("params"));
        server.route("GET", api + "/reasons", r -> c.data.getAsJsonObject("reasons").get(c.reasonKind(r)));
        server.route("POST", api + "/report/post", r -> c.report(r, "post"));
        server.route("POST", api + "/report/user", r -> c.report(r, "user"));
        server.route("GET", api + "/circles/followed", r -> c.followedCircles(c.login(r)));
        server.route("GET", api + "/circles/{circleId}", c::circleOf);
        server.route("GET", api + "/circles/{circleId}/members", c::members);
        server.route("POST", api + "/circles/{circleId}/notice", c::notice);
        server.route("POST", api + "/circles/{circleId}/top/{postId}", r -> c.top(r, true));
        server.route("DELETE", api + "/circles/{circleId}/top/{postId}", r -> c.top(r, false));
        server.route("DELETE", api + "/circles/{circleId}/posts/{postId}", c::delete);
        server.route("GET", api + "/activities", c::activities);
        server.route("GET", api + "/messages", r -> c.ofUser(c.data.getAsJsonArray("messages"), c.login(r)));
    }

    private static void index(JsonArray list, String key, Map<String, JsonObject> into) {
        for (JsonElement element : list) {
            into.put(element.getAsJsonObject().get(key).getAsString(), element.getAsJsonObject());
        }
    }

    private static Set<String> strings(JsonArray array) {
        Set<String> set = new HashSet<>();
        array.forEach(e -> set.add(e.getAsString()));
        return set;
    }

    private static boolean has(JsonObject object, String listName, String value) {
        return value != null && object.getAsJsonArray(listName).contains(new JsonPrimitive(value));
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private JsonObject known(Map<String, JsonObject> map, String id) {
        JsonObject object = map.get(id);
        if (object == null) {
            throw new StandInServer.Failure(404, "不存在: " + id);
        }
        return object;
    }

    /** The user of the request; a request without one is refused. */
    private String login(StandInServer.Request r) {
        String user = r.header("userId");
        if (user == null || user.isEmpty()) {
            throw new StandInServer.Failure(401, "请先登录");
        }
        return user;
    }

    private void manager(JsonObject circle, String user) {
        if (!has(circle, "managers", user)) {
            throw new StandInServer.Failure(403, "没有权限");
        }
    }

    /** A post as the user sees it: liked, author followed, managed by the user. */
    private JsonObject view(JsonObject post, String user) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"postId", "title", "content", "images", "commentNum", "isTop", "isGood"}) {
            out.add(key, post.get(key));
        }
        JsonObject circle = circles.get(post.get("circleId").getAsString());
        out.addProperty("isLike", has(post, "likes", user) ? 1 : 0);
        out.addProperty("likeNum", post.getAsJsonArray("likes").size());
        out.add("author", author(users.get(post.get("authorId").getAsString()), user));
        out.add("circle", circle(circle));
        out.addProperty("isManager", has(circle, "managers", user));
        out.addProperty("publicTimeLong", now - post.get("minutesAgo").getAsLong() * 60_000);
        out.addProperty("shareUrl", base + "/community/share/" + post.get("postId").getAsString());
        return out;
    }

    private JsonObject author(JsonObject author, String viewer) {
        JsonObject out = author.deepCopy();
        out.addProperty("attention", viewer != null && follows.getOrDefault(viewer, Set.of()).contains(text(author, "userId")));
        out.addProperty("shareUrl", base + "/community/share/user/" + text(author, "userId"));
        return out;
    }

    private JsonObject circle(JsonObject circle) {
        JsonObject out = new JsonObject();
        out.add("uuid", circle.get("uuid"));
        out.add("name", circle.get("name"));
        out.add("notice", circle.get("notice"));
        out.addProperty("memberNum", circle.getAsJsonArray("members").size());
        return out;
    }

    /** A circle as the user sees it: managed by the user or not. */
    private Object circleOf(StandInServer.Request r) {
        JsonObject circle = known(circles, r.path("circleId"));
        JsonObject out = circle(circle);
        out.addProperty("isManager", has(circle, "managers", r.header("userId")));
        return out;
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(Math.max(page, 0) * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }

    /** Pages count from 1: top posts first, then the newest. */
    private Object posts(StandInServer.Request r) {
        String user = r.header("userId");
        String circleId = r.field("circleId");
        String authorId = r.field("userId");
        String keyword = r.field("keyword");
        Predicate<JsonObject> collected = post -> true;
        if (r.field("collectType") != null) {
            String login = login(r);
            int type = r.intField("collectType", 0);
            Set<String> ids = new HashSet<>();
            for (JsonElement e : data.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                if (login.equals(text(c, "userId")) && c.get("type").getAsInt() == type) {
                    ids.add(text(c, "postId"));
                }
            }
            collected = post -> ids.contains(text(post, "postId"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject post : posts.values()) {
            if ((circleId == null || circleId.equals(text(post, "circleId")))
                    && (authorId == null || authorId.equals(text(post, "authorId")))
                    && (keyword == null || (text(post, "title") + text(post, "content")).contains(keyword))
                    && collected.test(post)) {
                list.add(post);
            }
        }
        list.sort(Comparator.comparing((JsonObject p) -> !p.get("isTop").getAsBoolean())
                .thenComparingLong(p -> p.get("minutesAgo").getAsLong()));
        JsonArray out = new JsonArray();
        page(list, r.intField("page", 1) - 1, pageSize).forEach(post -> out.add(view(post, user)));
        return out;
    }

    private Object like(StandInServer.Request r, boolean like) {
        String user = login(r);
        JsonObject post = known(posts, r.path("postId"));
        JsonArray likes = post.getAsJsonArray("likes");
        likes.remove(new JsonPrimitive(user));
        if (like) {
            likes.add(user);
        }
        return view(post, user);
    }

    private Object follow(StandInServer.Request r, boolean follow) {
        String user = login(r);
        JsonObject target = known(users, r.path("userId"));
        if (user.equals(text(target, "userId"))) {
            throw new StandInServer.Failure(400, "不能关注自己");
        }
        Set<String> followed = follows.computeIfAbsent(user, k -> new HashSet<>());
        if (follow) {
            followed.add(text(target, "userId"));
        } else {
            followed.remove(text(target, "userId"));
        }
        return author(target, user);
    }

    /** The app's logged-in user: their name and picture in the community. */
    private Object registerUser(StandInServer.Request r) {
        String id = r.field("id");
        if (id == null || id.isEmpty()) {
            throw new StandInServer.Failure(400, "缺少用户 id");
        }
        JsonObject user = users.computeIfAbsent(id, k -> new JsonObject());
        user.addProperty("userId", id);
        user.addProperty("nickName", r.field("nickName"));
        user.addProperty("icon", r.field("icon"));
        return null;
    }

    /** type 1 (posts) or 2 (users); reportType "0" (posts) or "1" (users). */
    private String reasonKind(StandInServer.Request r) {
        String type = r.field("type") != null ? r.field("type") : r.field("reportType");
        int kind = r.field("type") != null ? r.intField("type", 0) : r.intField("reportType", -1) + 1;
        if (kind != 1 && kind != 2) {
            throw new StandInServer.Failure(400, "未知的举报类型: " + type);
        }
        return kind == 1 ? "post" : "user";
    }

    private Object report(StandInServer.Request r, String kind) {
        String itemId = r.field("itemId");
        boolean reason = false;
        for (JsonElement e : data.getAsJsonObject("reasons").getAsJsonArray(kind)) {
            reason |= text(e.getAsJsonObject(), "uuid").equals(r.field("contentType"));
        }
        if (!reason) {
            throw new StandInServer.Failure(400, "举报原因不存在");
        }
        known("post".equals(kind) ? posts : users, itemId);
        String reporter = r.header("userId") == null ? "" : r.header("userId");
        if (!reports.add(reporter + "/" + kind + "/" + itemId)) {
            throw new StandInServer.Failure(409, "已举报，不能重复提交");
        }
        return Map.of("itemId", itemId, "contentType", r.field("contentType"));
    }

    private Object followedCircles(String user) {
        JsonArray out = new JsonArray();
        circles.values().stream().filter(c -> has(c, "members", user)).forEach(c -> out.add(circle(c)));
        return out;
    }

    private Object members(StandInServer.Request r) {
        JsonArray out = new JsonArray();
        known(circles, r.path("circleId")).getAsJsonArray("members")
                .forEach(id -> out.add(author(users.get(id.getAsString()), r.header("userId"))));
        return out;
    }

    private Object notice(StandInServer.Request r) {
        JsonObject circle = known(circles, r.path("circleId"));
        manager(circle, login(r));
        circle.addProperty("notice", r.field("content"));
        return circle(circle);
    }

    private JsonObject postInCircle(StandInServer.Request r) {
        JsonObject post = known(posts, r.path("postId"));
        if (!r.path("circleId").equals(text(post, "circleId"))) {
            throw new StandInServer.Failure(404, "帖子不在该圈子中");
        }
        return post;
    }

    private Object top(StandInServer.Request r, boolean top) {
        JsonObject post = postInCircle(r);
        manager(circles.get(text(post, "circleId")), login(r));
        post.addProperty("isTop", top);
        return null;
    }

    private Object good(StandInServer.Request r, boolean good) {
        JsonObject post = known(posts, r.path("postId"));
        manager(circles.get(text(post, "circleId")), login(r));
        post.addProperty("isGood", good);
        return null;
    }

    private Object delete(StandInServer.Request r) {
        JsonObject post = postInCircle(r);
        String user = login(r);
        if (!user.equals(text(post, "authorId"))) {
            manager(circles.get(text(post, "circleId")), user);
        }
        posts.remove(text(post, "postId"));
        return null;
    }

    private Object uncollect(StandInServer.Request r) {
        String user = login(r);
        String postId = r.path("postId");
        JsonArray collections = data.getAsJsonArray("collections");
        boolean removed = false;
        for (int i = collections.size() - 1; i >= 0; i--) {
            JsonObject c = collections.get(i).getAsJsonObject();
            if (user.equals(text(c, "userId")) && postId.equals(text(c, "postId"))) {
                collections.remove(i);
                removed = true;
            }
        }
        if (!removed) {
            throw new StandInServer.Failure(404, "未收藏: " + postId);
        }
        return null;
    }

    /** Pages count from 0; mine: the user's activities; keyword: in the title. */
    private Object activities(StandInServer.Request r) {
        boolean mine = Boolean.parseBoolean(r.field("mine"));
        String user = mine ? login(r) : null;
        String keyword = r.field("keyword");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if ((!mine || has(a, "members", user)) && (keyword == null || text(a, "title").contains(keyword))) {
                list.add(a);
            }
        }
        JsonArray out = new JsonArray();
        page(list, r.intField("page", 0), pageSize).forEach(out::add);
        return out;
    }

    private JsonArray ofUser(JsonArray list, String user) {
        JsonArray out = new JsonArray();
        list.forEach(e -> {
            if (user.equals(text(e.getAsJsonObject(), "userId"))) {
                out.add(e);
            }
        });
        return out;
    }
}
