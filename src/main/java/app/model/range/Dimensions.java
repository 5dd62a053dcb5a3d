/*
 * Holds three integer dimensions and compares them field by field, so equal width, height and
 * depth give equal objects and equal hash codes.
 */
package app.model.range;

public class Dimensions {
    private int height;
    private int width;
    private int depth;

    public Dimensions(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain Dimensions.
        if (o == null || getClass() != o.getClass()) return false;
        Dimensions that = (Dimensions) o;
        if (width != that.width) return false;
        if (height != that.height) return false;
        if (depth != that.depth) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix, so width 1, height 2 and depth 3 give (1*31+2)*31+3 =
        // 1026.
        int result = width;
        result = 31 * result + height;
        result = 31 * result + depth;
        return result;
    }

    public int getHeight() {
        return height;
    }

    public int getDepth() {
        return depth;
    }
}
