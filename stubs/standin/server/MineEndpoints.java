/*
 * Stand-in for the backend's user endpoints: the graphic captcha, password login (a JWT), the
 * profile, the user's comments and the replies to them, the push id binding, the user's points,
 * and file upload (whole files, and files in parts checked by md5 on completion), answered from
 * data/mine.json (users with the SHA-256 of their passwords, comments, replies) and the point
 * tasks of data/site.json. Part of the stand-in server (StandInServer).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;

final class MineEndpoints {
    /** The digits 0-9 drawn on a 3 x 5 grid, row by row, so that the captcha needs no font. */
    private static final String[] GLYPHS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111",
            "111001001001001", "111101111101111", "111101111001111"};
    private static final int SCALE = 5;
    /** The size of the parts a large file is cut into. */
    private static final int PART_SIZE = 1024 * 1024;

    private final String base;
    private final Map<String, JsonObject> usersByMobile = new HashMap<>();
    private final Map<String, JsonObject> usersById = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> replies = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** Captcha code by the client's randomStr; each is used for one login attempt. */
    private final Map<String, String> captchas = new HashMap<>();
    /** User id by token. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Upload tasks by id, their parts by number, and the stored files by id. */
    private final Map<String, JsonObject> tasks = new HashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> parts = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The point tasks by type (site.json); each user's total, and the (type, item) pairs counted. */
    private final JsonObject pointTasks;
    private final Map<String, Integer> points = new HashMap<>();
    private final Map<String, List<String>> pointItems = new HashMap<>();

    private MineEndpoints(StandInServer server) {
        base = server.getUrl();
        pointTasks = server.data("site.json").getAsJsonObject("points");
        JsonObject data = server.data("mine.json");
        for (JsonElement user : data.getAsJsonArray("users")) {
            usersByMobile.put(user.getAsJsonObject().get("mobile").getAsString(), user.getAsJsonObject());
            usersById.put(user.getAsJsonObject().get("uuid").getAsString(), user.getAsJsonObject());
        }
        Map<String, String> titles = new HashMap<>();
        for (JsonElement story : server.data("stories.json").getAsJsonArray("stories")) {
            titles.put(story.getAsJsonObject().get("id").getAsString(), story.getAsJsonObject().get("title").getAsString());
        }
        for (JsonElement comment : data.getAsJsonArray("comments")) {
            JsonObject out = comment.getAsJsonObject().deepCopy();
            JsonObject user = usersById.get(out.get("userId").getAsString());
            out.add("nickname", user.get("nicknamePublish"));
            out.addProperty("title", titles.get(out.get("articleId").getAsString()));
            comments.add(out);
        }
        for (JsonElement reply : data.getAsJsonArray("replies")) {
            JsonObject out = reply.getAsJsonObject().deepCopy();
            out.addProperty("title", titles.get(out.get("articleId").getAsString()));
            replies.add(out);
        }
        Comparator<JsonObject> newestFirst = Comparator.comparing(c -> c.get("created").getAsString());
        comments.sort(newestFirst.reversed());
        replies.sort(newestFirst.reversed());
    }

    static MineEndpoints register(StandInServer server) {
        MineEndpoints mine = new MineEndpoints(server);
        server.route("GET", "/ucs/api/v1/captcha", mine::captcha);
        server.route("POST", "/ucs/api/v1/oauth/token", mine::token);
        server.route("GET", "/ucs/api/v1/private/profile", mine::profile);
        server.route("GET", "/uis/api/v1/private/comments", r -> page(mine.mine(mine.comments, "userId", r), r));
        server.route("GET", "/uis/api/v1/comment-replies/login-user/all", r -> page(mine.mine(mine.replies, "toUserId", r), r));
        server.route("POST", "/moss/api/v1/buckets/{bucket}/files", mine::file);
        server.route("POST", "/moss/api/v1/buckets/{bucket}/tasks", mine::task);
        server.route("POST", "/moss/api/v1/tasks/{task}/parts", mine::part);
        server.route("POST", "/moss/api/v1/buckets/{bucket}/tasks/{task}/complete", mine::complete);
        server.route("GET", "/moss/files/{id}", mine::stored);
        server.route("POST", "/ucs/api/v1/point/updateMyPoints", mine::addPoints);
        server.route("POST", "/ucs/api/v1/imei/enc/add", mine::bindCid);
        return mine;
    }

    synchronized String captchaCode(String randomStr) {
        return captchas.get(randomStr);
    }

    /** Binds the device's push client id; an empty id unbinds it, as on logout. */
    private JsonObject bindCid(StandInServer.Request r) {
        if (r.field("cid") == null) {
            throw new StandInServer.Failure(400, "缺少 cid");
        }
        return new JsonObject();
    }

    /**
     * Counts the points of a task for the user: each type earns its points over its number of
     * times, each item once. The answer is the user's new total.
     */
    private synchronized JsonObject addPoints(StandInServer.Request r) {
        String id = user(r).get("uuid").getAsString();
        String type = r.field("type");
        JsonObject task = type == null ? null : pointTasks.getAsJsonObject(type);
        if (task == null) {
            throw new StandInServer.Failure(400, "未知的积分类型: " + type);
        }
        List<String> counted = pointItems.computeIfAbsent(id, k -> new ArrayList<>());
        int times = task.get("times").getAsInt();
        long done = counted.stream().filter(item -> item.startsWith(type + "/")).count();
        if (done < times && !counted.contains(type + "/" + r.field("itemId"))) {
            counted.add(type + "/" + r.field("itemId"));
            points.merge(id, task.get("point").getAsInt() / times, Integer::sum);
        }
        JsonObject data = new JsonObject();
        data.addProperty("point", points.getOrDefault(id, 0));
        return data;
    }

    /** A PNG of four new digits, remembered under the request's randomStr. */
    private synchronized StandInServer.Raw captcha(StandInServer.Request r) {
        String key = r.field("randomStr");
        if (key == null) {
            throw new StandInServer.Failure(400, "缺少 randomStr");
        }
        StringBuilder code = new StringBuilder();
        BufferedImage image = new BufferedImage(4 * 4 * SCALE + 2 * SCALE, 7 * SCALE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF3FA));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x1D4E89));
        for (int i = 0; i < 4; i++) {
            int digit = random.nextInt(10);
            code.append(digit);
            for (int cell = 0; cell < 15; cell++) {
                if (GLYPHS[digit].charAt(cell) == '1') {
                    g.fillRect((2 + i * 4 + cell % 3) * SCALE, (1 + cell / 3) * SCALE, SCALE, SCALE);
                }
            }
        }
        g.dispose();
        captchas.put(key, code.toString());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new StandInServer.Raw("image/png", png.toByteArray());
    }

    /** Password login: the captcha first (used up either way), then the phone and password. */
    private synchronized JsonObject token(StandInServer.Request r) {
        if (!"password".equals(r.field("grant_type"))) {
            throw new StandInServer.Failure(400, "不支持的登录方式: " + r.field("grant_type"));
        }
        String code = r.field("randomStr") == null ? null : captchas.remove(r.field("randomStr"));
        if (code == null || !code.equals(r.field("code"))) {
            throw new StandInServer.Failure(400101, "图形验证码错误");
        }
        JsonObject user = usersByMobile.get(r.field("username"));
        if (user == null || r.field("password") == null
                || !user.get("passwordSha256").getAsString().equals(hex("SHA-256", r.field("password").getBytes(StandardCharsets.UTF_8)))) {
            throw new StandInServer.Failure(400102, "手机号或密码错误");
        }
        String token = token(user.get("uuid").getAsString());
        tokens.put(token, user.get("uuid").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    /**
     * A JWT for the user (unsigned: the server knows its tokens) that expires at the end of the day
     * standin.token.days (7 unless set) days after today; the app reads its exp and logs out when that
     * day has come.
     */
    private static String token(String userId) {
        long exp = LocalDate.now().plusDays(Integer.getInteger("standin.token.days", 7)).atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toEpochSecond();
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(("{\"sub\":\"" + userId + "\",\"jti\":\"" + UUID.randomUUID() + "\",\"exp\":" + exp + "}").getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private JsonObject profile(StandInServer.Request r) {
        JsonObject profile = user(r).deepCopy();
        profile.remove("passwordSha256");
        return profile;
    }

    /** The user whose token the request carries (Authorization: Bearer token). */
    synchronized JsonObject user(StandInServer.Request r) {
        String authorization = r.header("Authorization");
        String id = authorization == null || !authorization.startsWith("Bearer ") ? null : tokens.get(authorization.substring(7));
        if (id == null) {
            throw new StandInServer.Failure(401, "请先登录");
        }
        return usersById.get(id);
    }

    private List<JsonObject> mine(List<JsonObject> all, String owner, StandInServer.Request r) {
        String id = user(r).get("uuid").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : all) {
            if (id.equals(item.get(owner).getAsString())) {
                list.add(item);
            }
        }
        return list;
    }

    /** One page (page from 0, size) of a list. */
    static JsonObject page(List<JsonObject> all, StandInServer.Request r) {
        int page = r.intField("page", 0);
        int size = r.intField("size", 10);
        JsonArray content = new JsonArray();
        all.stream().skip((long) page * size).limit(size).forEach(content::add);
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("number", page);
        data.addProperty("totalPages", (all.size() + size - 1) / size);
        return data;
    }

    private JsonObject file(StandInServer.Request r) {
        StandInServer.Upload upload = r.file("multipartFile");
        if (upload == null) {
            throw new StandInServer.Failure(400, "缺少文件 multipartFile");
        }
        return store(r.path("bucket"), upload.name, upload.bytes);
    }

    /** A task for a file in parts: its size decides the number of parts. */
    private synchronized JsonObject task(StandInServer.Request r) {
        if (r.field("fileName") == null || r.field("md5") == null) {
            throw new StandInServer.Failure(400, "缺少 fileName 或 md5");
        }
        long size = r.intField("fileSize", 0);
        JsonObject task = new JsonObject();
        task.addProperty("uuid", UUID.randomUUID().toString());
        task.addProperty("partCount", Math.max(1, (size + PART_SIZE - 1) / PART_SIZE));
        task.addProperty("fileName", r.field("fileName"));
        task.addProperty("md5", r.field("md5"));
        tasks.put(task.get("uuid").getAsString(), task);
        parts.put(task.get("uuid").getAsString(), new TreeMap<>());
        return task;
    }

    private synchronized JsonObject part(StandInServer.Request r) {
        JsonObject task = openTask(r.path("task"));
        int partNo = r.intField("partNo", 0);
        StandInServer.Upload upload = r.file("file");
        if (partNo < 1 || partNo > task.get("partCount").getAsInt() || upload == null) {
            throw new StandInServer.Failure(400, "分片无效: " + partNo);
        }
        if (parts.get(r.path("task")).putIfAbsent(partNo, upload.bytes) != null) {
            throw new StandInServer.Failure(400271302, "分片已上传: " + partNo);
        }
        return new JsonObject();
    }

    /** Joins the parts in order; the file is kept only when all are there and its md5 matches. */
    private synchronized JsonObject complete(StandInServer.Request r) {
        JsonObject task = openTask(r.path("task"));
        TreeMap<Integer, byte[]> received = parts.get(r.path("task"));
        if (received.size() != task.get("partCount").getAsInt()) {
            throw new StandInServer.Failure(400, "分片不完整: " + received.keySet());
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        received.values().forEach(file::writeBytes);
        if (!task.get("md5").getAsString().equalsIgnoreCase(hex("MD5", file.toByteArray()))) {
            throw new StandInServer.Failure(400, "文件校验失败");
        }
        tasks.remove(r.path("task"));
        parts.remove(r.path("task"));
        return store(r.path("bucket"), task.get("fileName").getAsString(), file.toByteArray());
    }

    private JsonObject openTask(String id) {
        JsonObject task = tasks.get(id);
        if (task == null) {
            throw new StandInServer.Failure(404, "上传任务不存在: " + id);
        }
        return task;
    }

    private synchronized JsonObject store(String bucket, String name, byte[] bytes) {
        String id = UUID.randomUUID().toString();
        files.put(id, bytes);
        JsonObject data = new JsonObject();
        data.addProperty("url", base + "/moss/files/" + id);
        data.addProperty("virtualPath", "/" + bucket + "/" + id + "/" + name);
        return data;
    }

    private synchronized StandInServer.Raw stored(StandInServer.Request r) {
        byte[] bytes = files.get(r.path("id"));
        if (bytes == null) {
            throw new StandInServer.Failure(404, "文件不存在");
        }
        return new StandInServer.Raw("application/octet-stream", bytes);
    }

    private static String hex(String algorithm, byte[] bytes) {
        try {
            return String.format("%0" + (MessageDigest.getInstance(algorithm).getDigestLength() * 2) + "x",
                    new BigInteger(1, MessageDigest.getInstance(algorithm).digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
