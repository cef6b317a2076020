// Stand-in for Cloud Firestore's storage (not part of its API): keeps each document as a JSON file
// under the folder that the system property firestore.dir names (read anew on every access;
// default: folder "firestore" in the app's files dir). A document at c/d lies in <dir>/c/d.json,
// one of its subcollections s in <dir>/c/d/s/<id>.json. Numbers without a fraction read back as
// Long, others as Double; a Timestamp is the object {"seconds": .., "nanoseconds": ..}.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.StandInFiles;
import com.google.firebase.Timestamp;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps app objects to and from JSON files with Gson, and orders and compares values as the queries
 * and filters need. The calls finish on the calling thread, unlike Firestore, whose Tasks finish
 * later.
 */
final class LocalDocuments {
    private static final Object LOCK = new Object();

    private static final FieldNamingStrategy PROPERTY_NAMES = field -> {
        PropertyName name = field.getAnnotation(PropertyName.class);
        return name != null ? name.value() : field.getName();
    };
    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setFieldNamingStrategy(PROPERTY_NAMES).create();

    private LocalDocuments() {
    }

    interface Work<T> {
        T run() throws Exception;
    }

    /** Does the work on this store now and answers with a finished Task. */
    static <T> Task<T> task(Work<T> work) {
        // The work runs at once on the calling thread under one lock, and the Task comes back
        // already finished, unlike Firestore, which finishes its Tasks later.
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        try {
            T result;
            synchronized (LOCK) {
                result = work.run();
            }
            source.setResult(result);
        } catch (FirebaseFirestoreException e) {
            source.setException(e);
        } catch (Exception e) {
            source.setException(new FirebaseFirestoreException(String.valueOf(e)));
        }
        return source.getTask();
    }

    static File root() {
        return StandInFiles.dir("firestore.dir", "firestore");
    }

    /** Splits a slash-separated path into its segments, skipping empty ones. */
    static List<String> segments(String path) {
        List<String> result = new ArrayList<>();
        // A path with "//" gives an empty segment, which is skipped here, unlike Firestore, which
        // throws IllegalArgumentException for such a path.
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }

    static File folder(List<String> path) {
        File file = root();
        for (String segment : path) {
            file = new File(file, segment);
        }
        return file;
    }

    static File documentFile(List<String> path) {
        List<String> parent = path.subList(0, path.size() - 1);
        return new File(folder(parent), path.get(path.size() - 1) + ".json");
    }

    /** The document's fields, or null when it does not exist. */
    static Map<String, Object> read(List<String> path) throws IOException {
        File file = documentFile(path);
        if (!file.isFile()) {
            return null;
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonElement json = JsonParser.parseString(text);
        return json.isJsonObject() ? asMap(json.getAsJsonObject()) : new LinkedHashMap<>();
    }

    static void write(List<String> path, Map<String, Object> data) throws IOException {
        File file = documentFile(path);
        File parent = file.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot make folder " + parent);
        }
        Files.write(file.toPath(), GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    static boolean delete(List<String> path) {
        return documentFile(path).delete();
    }

    /** The ids of the documents that a collection holds, in id order. */
    static List<String> documentIds(List<String> collectionPath) {
        List<String> ids = new ArrayList<>();
        String[] names = folder(collectionPath).list();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                if (name.endsWith(".json")) {
                    ids.add(name.substring(0, name.length() - ".json".length()));
                }
            }
        }
        return ids;
    }

    /** A value or object of the app as Firestore would store it: maps, lists and plain values. */
    static Object toValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double || value instanceof Timestamp) {
            return value;
        }
        // A java.util.Date goes through Gson's own date format and is stored as a string, unlike
        // Firestore, which stores it as a Timestamp; lists nested in lists are kept, which
        // Firestore rejects.
        return fromJson(GSON.toJsonTree(value));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object data) {
        Object value = toValue(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map or a suitable POJO object, but it was " + data);
        }
        return (Map<String, Object>) value;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(data), type);
    }

    private static Map<String, Object> asMap(JsonObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            map.put(entry.getKey(), fromJson(entry.getValue()));
        }
        return map;
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement element : (JsonArray) json) {
                list.add(fromJson(element));
            }
            return list;
        }
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            // Any map made of exactly these two fields comes back as a Timestamp, even one the app
            // wrote as a plain map, unlike Firestore, which keeps it a map.
            if (object.size() == 2 && object.has("seconds") && object.has("nanoseconds")) {
                return new Timestamp(object.get("seconds").getAsLong(), object.get("nanoseconds").getAsInt());
            }
            return asMap(object);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            boolean whole = !(text.contains(".") || text.contains("e") || text.contains("E"));
            return whole ? (Object) primitive.getAsLong() : (Object) primitive.getAsDouble();
        }
        return primitive.getAsString();
    }

    /** The value at a dotted field path, or null. */
    static Object get(Map<String, Object> data, String fieldPath) {
        Object value = data;
        for (String name : fieldPath.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(name);
        }
        return value;
    }

    static boolean has(Map<String, Object> data, String fieldPath) {
        Object value = data;
        for (String name : fieldPath.split("\\.")) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(name)) {
                return false;
            }
            value = ((Map<?, ?>) value).get(name);
        }
        return true;
    }

    /** Sets the value at a dotted field path, making the maps on the way. */
    @SuppressWarnings("unchecked")
    static void put(Map<String, Object> data, String fieldPath, Object value) {
        String[] names = fieldPath.split("\\.");
        Map<String, Object> map = data;
        for (int i = 0; i < names.length - 1; i++) {
            Object next = map.get(names[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                map.put(names[i], next);
            }
            map = (Map<String, Object>) next;
        }
        map.put(names[names.length - 1], value);
    }

    /** Merges the fields of update into target, nested maps field by field. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> target, Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            Object old = target.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) entry.getValue());
            } else {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }

    private static int typeOrder(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof List) return 8;
        return 9;
    }

    static boolean sameType(Object a, Object b) {
        return typeOrder(a) == typeOrder(b);
    }

    /** Firestore's order of values: first by type, then by value. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int byType = Integer.compare(typeOrder(a), typeOrder(b));
        if (byType != 0 || a == null) {
            return byType;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            if ((a instanceof Long || a instanceof Integer) && (b instanceof Long || b instanceof Integer)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        if (a instanceof String) {
            // Java orders strings by UTF-16 code units, unlike Firestore, which orders them by
            // UTF-8 bytes; the two differ between characters beyond U+FFFF and those from U+E000
            // to U+FFFF.
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof List) {
            List<Object> left = (List<Object>) a;
            List<Object> right = (List<Object>) b;
            for (int i = 0; i < Math.min(left.size(), right.size()); i++) {
                int byElement = compare(left.get(i), right.get(i));
                if (byElement != 0) {
                    return byElement;
                }
            }
            return Integer.compare(left.size(), right.size());
        }
        // Maps land here and compare by their printed text, unlike Firestore, which compares maps
        // key by key and then value by value.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
