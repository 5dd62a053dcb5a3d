/*
 * Declares an asynchronous source of an installation ID and an access token that can be
 * force-refreshed.
 */
package app.installations;

import com.google.firebase.installations.InstallationTokenResult;

public interface InstallationIdProvider {
    com.google.android.gms.tasks.Task<String> getId();

    com.google.android.gms.tasks.Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
