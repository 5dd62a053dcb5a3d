/*
 * Fixed group sizes of 1, 10 and 25, read through size or getSize.
 */
package app.common.types;

public enum GroupSize {
    Single(1), DefaultGroup(10), HeavyGroup(25);

    public int size;

    GroupSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

}
