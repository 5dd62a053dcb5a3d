/*
 * Builds every DAO method from a few private helpers. read wraps a query as a Callable that closes
 * its cursor, and one, list and int shape the rows. run executes that Callable once, while flow
 * runs it again whenever Room reports a change to its table. Deletes go through write and saves
 * through insert, both inside a transaction. Entities are flattened and rebuilt by reflection over
 * their declared fields, and each table's column set is read once and kept in columns for the life
 * of the instance.
 */
package com.renvofen.m4marry.data.local.room

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.renvofen.m4marry.data.local.room.entity.ArticleEntity
import com.renvofen.m4marry.data.local.room.entity.FestiveCampaignEntity
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.local.room.entity.MasterEntity
import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.local.room.entity.ProfileDetailEntity
import com.renvofen.m4marry.data.local.room.entity.RecentSearchEntity
import com.renvofen.m4marry.data.local.room.entity.RegisterEntity
import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The MastersDAO that MFourMDataBase_Impl hands out. It runs the DAO's SQL and maps each entity
 * field onto the table column of the same name: strings, numbers and flags as they are, every other
 * type as Gson JSON, the way Converter stores them. Inserts replace on conflict; an auto-generated
 * key left at 0 is assigned by SQLite.
 */
class MastersDAO_Impl(private val db: RoomDatabase) : MastersDAO {

    private val gson = Gson()
    private val columns = HashMap<String, Set<String>>()

    private fun <T> read(sql: String, vararg args: Any?, block: (Cursor) -> T): Callable<T> = Callable {
        // use closes the cursor whatever block does, even when block throws.
        db.query(SimpleSQLiteQuery(sql, args), null).use(block)
    }

    /**
     * inTransaction is false and no cancellation signal is passed. The caller suspends until the
     * Callable returns its result.
     */
    private suspend fun <T> run(callable: Callable<T>): T = CoroutinesRoom.execute(db, false, null, callable)

    /**
     * The flow emits a result when it is collected and again each time the invalidation tracker
     * sees a write to table. Writes to other tables do not trigger it.
     */
    private fun <T> flow(table: String, callable: Callable<T>): Flow<T> =
        CoroutinesRoom.createFlow(db, false, arrayOf(table), callable)

    /**
     * Only the first row is mapped, and an empty result gives null instead of throwing.
     */
    private inline fun <reified E : Any> one(table: String, sql: String, vararg args: Any?) =
        read(sql, *args) { if (it.moveToFirst()) toEntity(it, E::class.java) else null }

    private inline fun <reified E : Any> list(sql: String, vararg args: Any?) =
        read(sql, *args) { c -> ArrayList<E>().also { while (c.moveToNext()) it.add(toEntity(c, E::class.java)) } }

    /**
     * Returns the first column of the first row, or null when there is no row. count queries
     * always yield one row, so the count methods get 0, not null, on an empty table.
     */
    private fun int(sql: String, vararg args: Any?) = read(sql, *args) { if (it.moveToFirst()) it.getInt(0) else null }

    private suspend fun write(sql: String, vararg args: Any?) = run(Callable {
        // args are bound as SQL parameters, not spliced into the SQL text.
        db.runInTransaction { db.openHelper.writableDatabase.execSQL(sql, args) }
    })

    private suspend fun insert(table: String, key: String, entities: List<Any>): List<Long> = run(Callable {
        // All rows go in one transaction, so an exception on any row rolls back the whole batch.
        // The result holds one row id per entity, in input order.
        db.runInTransaction(Callable { entities.map { insertRow(table, key, it) } })
    })

