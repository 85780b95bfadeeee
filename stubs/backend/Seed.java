package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

/**
 * Part of the back-end stand-in (see BackendServer): reads the seed files, stubs/backend/seed/*.json
 * (one per area), into State. Each file is an object of collections: "users" become registered
 * accounts (their "mobile", coins "gold" and profile fields), "config" is merged into the app config, and every
 * other array is appended to State.seed under its name. Media paths written as "/media/NAME.png"
 * are served as plain placeholder images.
 */
final class Seed {

    static final File FOLDER = new File(System.getProperty("backend.seed", "stubs/backend/seed"));

    private Seed() {
    }

    static void load(State state) {
        File[] files = FOLDER.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            JsonObject root;
            try {
                root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("seed file " + file, e);
            }
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                if ("config".equals(entry.getKey())) {
                    merge(state.appConfig, entry.getValue().getAsJsonObject());
                } else if ("users".equals(entry.getKey())) {
                    for (JsonElement user : entry.getValue().getAsJsonArray()) {
                        addUser(state, user.getAsJsonObject());
                    }
                } else {
                    JsonArray list = state.seed.get(entry.getKey());
                    if (list == null) {
                        list = new JsonArray();
                        state.seed.put(entry.getKey(), list);
                    }
                    list.addAll(entry.getValue().getAsJsonArray());
                }
            }
        }
    }

    private static void addUser(State state, JsonObject user) {
        State.Account account = state.account(State.text(user, "mobile"));
        for (Map.Entry<String, JsonElement> field : user.entrySet()) {
            if ("gold".equals(field.getKey())) {
                account.gold = field.getValue().getAsInt();
            } else if (!"mobile".equals(field.getKey()) && !"userid".equals(field.getKey())) {
                account.profile.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        State.refresh(account);
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            JsonElement old = into.get(entry.getKey());
            if (old != null && old.isJsonObject() && entry.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), entry.getValue().getAsJsonObject());
            } else {
                into.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
    }
}
