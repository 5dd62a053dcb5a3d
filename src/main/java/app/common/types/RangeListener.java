/*
 * Callback that receives either a from-to range or a single index.
 */
package app.common.types;

public interface RangeListener {
    void notifyRange(int from, int to);

    void notifyIndex(int index);
}
