// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore, not served here).
// An in-memory, read-only document store filled from the JSON file that the system property
// "alias.firestore.data" names: {"collectionPath": {"docId": {field: value, ...}}}; empty without it.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    static final String DATA_PROPERTY = "alias.firestore.data";

    // collection path -> document id -> fields
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    private Exception loadError;

    private FirebaseFirestore() {
        String file = System.getProperty(DATA_PROPERTY);
        if (file == null || file.isEmpty()) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
                // Documents are kept sorted by id in a TreeMap, matching Firestore's default order
                // by document id.
                Map<String, Map<String, Object>> documents = new TreeMap<>();
                for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                    documents.put(document.getKey(), toMap(document.getValue().getAsJsonObject()));
                }
                collections.put(collection.getKey(), documents);
            }
        } catch (Exception e) {
            // A read or parse failure keeps the collections read so far and is handed to every
            // collection instead of being thrown.
            loadError = e;
        }
    }

    /**
     * The store is read from the file at each call.
     */
    public static FirebaseFirestore getInstance(FirebaseApp app) {
        // Firestore hands back one shared instance per app; here each call builds a new store, so
        // a changed file shows in the next one.
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String collectionPath) {
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        return new CollectionReference(documents == null ? new TreeMap<>() : documents, loadError);
    }

    private static Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            map.put(e.getKey(), toValue(e.getValue()));
        }
        return map;
    }

    // Whole numbers become Long, other numbers Double, as Firestore reads them.
    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toValue(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            if (text.matches("-?\\d+")) {
                return primitive.getAsLong();
            }
            return primitive.getAsDouble();
        }
        return primitive.getAsString();
    }
}
