// Part of the in-memory Firestore replacement (see FirebaseFirestore): one document a query found.
package com.google.firebase.firestore;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

public class QueryDocumentSnapshot {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Map<String, Object> data;

    QueryDocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** A new object of the given class, its fields set through its setters; unknown fields are skipped. */
    public <T> T toObject(Class<T> valueType) {
        return MAPPER.convertValue(data, valueType);
    }
}
