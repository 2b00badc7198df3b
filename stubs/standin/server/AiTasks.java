/*
 * The server side of a text-to-image flow, in four calls. token gives a bearer token of "standin."
 * plus 32 random hex digits, with task addresses built on the given base URL. create keeps a deep
 * copy of input_spec under an id made from a counter and a random hex suffix. status counts one
 * poll per listed task per call: with polls_before_done 1, the first poll answers running and the
 * second answers completed with media/generated/<id>.png. image finds the task by the file name
 * minus ".png" and encodes a solid PNG, 288x512 for 9:16 and 384x384 otherwise, with each channel
 * from 48 to 223.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in part: the text-to-image task service that gettoken.php hands out. A posted task gets
 * an id; its status poll answers "running" for the first polls (ai.json polls_before_done) and
 * then "completed" with photo_url_list naming a placeholder picture that this server draws (one
 * colour from the prompt, sized by the aspect ratio).
 */
final class AiTasks {
    static final String TASKS_PATH = "ai/v1/tasks";
    static final String BATCH_PATH = "ai/v1/tasks/batch";
    static final String GENERATED_PREFIX = "generated/";

    private static final class Task {
        final String id;
        final JsonObject inputSpec;
        final boolean premium;
        final String createdAt;
        final AtomicInteger polls = new AtomicInteger();

        Task(String id, JsonObject inputSpec, boolean premium, String createdAt) {
            this.id = id;
            this.inputSpec = inputSpec;
            this.premium = premium;
            this.createdAt = createdAt;
        }

        String prompt() {
            return inputSpec.has("prompt") && !inputSpec.get("prompt").isJsonNull()
                    ? inputSpec.get("prompt").getAsString() : "";
        }

        boolean portrait() {
            String r = inputSpec.has("aspect_ratio") && !inputSpec.get("aspect_ratio").isJsonNull()
                    ? inputSpec.get("aspect_ratio").getAsString() : "";
            return r.contains("9_16") || r.contains("9:16");
        }
    }

    private final JsonObject settings;
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final AtomicInteger nextTask = new AtomicInteger(1);
    private final SecureRandom random = new SecureRandom();

    AiTasks(JsonObject settings) {
        this.settings = settings;
    }

    private String setting(String key, String fallback) {
        return settings.has(key) && !settings.get(key).isJsonNull() ? settings.get(key).getAsString() : fallback;
    }

    /** The TokenModel reply: a fresh bearer token and the task addresses on this server. */
    JsonObject token(String base) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder("standin.");
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("idToken", token.toString());
        reply.addProperty("expires_in", setting("expires_in", "3600"));
        reply.addProperty("tasks_api", base + "ai/");
        reply.addProperty("tasks_batch_api", base + TASKS_PATH);
        reply.addProperty("tasks_batch_api_new", base + BATCH_PATH);
        reply.addProperty("app_version", setting("app_version", "1.0"));
        reply.addProperty("service", setting("service", "standin-text2img"));
        reply.addProperty("x_api_version", setting("x_api_version", "1"));
        return reply;
    }

    /**
     * Creates a task from a TaskRequest body, or returns null when it has no prompt.
     */
    JsonObject create(JsonObject request) {
        JsonObject spec = request != null && request.has("input_spec") && request.get("input_spec").isJsonObject()
                ? request.getAsJsonObject("input_spec") : null;
        if (spec == null || !spec.has("prompt") || spec.get("prompt").isJsonNull()
                || spec.get("prompt").getAsString().trim().isEmpty()) {
            return null;
        }
        boolean premium = request.has("premium") && !request.get("premium").isJsonNull()
                && request.get("premium").getAsBoolean();
        String id = "task-" + nextTask.getAndIncrement() + "-" + Integer.toHexString(random.nextInt(0x10000));
        Task task = new Task(id, spec.deepCopy(), premium, now());
        tasks.put(id, task);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.addProperty("state", "pending");
        reply.addProperty("created_at", task.createdAt);
        reply.add("input_spec", task.inputSpec.deepCopy());
        reply.addProperty("premium", premium);
        return reply;
    }

    /**
     * The status poll reply: a JSON array with one entry (ApiResponseFinal shape) per known id of
     * the comma-separated list. Each poll of a task counts toward its completion.
     */
    JsonArray status(String ids, String base) {
        JsonArray out = new JsonArray();
        if (ids == null) {
            return out;
        }
        int pollsBeforeDone = Catalog.parseInt(setting("polls_before_done", "1"), 1);
        for (String id : ids.split(",")) {
            Task task = tasks.get(id.trim());
            if (task == null) {
                continue;
            }
            int poll = task.polls.incrementAndGet();
            boolean done = poll > pollsBeforeDone;
            JsonObject entry = new JsonObject();
            entry.addProperty("id", task.id);
            entry.addProperty("state", done ? "completed" : "running");
            entry.addProperty("created_at", task.createdAt);
            entry.addProperty("updated_at", now());
            entry.addProperty("user_id", "standin-user");
            entry.add("input_spec", task.inputSpec.deepCopy());
            entry.addProperty("is_nsfw", false);
            entry.addProperty("premium", task.premium);
            JsonArray urls = new JsonArray();
            JsonArray keys = new JsonArray();
            if (done) {
                urls.add(base + "media/" + GENERATED_PREFIX + task.id + ".png");
                keys.add(GENERATED_PREFIX + task.id + ".png");
            }
            entry.add("photo_url_list", urls);
            entry.add("generated_photo_keys", keys);
            entry.add("result", new JsonObject());
            out.add(entry);
        }
        return out;
    }

    /** The placeholder picture of a task ("<id>.png"), or null for an unknown task. */
    byte[] image(String fileName) {
        if (!fileName.endsWith(".png")) {
            return null;
        }
        Task task = tasks.get(fileName.substring(0, fileName.length() - 4));
        if (task == null) {
            return null;
        }
        int h = task.prompt().hashCode();
        int r = 48 + ((h >>> 16) & 0xFF) % 176;
        int g = 48 + ((h >>> 8) & 0xFF) % 176;
        int b = 48 + (h & 0xFF) % 176;
        return task.portrait() ? solidPng(288, 512, r, g, b) : solidPng(384, 384, r, g, b);
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** A solid RGB PNG, encoded by hand so the server needs no imaging library. */
    static byte[] solidPng(int width, int height, int r, int g, int b) {
        byte[] raw = new byte[height * (1 + 3 * width)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) r;
                raw[i++] = (byte) g;
                raw[i++] = (byte) b;
            }
        }
        Deflater deflater = new Deflater(9);
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", ihdr.array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
