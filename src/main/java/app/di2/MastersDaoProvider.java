package app.di2;

import com.renvofen.m4marry.data.local.room.MFourMDataBase;
import com.renvofen.m4marry.data.local.room.MastersDAO;

/**
 * DAO for master data
 */
public final class MastersDaoProvider implements od.a_2 {


  /**
   * The DAO depends only on the database instance passed in.
   */
  public static MastersDAO provide(MFourMDataBase mFourMDataBase) {
    return
        md.d_2.d(DatabaseModule.INSTANCE.provideMastersDao(mFourMDataBase));
  }
}
