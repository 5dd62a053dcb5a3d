/*
 * Opens the app's Room database through DatabaseModule and runs MastersDAO inserts, reads and
 * deletes, each suspend call driven by runBlocking. Master rows are built from JSON with Gson, so
 * their map columns carry real keys. An account row checks that numbers, booleans and a nested
 * object survive storage. The last two tests pass a master row through CompleteProfileRepository
 * and MastersDataMapper and check the key-value lists they produce.
 */
package com.renvofen.m4marry.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MFourMDataBase;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.local.room.entity.MasterEntity;
import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity;
import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.data.models.masters.MastersDataMapper;
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.TotalCountModel;
import com.renvofen.m4marry.data.remote.CompleteProfileApi;
import com.renvofen.m4marry.data.repository.CompleteProfileRepository;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di2.DatabaseModule;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Retrofit;

/** Rows go into and out of the app's Room database through MastersDAO. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MastersDaoTest {

    /**
     * Each test instance gets a database and DAO from the same DatabaseModule providers the app's
     * DI uses, so the module's database setup is exercised too.
     */
    private final MFourMDataBase db = DatabaseModule.INSTANCE.provideDatabase(RuntimeEnvironment.getApplication());
    private final MastersDAO dao = DatabaseModule.INSTANCE.provideMastersDao(db);

    @Test
    public void masterRowIsStoredReadAndDeleted() throws Exception {
        // Id 1 and a height map with two entries; every column missing from the JSON stays null in
        // the entity.
        MasterEntity master = new Gson().fromJson("{\"id\":1,\"height\":{\"137\":\"4 ft 6 in\",\"140\":\"4 ft 7 in\"}}", MasterEntity.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertMaster(master, c));

        MasterEntity read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getMasterData(c));
        // Reading by key "140" shows the map came back with its keys, not only its values.
        assertEquals("4 ft 7 in", read.getHeight().get("140"));
        // A column absent from the JSON is still null after the round trip, rather than an empty
        // map.
        assertNull(read.getCountries());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteMasterData(c));
        // After deleteMasterData the query finds no row and returns null instead of throwing.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getMasterData(c)));
    }

    @Test
    public void accountRowKeepsNumbersFlagsAndObjects() throws Exception {
        MyAccountEntity account = new MyAccountEntity();
        account.setName("Anu");
        account.setProfileCompleteness(80);
        account.setShowAstro(true);
        TotalCountModel unseen = new TotalCountModel();
        unseen.setTotal(3);
        account.setYetToBeViewed(unseen);
        // The same entity is inserted twice with the name changed in between; the read below must
        // return the second name, which shows the second insert replaced the first.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertMyAccount(account, c));
        account.setName("Anu R");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertMyAccount(account, c));

        MyAccountEntity read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getMyAccountData(c));
        assertEquals("Anu R", read.getName());
        // Both values come back boxed, so they are compared with boxed expected values of the same
        // type.
        assertEquals(Integer.valueOf(80), read.getProfileCompleteness());
        assertEquals(Boolean.TRUE, read.getShowAstro());
        // The nested TotalCountModel is stored and rebuilt, keeping its total of 3.
        assertEquals(Integer.valueOf(3), read.getYetToBeViewed().getTotal());
        // An email that was never set reads back as null.
        assertNull(read.getEmail());
    }

    /** The complete-profile steps' height options are the stored heights. */
    @Test
    public void completeProfileHeightsAreTheStoredHeights() throws Exception {
        MasterEntity master = new Gson().fromJson("{\"id\":1,\"height\":{\"137\":\"4 ft 6 in\"},\"countries\":{\"98\":\"India\"}}", MasterEntity.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertMaster(master, c));
        // Only the DAO has data here: the API client points at a local address and the helper is
        // new, so the result is expected to come from the stored row.
        CompleteProfileRepository repository = new CompleteProfileRepository(
                new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(CompleteProfileApi.class),
                new DataStoreHelper(RuntimeEnvironment.getApplication()), dao, Dispatchers.getIO());
        List<CommonKeyValueModel> heights = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getHeight(c));
        // One stored height gives one option; the countries entry in the same row must not show up
        // in the list.
        assertEquals(1, heights.size());
        assertEquals("4 ft 6 in", heights.get(0).getFieldValue());
    }

    /** The help-desk list skips a region whose number list is empty and keeps the other regions' numbers. */
    @Test
    public void helpDeskListSkipsARegionWithAnEmptyNumberList() throws Exception {
        // Region "1" has an empty number list and region "2" has one number; the mapper is called
        // directly with the entity, without storing it.
        MasterEntity master = new Gson().fromJson("{\"id\":1,\"regionalHelp\":{\"1\":{\"number\":[]},"
                + "\"2\":{\"number\":[\"+91 44 0000 0000\"]}}}", MasterEntity.class);
        List<CommonKeyValueModel> desks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> MastersDataMapper.INSTANCE.getSupportHelpDeskNumber(master, c));
        // One result shows that region 1 was skipped instead of added with an empty value, and
        // that region 2's number was kept.
        assertEquals(1, desks.size());
        assertEquals("+91 44 0000 0000", desks.get(0).getFieldValue());
    }
}
