/*
 * Gathers contributions in a list, and add() rejects null with a NullPointerException. build()
 * picks the result by count: none gives the empty set and one gives a singleton. More are copied
 * into a read-only HashSet, so adding a, b, a yields two elements.
 */
package app.di.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetBuilder<T> {
    private final List<T> values;

    private SetBuilder(int size) {
        this.values = new ArrayList<>(size);
    }

    public Set<T> build() {
        if (this.values.isEmpty()) {
            return Collections.emptySet();
        } else if (this.values.size() == 1) {
            return Collections.singleton(this.values.get(0));
        } else {
            return Collections.unmodifiableSet(new HashSet<>(this.values));
        }
    }

    public static <T> SetBuilder<T> withExpectedSize(int size) {
        return new SetBuilder<>(size);
    }

    public SetBuilder<T> add(T value) {
        this.values.add(Preconditions.checkNotNullWithMessage(value, "Set contributions cannot be null"));
        return this;
    }
}
