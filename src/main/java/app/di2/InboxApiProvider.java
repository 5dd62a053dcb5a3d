package app.di2;

import com.renvofen.m4marry.data.remote.InboxApi;

/**
 * Provides the InboxApi instance
 */
public final class InboxApiProvider implements od.a_2 {


  /**
   * Api comes from RetrofitModule using the given client unchanged.
   */
  public static InboxApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideInboxApi(client));
  }
}
