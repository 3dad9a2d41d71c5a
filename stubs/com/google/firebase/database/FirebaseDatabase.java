// Replacement for the Firebase Realtime Database (its server can't be had here): one tree per
// process, kept in memory, with children in key order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    final TreeMap<String, Object> root = new TreeMap<>();
    final Map<String, List<ChildEventListener>> listeners = new HashMap<>();

    /**
     * Unlike Firebase, no initialized FirebaseApp is required here.
     */
    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }
}
