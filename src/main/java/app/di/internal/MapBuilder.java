/*
 * Collects entries in insertion order in a map presized for the expected count. build() returns
 * the shared empty map when nothing was put, otherwise a read-only view of the builder's own map.
 */
package app.di.internal;

import java.util.Collections;
import java.util.Map;

public final class MapBuilder<K, V> {
    private final Map<K, V> map;

    private MapBuilder(int size) {
        this.map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }

    public Map<K, V> build() {
        return this.map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.map);
    }

    public static <K, V> MapBuilder<K, V> withExpectedSize(int size) {
        return new MapBuilder<>(size);
    }

    public MapBuilder<K, V> put(K key, V value) {
        this.map.put(key, value);
        return this;
    }
}
