package app.installations;

import com.google.firebase.installations.f_2;

/**
 * Supplies the installation id and a token; forceRefresh is chosen per call.
 */
public interface InstallationIdProvider {
    n5.g_2<String> getId();

    n5.g_2<f_2> getToken(boolean forceRefresh);
}
