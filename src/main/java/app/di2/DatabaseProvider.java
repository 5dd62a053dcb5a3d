/*
 * Opens the database via DatabaseModule using the given context; a null result from the module
 * raises NullPointerException.
 */
package app.di2;

import android.content.Context;

import com.renvofen.m4marry.data.local.room.MFourMDataBase;

/**
 *
 * Provides the database
 */
public final class DatabaseProvider {


  public static MFourMDataBase provide(Context context) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
