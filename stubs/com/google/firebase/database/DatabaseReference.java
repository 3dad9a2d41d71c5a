// Replacement for a Firebase Realtime Database reference: a path into FirebaseDatabase's tree.
// Listeners hear onChildAdded on the main thread, for the children a node has and those added later.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(key);
        return new DatabaseReference(database, childPath);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listeners.computeIfAbsent(String.join("/", path), at -> new ArrayList<>()).add(listener);
        TreeMap<String, Object> node = node(false);
        if (node != null) {
            for (Object child : node.values()) {
                deliver(listener, new DataSnapshot(child));
            }
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        List<ChildEventListener> heard = database.listeners.get(String.join("/", path));
        if (heard != null) {
            heard.remove(listener);
        }
    }

    /** Writes each value under its key at this node, making the nodes on the way; null removes. */
    public void updateChildren(Map<String, Object> values) {
        TreeMap<String, Object> node = node(true);
        for (Map.Entry<String, Object> value : values.entrySet()) {
            if (value.getValue() == null) {
                node.remove(value.getKey());
            } else if (node.put(value.getKey(), value.getValue()) == null) {
                added(path, value.getValue());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private TreeMap<String, Object> node(boolean make) {
        TreeMap<String, Object> node = database.root;
        for (int depth = 0; depth < path.size(); depth++) {
            Object next = node.get(path.get(depth));
            if (!(next instanceof TreeMap)) {
                if (!make) {
                    return null;
                }
                next = new TreeMap<String, Object>();
                node.put(path.get(depth), next);
                added(path.subList(0, depth), next);
            }
            node = (TreeMap<String, Object>) next;
        }
        return node;
    }

    private void added(List<String> parent, Object value) {
        List<ChildEventListener> heard = database.listeners.get(String.join("/", parent));
        if (heard != null) {
            for (ChildEventListener listener : heard) {
                deliver(listener, new DataSnapshot(value));
            }
        }
    }

    private static void deliver(final ChildEventListener listener, final DataSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The previous child's key is always null here, whereas Firebase passes the key of
                // the preceding sibling.
                listener.onChildAdded(snapshot, null);
            }
        });
    }
}
