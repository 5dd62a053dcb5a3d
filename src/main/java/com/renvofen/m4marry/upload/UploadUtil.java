/*
 * Builds the member's folder name from the account id and hands out one shared identity provider,
 * created on first use; TransferController gives that provider to its TransferManager.
 */
package com.renvofen.m4marry.upload;

import com.amazonaws.regions.Regions;
import com.renvofen.m4marry.M4MApplication;

import java.io.File;

/** Names and the identity provider for video uploads. */
public class UploadUtil {

    private static DeveloperAuthenticationProvider sProvider;

    /** The uploading member's folder in the bucket. */
    public static String getFolderName() {
        String userId = M4MApplication.statisticsGson == null ? null : M4MApplication.statisticsGson.getAccountUserId();
        // Missing statistics or id gives an empty folder name; id "42" gives "42/".
        return userId == null ? "" : userId + "/";
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /**
     * Synchronized, so concurrent first calls still create only one provider.
     */
    public static synchronized DeveloperAuthenticationProvider getDeveloperProvider() {
        if (sProvider == null) {
            sProvider = new DeveloperAuthenticationProvider(null, null, Regions.AP_SOUTH_1);
        }
        return sProvider;
    }
}
