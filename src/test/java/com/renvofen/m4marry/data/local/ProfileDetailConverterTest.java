package com.renvofen.m4marry.data.local;

import static org.junit.Assert.assertNull;

import com.renvofen.m4marry.data.local.room.ProfileDetailConverter;
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetails;
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetails;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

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

    /** Every other reader takes the empty text its writer stores for null too. */
    @Test
    public void everyReaderTakesTheTextStoredForNull() throws Exception {
        for (Method m : ProfileDetailConverter.class.getDeclaredMethods()) {
            if (m.getName().startsWith("stringTo") && Modifier.isStatic(m.getModifiers())) m.invoke(null, "");
        }
    }
}
