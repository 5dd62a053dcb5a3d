package app.numeric;

import static org.junit.Assert.assertEquals;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.junit.Test;

/** The min and max helpers give the smaller and the larger of two different values; newRange runs from min to max. */
public class MathHelperTest {

    @Test
    public void minAndMaxOfTwoDifferentValues() {
        assertEquals(3, MathHelper.minInt(3, 8));
        assertEquals(3, MathHelper.minInt(8, 3));
        assertEquals(8, MathHelper.maxInt(3, 8));
        assertEquals(3L, MathHelper.minLong(8L, 3L));
        assertEquals(8L, MathHelper.maxLong(3L, 8L));
    }

    @Test
    public void newRangeRunsFromMinUpToMax() {
        assertEquals(List.of(2, 3, 4), CollectionsKt.toList(MathHelper.newRange(2, 4)));
    }
}
