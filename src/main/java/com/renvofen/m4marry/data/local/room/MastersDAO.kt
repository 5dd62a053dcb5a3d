/*
 * Declares the Room queries for the cached tables, grouped per table into insert, read and delete.
 * Most tables hold one row at a fixed key and are written with REPLACE, so saving again overwrites
 * that row. Incomplete profiles are matched by a userId substring, profile details by an id
 * string, and articles and recent searches are handled as lists. Suspend functions read or write
 * once. The Flow-returning queries re-run and emit a new list whenever their table changes, and
 * emit an empty list when no row matches.
 */
package com.renvofen.m4marry.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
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
import kotlinx.coroutines.flow.Flow

// Data access object for the Room database
@Dao
interface MastersDAO {

    /**
     * The single-row tables below are read and deleted only at ID 1, the id their mappers write. REPLACE on insert overwrites
     * that one row instead of failing on the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaster(master: MasterEntity)

    @Query("SELECT * from master_table where ID = 1")
    suspend fun getMasterData() : MasterEntity?

    @Query("DELETE from master_table where ID = 1")
    suspend fun deleteMasterData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyAccount(myAccount: MyAccountEntity)

    /**
     * The Flow version emits a list holding the row, or an empty list when none is stored, so
     * collectors check for emptiness rather than null.
     */
    @Query("SELECT * from my_account_table where ID = 1")
    suspend fun getMyAccountData() : MyAccountEntity?

    @Query("SELECT * from my_account_table where ID = 1")
    fun getMyAccountFlow() : Flow<List<MyAccountEntity>>

    @Query("DELETE from my_account_table where ID = 1")
    suspend fun deleteMyAccountData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyProfile(myProfile: MyProfileEntity)

    @Query("SELECT * from my_profile_table where ID = 1")
    suspend fun getMyProfileData() : MyProfileEntity?

    @Query("SELECT * from my_profile_table where ID = 1")
    fun getMyProfileFlow() : Flow<List<MyProfileEntity>>

    @Query("DELETE from my_profile_table where ID = 1")
    suspend fun deleteMyProfileData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIncompleteProfileData(incompleteProfile: IncompleteProfileEntity)

    /**
     * This is a substring match, so id "12" also matches a userId holding "123", and % or _ in id
     * act as wildcards. If several rows match, the single-result version returns the first.
     */
    @Query("SELECT * from incomplete_profile_table where userId LIKE '%' || :id || '%'")
    suspend fun getIncompleteProfileData(id : String) : IncompleteProfileEntity?

    @Query("SELECT * from incomplete_profile_table where userId LIKE '%' || :id || '%'")
    fun getIncompleteProfileFlow(id: String) : Flow<List<IncompleteProfileEntity>>

    /**
     * Unlike the ID 1 deletes, this clears the whole table.
     */
    @Query("DELETE from incomplete_profile_table")
    suspend fun deleteIncompleteProfileData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfileDetailEntity(profileDetail: ProfileDetailEntity)

    /**
     * Keyed by the id string passed in, unlike the ID 1 tables. getProfileCount counts every row
     * except that id: three stored profiles, one of them matching, gives 2.
     */
    @Query("SELECT * from profile_detail_table where id = :id")
    suspend fun getProfileDetail(id: String) : ProfileDetailEntity?

    @Query("SELECT count(*) from profile_detail_table where id != :id")
    suspend fun getProfileCount(id: String) : Int?

    @Query("DELETE from profile_detail_table where id = :id")
    suspend fun deleteProfileWithId(id: String)

    /**
     * Removes every cached profile detail, whereas deleteProfileWithId removes just one.
     */
    @Query("DELETE from profile_detail_table")
    suspend fun deleteProfileDetails()

    /**
     * REPLACE overwrites a stored search with the same primary key instead of adding a second row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchQuery(query: RecentSearchEntity)

    /**
     * Returns at most four rows, in SQLite's scan order since no ORDER BY is given. An empty table
     * gives an empty list.
     */
    @Query("SELECT * FROM recent_search_table LIMIT 4")
    suspend fun getRecentSearchQueries(): List<RecentSearchEntity>?

    @Query("DELETE FROM recent_search_table")
    suspend fun deleteRecentSearchQueries()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRegisterData(register: RegisterEntity)

    @Query("DELETE from register_table where ID = 1")
    suspend fun deleteRegisterData()

    /**
     * Returns null when no registration row has been stored yet.
     */
    @Query("SELECT * from register_table where ID = 1")
    suspend fun getRegisterData() : RegisterEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRegFestiveCampaign(campaign: FestiveCampaignEntity)

    /**
     * Emits after each change to festive_campaign_table, so observers see a newly inserted
     * campaign without polling.
     */
    @Query("SELECT * from festive_campaign_table where ID = 1")
    fun getRegFestCampaignFlow() : Flow<List<FestiveCampaignEntity>>

    @Query("SELECT * from festive_campaign_table where ID = 1")
    suspend fun getFestiveCampaignData() : FestiveCampaignEntity?

    @Query("DELETE from festive_campaign_table where ID = 1")
    suspend fun deleteFestiveCampaignData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStatusData(status: RoyalUserEntity)

    /**
     * The single row of this table is keyed on the primaryKey column rather than ID.
     */
    @Query("DELETE from royal_user_table where primaryKey = 1")
    suspend fun deleteRoyalUserData()

    @Query("SELECT * from royal_user_table where primaryKey = 1")
    fun getStatusData() : Flow<List<RoyalUserEntity>>

    /**
     * Counts the stored articles. getNewsArticle uses SQLite's "LIMIT offset, count" form: the
     * first argument is the number of rows skipped and the second the number returned. For
     * example, (8, 4) gives rows nine to twelve in scan order.
     */
    @Query("SELECT count(id) from article_table")
    suspend fun getStartId() : Int?

    @Query("SELECT * FROM article_table LIMIT :start, :endPosition")
    suspend fun getNewsArticle(start: Int, endPosition: Int): List<ArticleEntity>

    @Query("SELECT * from article_table")
    fun getAllNewsUpdate() : Flow<List<ArticleEntity>>

    /**
     * A suspend snapshot of the same rows that getAllNewsUpdate streams.
     */
    @Query("SELECT * from article_table")
    suspend fun getAllNewsArticle() : List<ArticleEntity>

    @Query("DELETE from article_table")
    suspend fun deleteAllArticles()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticle(article: ArticleEntity)

    /**
     * Returns the SQLite row id of each inserted article, in the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(articles: List<ArticleEntity>) : List<Long>?
}
