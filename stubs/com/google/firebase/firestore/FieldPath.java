// Stand-in for Cloud Firestore's FieldPath: a path of field names into nested maps of a document.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public class FieldPath {

    final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        return new FieldPath(Arrays.asList(fieldNames));
    }

    // A field given as a string is a dot-separated path.
    static FieldPath fromDotted(String field) {
        return new FieldPath(Arrays.asList(field.split("\\.")));
    }
}