    private fun insertRow(table: String, key: String, entity: Any): Long {
        val database = db.openHelper.writableDatabase
        val tableColumns = columns.getOrPut(table) {
            database.query("PRAGMA table_info(`$table`)").use { c ->
                HashSet<String>().also { while (c.moveToNext()) it.add(c.getString(c.getColumnIndexOrThrow("name"))) }
            }
        }
        val values = ContentValues()
        for (field in fields(entity.javaClass)) {
            // Skips any field that has no column of the same name, so extra entity properties do
            // not break the insert.
            if (field.name !in tableColumns) continue
            // The branch order matters. Boolean, Int and Long are tested before the general Number
            // case, which stores Float, Double and other numbers as doubles, and anything else is
            // stored as Gson JSON. An Int field named key that holds 0 is written as NULL so
            // SQLite assigns the next id. With key "" no field matches, and every value is written
            // as given.
            when (val value = field.get(entity)) {
                null -> values.putNull(field.name)
                is String -> values.put(field.name, value)
                is Boolean -> values.put(field.name, if (value) 1 else 0)
                is Int -> if (field.name == key && value == 0) values.putNull(key) else values.put(field.name, value)
                is Long -> values.put(field.name, value)
                is Number -> values.put(field.name, value.toDouble())
                else -> values.put(field.name, gson.toJson(value))
            }
        }
        // CONFLICT_REPLACE deletes any row that clashes on the primary key or a unique column and
        // then inserts this one. Saving a row with an existing ID therefore overwrites it instead
        // of failing.
        return database.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    /**
     * Only the class's own non-static fields are used, so inherited fields are ignored. Each field
     * is made accessible so private backing fields can be read and set.
     */
    private fun fields(type: Class<*>): List<Field> =
        type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.onEach { it.isAccessible = true }

    private fun <E> toEntity(cursor: Cursor, type: Class<E>): E {
        // Needs a no-argument constructor, and newInstance throws without one. A Kotlin class gets
        // such a constructor only when every constructor parameter has a default.
        val entity = type.getDeclaredConstructor().newInstance()
        for (field in fields(type)) {
            val index = cursor.getColumnIndex(field.name)
            // A field whose column is absent from the result keeps the value the constructor gave
            // it.
            if (index < 0) continue
            // The read depends on the field's declared type. Any other type is parsed from Gson
            // JSON using the full generic type, and an empty string becomes null.
            val value: Any? = if (cursor.isNull(index)) null else when (field.type) {
                String::class.java -> cursor.getString(index)
                Int::class.java, Integer::class.java -> cursor.getInt(index)
                Long::class.java, java.lang.Long::class.java -> cursor.getLong(index)
                Boolean::class.java, java.lang.Boolean::class.java -> cursor.getInt(index) != 0
                Double::class.java, java.lang.Double::class.java -> cursor.getDouble(index)
                Float::class.java, java.lang.Float::class.java -> cursor.getFloat(index)
                else -> cursor.getString(index).takeIf { it.isNotEmpty() }?.let { gson.fromJson<Any>(it, field.genericType) }
            }
            // A NULL column is not set on a primitive field, which cannot hold null, so that field
            // keeps its default. Nullable fields are set to null.
            if (value != null || !field.type.isPrimitive) field.set(entity, value)
        }
        return entity
    }

    override suspend fun insertMaster(master: MasterEntity) { insert("master_table", "", listOf(master)) }
    override suspend fun getMasterData() = run(one<MasterEntity>("master_table", "SELECT * from master_table where ID = 1"))
    override suspend fun deleteMasterData() = write("DELETE from master_table where ID = 1")

    override suspend fun insertMyAccount(myAccount: MyAccountEntity) { insert("my_account_table", "", listOf(myAccount)) }
    override suspend fun getMyAccountData() = run(one<MyAccountEntity>("my_account_table", "SELECT * from my_account_table where ID = 1"))
    override fun getMyAccountFlow(): Flow<List<MyAccountEntity>> =
        flow("my_account_table", list("SELECT * from my_account_table where ID = 1"))
    override suspend fun deleteMyAccountData() = write("DELETE from my_account_table where ID = 1")

    override suspend fun insertMyProfile(myProfile: MyProfileEntity) { insert("my_profile_table", "", listOf(myProfile)) }
    override suspend fun getMyProfileData() = run(one<MyProfileEntity>("my_profile_table", "SELECT * from my_profile_table where ID = 1"))
    override fun getMyProfileFlow(): Flow<List<MyProfileEntity>> =
        flow("my_profile_table", list("SELECT * from my_profile_table where ID = 1"))
    override suspend fun deleteMyProfileData() = write("DELETE from my_profile_table where ID = 1")

    override suspend fun insertIncompleteProfileData(incompleteProfile: IncompleteProfileEntity) {
        insert("incomplete_profile_table", "", listOf(incompleteProfile))
    }
    /**
     * This is a substring match: id "12" also matches userId "3124", and an empty id matches every
     * row. one keeps only the first match.
     */
    override suspend fun getIncompleteProfileData(id: String) = run(one<IncompleteProfileEntity>(
        "incomplete_profile_table", "SELECT * from incomplete_profile_table where userId LIKE '%' || ? || '%'", id))
    override fun getIncompleteProfileFlow(id: String): Flow<List<IncompleteProfileEntity>> = flow("incomplete_profile_table",
        list("SELECT * from incomplete_profile_table where userId LIKE '%' || ? || '%'", id))
    override suspend fun deleteIncompleteProfileData() = write("DELETE from incomplete_profile_table")

    override suspend fun insertProfileDetailEntity(profileDetail: ProfileDetailEntity) {
        insert("profile_detail_table", "", listOf(profileDetail))
    }
    override suspend fun getProfileDetail(id: String) =
        run(one<ProfileDetailEntity>("profile_detail_table", "SELECT * from profile_detail_table where id = ?", id))
    /**
     * Counts the rows whose id differs from the given one. Rows with a NULL id are not counted,
     * because NULL != ? is never true.
     */
    override suspend fun getProfileCount(id: String) = run(int("SELECT count(*) from profile_detail_table where id != ?", id))
    override suspend fun deleteProfileWithId(id: String) = write("DELETE from profile_detail_table where id = ?", id)
    override suspend fun deleteProfileDetails() = write("DELETE from profile_detail_table")

    /**
     * With key "id", an Int id left at 0 is written as NULL and SQLite assigns a new one. Each
     * query saved that way becomes a new row.
     */
    override suspend fun insertSearchQuery(query: RecentSearchEntity) { insert("recent_search_table", "id", listOf(query)) }
    /**
     * Returns at most four rows. There is no ORDER BY, so SQLite decides which four.
     */
    override suspend fun getRecentSearchQueries(): List<RecentSearchEntity>? =
        run(list("SELECT * FROM recent_search_table LIMIT 4"))
    override suspend fun deleteRecentSearchQueries() = write("DELETE FROM recent_search_table")

    override suspend fun insertRegisterData(register: RegisterEntity) { insert("register_table", "", listOf(register)) }
    override suspend fun deleteRegisterData() = write("DELETE from register_table where ID = 1")
    override suspend fun getRegisterData() = run(one<RegisterEntity>("register_table", "SELECT * from register_table where ID = 1"))

    override suspend fun insertRegFestiveCampaign(campaign: FestiveCampaignEntity) {
        insert("festive_campaign_table", "", listOf(campaign))
    }
    override fun getRegFestCampaignFlow(): Flow<List<FestiveCampaignEntity>> =
        flow("festive_campaign_table", list("SELECT * from festive_campaign_table where ID = 1"))
    override suspend fun getFestiveCampaignData() =
        run(one<FestiveCampaignEntity>("festive_campaign_table", "SELECT * from festive_campaign_table where ID = 1"))
    override suspend fun deleteFestiveCampaignData() = write("DELETE from festive_campaign_table where ID = 1")

    /**
     * primaryKey is the generated key for this table, and the read and delete below touch only the
     * row with primaryKey 1.
     */
    override suspend fun insertStatusData(status: RoyalUserEntity) { insert("royal_user_table", "primaryKey", listOf(status)) }
    override suspend fun deleteRoyalUserData() = write("DELETE from royal_user_table where primaryKey = 1")
    override fun getStatusData(): Flow<List<RoyalUserEntity>> =
        flow("royal_user_table", list("SELECT * from royal_user_table where primaryKey = 1"))

    /**
     * count(id) skips rows whose id is NULL.
     */
    override suspend fun getStartId() = run(int("SELECT count(id) from article_table"))
    /**
     * SQLite reads LIMIT a, b as offset a and count b, so endPosition is a row count. For example,
     * start 10 and endPosition 20 return rows 11 to 30, or fewer if the table runs out.
     */
    override suspend fun getNewsArticle(start: Int, endPosition: Int): List<ArticleEntity> =
        run(list("SELECT * FROM article_table LIMIT ?, ?", start, endPosition))
    override fun getAllNewsUpdate(): Flow<List<ArticleEntity>> = flow("article_table", list("SELECT * from article_table"))
    override suspend fun getAllNewsArticle(): List<ArticleEntity> = run(list("SELECT * from article_table"))
    override suspend fun deleteAllArticles() = write("DELETE from article_table")
    override suspend fun insertArticle(article: ArticleEntity) { insert("article_table", "id", listOf(article)) }
    /**
     * Returns the new row ids, one per article, in list order.
     */
    override suspend fun insertAll(articles: List<ArticleEntity>): List<Long>? = insert("article_table", "id", articles)

    companion object {
        /** No type converter has to be provided to the builder: the conversions are done here. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
