package app.di2;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.EncryptUtil;

/**
 * Provide instance of EncryptUtil
 *
 */
public final class EncryptUtilProvider implements od.a_2 {


  /**
   * Comes from ContextModule, yet takes only the DataStoreHelper, no Context.
   */
  public static EncryptUtil provide(DataStoreHelper dataStoreHelper) {
    return
        md.d_2.d(ContextModule.INSTANCE.provideEncryptUtil(dataStoreHelper));
  }
}
