// Stand-in for Cloud Firestore's CollectionReference: a query over every document of one collection
// of the in-memory store (see FirebaseFirestore).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Map;

public class CollectionReference extends Query {

    CollectionReference(Map<String, Map<String, Object>> documents, Exception loadError) {
        super(documents, new ArrayList<>(), loadError);
    }
}
