/*
 * Gets EncryptUtil from ContextModule, built around the given DataStoreHelper; a null result
 * raises NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.EncryptUtil;

/**
 * Provide instance of EncryptUtil
 *
 */
public final class EncryptUtilProvider {


  public static EncryptUtil provide(DataStoreHelper dataStoreHelper) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideEncryptUtil(dataStoreHelper));
  }
}
