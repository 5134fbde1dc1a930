// Replacement for Cloud Firestore, which no registry serves and whose server can't be had here:
// named collections of documents, kept in memory for the life of the process.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final Map<String, CollectionReference> collections = new HashMap<>();

    /**
     * The real getInstance throws when no FirebaseApp is initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public synchronized CollectionReference collection(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, path -> new CollectionReference());
    }
}
