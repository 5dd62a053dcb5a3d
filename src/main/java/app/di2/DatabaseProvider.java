package app.di2;

import android.content.Context;

import com.renvofen.m4marry.data.local.room.MFourMDataBase;

/**
 *
 * Provides the database
 */
public final class DatabaseProvider implements od.a_2 {


  /**
   * Database is built by DatabaseModule from the given Context.
   */
  public static MFourMDataBase provide(Context context) {
    return
        md.d_2.d(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
