package analytics;

import java.util.AbstractList;
import java.util.List;

/**
 * A list cut into consecutive views of the given size; the last may be shorter.
 */
public final class ListPartition<T> extends AbstractList<List<T>> {

    private final List<T> list;
    private final int size;

    public ListPartition(List<T> list, int size) {
        this.list = list;
        this.size = size;
    }

    @Override
    public List<T> get(int index) {
        int from = index * size;
        return list.subList(from, Math.min(from + size, list.size()));
    }

    @Override
    public int size() {
        return (list.size() + size - 1) / size;
    }
}
