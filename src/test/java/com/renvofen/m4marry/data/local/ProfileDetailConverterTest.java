package com.renvofen.m4marry.data.local;

import static org.junit.Assert.assertNull;

import com.renvofen.m4marry.data.local.room.ProfileDetailConverter;
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetails;
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetails;

import org.junit.Test;

/** Profile models stored as JSON text by ProfileDetailConverter and read back by it. */
public class ProfileDetailConverterTest {

    /** A null model is stored as "" (a column may also hold NULL); either reads back as null. */
    @Test
    public void aNullModelReadsBackAsNull() {
        assertNull(ProfileDetailConverter.stringToProfileDetails(ProfileDetailConverter.profileDetailsToString((ProfileDetails) null)));
        assertNull(ProfileDetailConverter.stringToProfileDetails(null));
        assertNull(ProfileDetailConverter.stringToBasicDetails(ProfileDetailConverter.profileDetailsToString((BasicDetails) null)));
    }
}
