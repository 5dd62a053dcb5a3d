/*
 * Takes the masters DAO from the supplied database via DatabaseModule, so the database must exist
 * first; a null DAO raises NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.local.room.MFourMDataBase;
import com.renvofen.m4marry.data.local.room.MastersDAO;

/**
 * DAO for master data
 */
public final class MastersDaoProvider {


  public static MastersDAO provide(MFourMDataBase mFourMDataBase) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMastersDao(mFourMDataBase));
  }
}
