/*
 * Builds the Room database stored as news_database and takes its MastersDAO from newsDao().
 */
package app.di2

import android.content.Context
import androidx.room.Room
import com.renvofen.m4marry.data.local.room.MFourMDataBase
import com.renvofen.m4marry.data.local.room.MastersDAO

object DatabaseModule {

    /**
     * With no migration for a schema version change, Room drops and recreates the tables, losing
     * their rows.
     */
    fun provideDatabase(context: Context): MFourMDataBase = Room.databaseBuilder(context, MFourMDataBase::class.java, "news_database")
        .fallbackToDestructiveMigration()
        .build()

    fun provideMastersDao(dataBase: MFourMDataBase): MastersDAO = dataBase.newsDao()
}
