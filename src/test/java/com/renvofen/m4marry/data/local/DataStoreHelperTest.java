/*
 * Writes values through DataStoreHelper's suspend functions, each run to the end with runBlocking.
 * A second helper over the same application then reads them back, so the values have to come from
 * storage and not from the first object. The second test checks that clearAll removes the token
 * but keeps the first-install flag.
 */
package com.renvofen.m4marry.data.local;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Values written through DataStoreHelper are read back, also by a fresh helper (from the file). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataStoreHelperTest {

    @Test
    public void storedValuesAreReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataStoreHelper helper = new DataStoreHelper(app);
        // runBlocking blocks the test thread until the write has finished, so the fresh helper
        // created below can see it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> helper.storeString("gender", "female", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> helper.saveRefreshToken("r-1", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> helper.saveAccountType("royale", c));

        DataStoreHelper fresh = new DataStoreHelper(app);
        assertEquals("female", fresh.getStoredString("gender"));
        // A key that was never written reads as an empty string, not null.
        assertEquals("", fresh.getStoredString("missing"));
        assertEquals("r-1", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> fresh.getRefreshToken(c)));
        // The account type saved through saveAccountType can be read as a plain string under
        // ACCOUNT_TYPE.
        assertEquals("royale", fresh.getStoredString(DataStoreHelper.ACCOUNT_TYPE));
    }

    @Test
    public void clearAllKeepsTheFirstInstallFlag() throws Exception {
        DataStoreHelper helper = new DataStoreHelper(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> helper.saveIntroState(DataStoreHelper.IS_FIRST_TIME, true, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> helper.saveToken("t-1", c));
        // clearAll runs after both writes, so there is a token and a flag for it to act on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> helper.clearAll(c));

        assertEquals("", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> helper.getSavedToken(c)));
        // getStoredBoolean is read without a coroutine, unlike getSavedToken above.
        assertEquals(true, helper.getStoredBoolean(DataStoreHelper.IS_FIRST_TIME));
    }
}
