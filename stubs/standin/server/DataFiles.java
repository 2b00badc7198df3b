package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in part: finds and reads the data files of the stand-in wallpaper API (the JSON rows and
 * the placeholder media under data/media/).
 *
 * Where they are read from, first match wins: the directory named by the setting
 * {@value #DATA_DIR_PROPERTY}; the class path under {@value #RESOURCE_ROOT} (when the build copies
 * stubs/ data as resources); the folder stubs/standin/server/data found from the working directory
 * or one of its parents.
 */
final class DataFiles {
    static final String DATA_DIR_PROPERTY = "wallpaper.api.data";
    static final String RESOURCE_ROOT = "standin/server/data/";
    private static final String SOURCE_FOLDER = "stubs/standin/server/data";
    private static final String PROBE = "categories.json";

    /** The data folder, or null when the files come from the class path. */
    private final Path dir;

    private DataFiles(Path dir) {
        this.dir = dir;
    }

    static DataFiles at(Path dir) {
        if (!Files.isRegularFile(dir.resolve(PROBE))) {
            throw new IllegalStateException("no stand-in data (" + PROBE + ") in " + dir.toAbsolutePath());
        }
        return new DataFiles(dir);
    }

    static DataFiles locate() {
        String setting = System.getProperty(DATA_DIR_PROPERTY);
        if (setting != null && !setting.trim().isEmpty()) {
            return at(Paths.get(setting.trim()));
        }
        if (DataFiles.class.getClassLoader().getResource(RESOURCE_ROOT + PROBE) != null) {
            return new DataFiles(null);
        }
        Path here = Paths.get("").toAbsolutePath();
        for (int up = 0; here != null && up < 5; up++, here = here.getParent()) {
            Path candidate = here.resolve(SOURCE_FOLDER);
            if (Files.isRegularFile(candidate.resolve(PROBE))) {
                return new DataFiles(candidate);
            }
        }
        throw new IllegalStateException("stand-in data not found: set -D" + DATA_DIR_PROPERTY
                + "=<dir>, put " + RESOURCE_ROOT + " on the class path, or run from the project folder");
    }

    String describe() {
        return dir == null ? "classpath:" + RESOURCE_ROOT : dir.toAbsolutePath().toString();
    }

    JsonObject readJson(String name) throws IOException {
        byte[] bytes = read(name);
        if (bytes == null) {
            throw new IOException("missing stand-in data file " + name + " in " + describe());
        }
        try (Reader reader = new InputStreamReader(new java.io.ByteArrayInputStream(bytes), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * Bytes of a file under the data folder, or null when it is missing or the path would leave
     * the folder.
     */
    byte[] read(String relative) throws IOException {
        if (relative == null || relative.isEmpty() || relative.startsWith("/") || relative.contains("\\")) {
            return null;
        }
        for (String part : relative.split("/")) {
            if (part.isEmpty() || part.equals(".") || part.equals("..")) {
                return null;
            }
        }
        if (dir == null) {
            try (InputStream in = DataFiles.class.getClassLoader().getResourceAsStream(RESOURCE_ROOT + relative)) {
                return in == null ? null : in.readAllBytes();
            }
        }
        Path file = dir.resolve(relative);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }
}
