/*
 * Declares the Room database: its ten entity tables, its schema version and migration, its type
 * converters, and the DAO through which the tables are read and written. Room generates the
 * implementation from these annotations at build time.
 */
package com.renvofen.m4marry.data.local.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renvofen.m4marry.BuildConfig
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

/**
 * The version comes from the build configuration. exportSchema writes each version's schema to
 * JSON, which AutoMigration compares to generate the step from 1 directly to 13.
 */
@Database(
    entities = [
        ArticleEntity::class, MasterEntity::class, MyProfileEntity::class, IncompleteProfileEntity::class, ProfileDetailEntity::class,
        RecentSearchEntity::class, RegisterEntity::class, FestiveCampaignEntity::class, RoyalUserEntity::class, MyAccountEntity::class
    ],
    version = BuildConfig.MASTER_DATA_VERSION, autoMigrations = [
        AutoMigration (from = 1, to = 13)
    ],
    exportSchema = true
)

/**
 * Registers the Converter object so that entity fields of the types it handles are stored as JSON
 * text.
 */
@TypeConverters(Converter::class)
/**
 * Room database holding the master data and the other locally cached entities.
 * */
abstract class MFourMDataBase : RoomDatabase() {
    /**
     * Returns MastersDAO, the only DAO declared here.
     */
    abstract fun newsDao(): MastersDAO

}
