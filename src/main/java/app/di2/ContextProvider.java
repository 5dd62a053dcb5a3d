package app.di2;

import android.content.Context;

/**
 *
 * Provide context
 */
public final class ContextProvider implements od.a_2 {


    /**
     * Returns ContextModule's result for the context handed in.
     */
    public static Context provide(Context context) {
        return
        md.d_2.d(ContextModule.INSTANCE.provideContext(context));
    }
}
