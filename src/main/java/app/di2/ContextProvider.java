/*
 * Passes the context through ContextModule.provideContext and fails with NullPointerException if
 * the module returns null.
 */
package app.di2;

import android.content.Context;

/**
 *
 * Provide context
 */
public final class ContextProvider {


    public static Context provide(Context context) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideContext(context));
    }
}
