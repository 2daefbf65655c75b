// Stand-in for Cloud Firestore's DocumentSnapshot: one document of the in-memory store (see FirebaseFirestore).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    /**
     * A dot-separated field path; null when the field is missing.
     */
    public Object get(String field) {
        return get(FieldPath.fromDotted(field));
    }

    Object get(FieldPath fieldPath) {
        Object value = fields;
        for (String segment : fieldPath.segments) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }
}
