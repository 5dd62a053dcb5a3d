/*
 * Result pair for similar profiles: SimilarProfiles on success, PostCallback on error, each with
 * an extra string argument.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.RelativeProfiles.SimilarProfiles;

public interface SimilarProfilesInterface {
    public void similarProfileSuccess(SimilarProfiles similarProfiles, String str);

    public void similarProfileError(PostCallback postCallback, String str);
}
