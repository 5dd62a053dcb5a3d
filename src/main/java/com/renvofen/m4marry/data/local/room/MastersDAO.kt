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
     * The single-row tables below are read and deleted only at ID 0. REPLACE on insert overwrites
     * that one row instead of failing on the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaster(master: MasterEntity)

    @Query("SELECT * from master where ID = 0")
    suspend fun getMasterData() : MasterEntity?

    @Query("DELETE from master where ID = 0")
    suspend fun deleteMasterData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyAccount(myAccount: MyAccountEntity)

    /**
     * The Flow variants emit a list, which is empty when no row exists, and they emit again
     * whenever the table changes.
     */
    @Query("SELECT * from myaccount where ID = 0")
    suspend fun getMyAccountData() : MyAccountEntity?

    @Query("SELECT * from myaccount where ID = 0")
    fun getMyAccountFlow() : Flow<List<MyAccountEntity>>

    @Query("DELETE from myaccount where ID = 0")
    suspend fun deleteMyAccountData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyProfile(myProfile: MyProfileEntity)

    @Query("SELECT * from myprofile where ID = 0")
    suspend fun getMyProfileData() : MyProfileEntity?

    @Query("SELECT * from myprofile where ID = 0")
    fun getMyProfileFlow() : Flow<List<MyProfileEntity>>

    @Query("DELETE from myprofile where ID = 0")
    suspend fun deleteMyProfileData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIncompleteProfileData(incompleteProfile: IncompleteProfileEntity)

    /**
     * This is a substring match, so id "12" also matches IDcodes holding "123", and % or _ in id
     * act as wildcards. If several rows match, the single-result version returns the first.
     */
    @Query("SELECT * from incompleteprofile where IDcodes LIKE '%' || :id || '%'")
    suspend fun getIncompleteProfileData(id : String) : IncompleteProfileEntity?

    @Query("SELECT * from incompleteprofile where IDcodes LIKE '%' || :id || '%'")
    fun getIncompleteProfileFlow(id: String) : Flow<List<IncompleteProfileEntity>>

    /**
     * Unlike the ID 0 deletes, this clears the whole table.
     */
    @Query("DELETE from incompleteprofile")
    suspend fun deleteIncompleteProfileData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfileDetailEntity(profileDetail: ProfileDetailEntity)

    /**
     * The count excludes only the row with the given id, so on an empty table or with only that
     * row it is 0.
     */
    @Query("SELECT * from profiledetail where id = :id")
    suspend fun getProfileDetail(id: String) : ProfileDetailEntity?

    @Query("SELECT count(*) from profiledetail where id != :id")
    suspend fun getProfileCount(id: String) : Int?

    @Query("DELETE from profiledetail where id = :id")
    suspend fun deleteProfileWithId(id: String)

    /**
     * Removes every cached profile detail, not just one id.
     */
    @Query("DELETE from profiledetail")
    suspend fun deleteProfileDetails()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchQuery(query: RecentSearchEntity)

    /**
     * Returns at most 4 rows. With no ORDER BY, SQLite chooses which rows.
     */
    @Query("SELECT * FROM RecentSearchqueries LIMIT 4")
    suspend fun getRecentSearchQueries(): List<RecentSearchEntity>?

    @Query("DELETE FROM RecentSearchqueries")
    suspend fun deleteRecentSearchQueries()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRegisterData(register: RegisterEntity)

    @Query("DELETE from register where ID = 0")
    suspend fun deleteRegisterData()

    @Query("SELECT * from register where ID = 0")
    suspend fun getRegisterData() : RegisterEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRegFestiveCampaign(campaign: FestiveCampaignEntity)

    @Query("SELECT * from festiveCampaign where ID = 0")
    fun getRegFestCampaignFlow() : Flow<List<FestiveCampaignEntity>>

    @Query("SELECT * from festiveCampaign where ID = 0")
    suspend fun getFestiveCampaignData() : FestiveCampaignEntity?

    @Query("DELETE from festiveCampaign where ID = 0")
    suspend fun deleteFestiveCampaignData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStatusData(status: RoyalUserEntity)

    @Query("DELETE from statusdata where ID = 0")
    suspend fun deleteRoyalUserData()

    @Query("SELECT * from statusdata where ID = 0")
    fun getStatusData() : Flow<List<RoyalUserEntity>>

    /**
     * count() gives 0 on an empty table. In the next query SQLite reads LIMIT a, b as offset a,
     * count b, so endPosition is a row count, not an end index: start=10, endPosition=5 returns
     * the 11th to 15th rows.
     */
    @Query("SELECT count(article_id) from articles")
    suspend fun getStartId() : Int?

    @Query("SELECT * FROM articles LIMIT :start, :endPosition")
    suspend fun getNewsArticle(start: Int, endPosition: Int): List<ArticleEntity>

    @Query("SELECT * from articles")
    fun getAllNewsUpdate() : Flow<List<ArticleEntity>>

    @Query("SELECT * from articles")
    suspend fun getAllNewsArticle() : List<ArticleEntity>

    @Query("DELETE from articles")
    suspend fun deleteAllArticles()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticle(article: ArticleEntity)

    /**
     * Returns one row ID per article, in input order, and replaces rows whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(articles: List<ArticleEntity>) : List<Long>?
}
