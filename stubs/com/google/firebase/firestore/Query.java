// Stand-in for Cloud Firestore's Query: equality filters over the in-memory store (see FirebaseFirestore),
// answered at once by a completed Task; documents come in document id order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps equality filters in copied lists, one new Query per whereEqualTo; get returns an already
 * completed Task, unlike Firestore, which completes it later after reading the server or cache.
 */
public class Query {

    private final Map<String, Map<String, Object>> documents;
    private final List<Filter> filters;
    private final Exception loadError;

    Query(Map<String, Map<String, Object>> documents, List<Filter> filters, Exception loadError) {
        this.documents = documents;
        this.filters = filters;
        this.loadError = loadError;
    }

    public Query whereEqualTo(String field, Object value) {
        return whereEqualTo(FieldPath.fromDotted(field), value);
    }

    public Query whereEqualTo(FieldPath fieldPath, Object value) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(new Filter(fieldPath, value));
        return new Query(documents, more, loadError);
    }

    /**
     * Fails when the data file could not be read.
     */
    public Task<QuerySnapshot> get() {
        if (loadError != null) {
            return Tasks.forException(loadError);
        }
        List<DocumentSnapshot> matching = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            DocumentSnapshot snapshot = new DocumentSnapshot(document.getKey(), document.getValue());
            boolean matches = true;
            for (Filter filter : filters) {
                if (!Objects.equals(snapshot.get(filter.fieldPath), filter.value)) {
                    matches = false;
                }
            }
            if (matches) {
                matching.add(snapshot);
            }
        }
        return Tasks.forResult(new QuerySnapshot(matching));
    }

    static class Filter {
        final FieldPath fieldPath;
        final Object value;

        Filter(FieldPath fieldPath, Object value) {
            this.fieldPath = fieldPath;
            this.value = value;
        }
    }
}
