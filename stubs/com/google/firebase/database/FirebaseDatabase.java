package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for firebase-database's FirebaseDatabase, which no registry serves here: a database held in
 * memory in this process, one tree of values (maps, strings, numbers, booleans) under slash-separated
 * paths ("" is the root). Listeners hear of a change at once, on the thread that wrote it.
 */
public final class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new HashMap<>();
    private final Map<ValueEventListener, String> listeners = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    synchronized Object read(String path) {
        Object node = root;
        if (path.isEmpty()) return root.isEmpty() ? null : copy(root);
        for (String part : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(part);
            if (node == null) return null;
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            if (path.isEmpty()) {
                root.clear();
                if (value instanceof Map) root.putAll((Map<String, Object>) copy(value));
            } else {
                String[] parts = path.split("/");
                Map<String, Object> node = root;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object child = node.get(parts[i]);
                    if (!(child instanceof Map)) {
                        if (value == null) return;
                        child = new HashMap<String, Object>();
                        node.put(parts[i], child);
                    }
                    node = (Map<String, Object>) child;
                }
                String last = parts[parts.length - 1];
                if (value == null) node.remove(last); else node.put(last, copy(value));
            }
        }
        notifyAround(path);
    }

    void listen(String path, ValueEventListener listener, boolean keep) {
        if (keep) {
            synchronized (this) {
                listeners.put(listener, path);
            }
        }
        listener.onDataChange(new DataSnapshot(read(path)));
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.remove(listener);
    }

    /** Tells each listener on the written path, above it or below it. */
    private void notifyAround(String path) {
        List<Map.Entry<ValueEventListener, String>> heard = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<ValueEventListener, String> entry : listeners.entrySet()) {
                String at = entry.getValue();
                if (related(at, path)) heard.add(entry);
            }
        }
        for (Map.Entry<ValueEventListener, String> entry : heard) {
            entry.getKey().onDataChange(new DataSnapshot(read(entry.getValue())));
        }
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                out.put(entry.getKey(), copy(entry.getValue()));
            }
            return out;
        }
        return value;
    }
}
