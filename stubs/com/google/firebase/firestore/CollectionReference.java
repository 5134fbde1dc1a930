// Part of the in-memory Firestore replacement (see FirebaseFirestore): one collection's documents.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {

    private final List<Map<String, Object>> documents = new ArrayList<>();

    /** Stores a new document holding a copy of the given fields. */
    public synchronized void add(Map<String, Object> data) {
        documents.add(new HashMap<>(data));
    }

    /** Answers later, as a query does, with the documents that the collection holds by then. */
    public Task<QuerySnapshot> get() {
        return Tasks.call(new Handler(Looper.getMainLooper())::post, this::snapshot);
    }

    private synchronized QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
        for (Map<String, Object> data : documents) {
            snapshots.add(new QueryDocumentSnapshot(data));
        }
        return new QuerySnapshot(snapshots);
    }
}
