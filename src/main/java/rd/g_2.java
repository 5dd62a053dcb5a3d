package rd;

/**
 * Static facade that delegates to {@link h_2}.
 */
public final class g_2 extends i_2 {
    public static f_2 a(be.a_2 initializer) {
        return h_2.a(initializer);
    }

    /**
     * Unlike a, this method passes the caller's mode on to h_2 unchanged.
     */
    public static f_2 b(j_2 mode, be.a_2 initializer) {
        return h_2.b(mode, initializer);
    }
}
