/*
 * Gets the InboxApi from RetrofitModule for whichever client is passed; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.InboxApi;

/**
 * Provides the InboxApi instance
 */
public final class InboxApiProvider {


  public static InboxApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideInboxApi(client));
  }
}
