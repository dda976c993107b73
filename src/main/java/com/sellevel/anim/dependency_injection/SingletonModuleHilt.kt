/*
 * A Hilt module, installed in the application-wide component, that supplies dialogs, list
 * adapters, a path helper and the database-to-repository chain. The providers without @Singleton
 * build a new object on every injection, and each gets the application Context rather than an
 * activity's. Three providers are @Singleton and feed each other in order: AppDatabase, then
 * DataManager wrapping it, then StickersRepository wrapping that. So every injector shares one
 * database connection and one repository. A Migration object declared in the module upgrades the
 * on-disk schema from version 1 to 2 when the database opens.
 */
package com.sellevel.anim.dependency_injection

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sellevel.anim.repo.StickersRepository
import com.sellevel.anim.room.AppDatabase
import com.sellevel.anim.room.DataManager
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.view.adapter.ComicAdapter
import com.sellevel.anim.view.adapter.FavAdapter
import com.sellevel.anim.view.adapter.FavouriteStickerAdapter
import com.sellevel.anim.view.adapter.FolderLibraryAdapter
import com.sellevel.anim.view.adapter.ForYouAdapterWithAdsAdapter
import com.sellevel.anim.view.adapter.HalloweenAdapter
import com.sellevel.anim.view.adapter.KidsAdapter
import com.sellevel.anim.view.adapter.LoveAdapter
import com.sellevel.anim.view.adapter.MemesAdapter
import com.sellevel.anim.view.adapter.MoviesAdapter
import com.sellevel.anim.view.adapter.NewStickerAdapter
import com.sellevel.anim.view.adapter.RabbitAdapter
import com.sellevel.anim.view.adapter.SearchFragmentAdapter
import com.sellevel.anim.view.adapter.SearchStickerDetailAdapter
import com.sellevel.anim.view.adapter.TextAdapter
import com.sellevel.anim.view.adapter.TravelAdapter
import com.sellevel.anim.view.dialog.CustomProgressDialog
import com.sellevel.anim.view.dialog.DownloadingFilesDialog
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)// bindings available for the whole application
object SingletonModuleHilt {


    /**
     * Unscoped, so every injection point gets its own dialog instance, built on the application
     * context rather than an activity.
     */
    @Provides
    fun provideDownloadingFilesDialog(@ApplicationContext context: Context): DownloadingFilesDialog {
        return DownloadingFilesDialog(context)
    }

    @Provides
    fun provideNewStickerAdapter(@ApplicationContext context: Context): NewStickerAdapter {
        return NewStickerAdapter(context)
    }

    @Provides
    fun provideForYouStickerAdapter(@ApplicationContext context: Context): ForYouAdapterWithAdsAdapter {
        return ForYouAdapterWithAdsAdapter()
    }


    @Provides
    fun provideProgressDialog(@ApplicationContext context: Context): CustomProgressDialog {
        return CustomProgressDialog(context)
    }


    /**
     * Hilt matches providers by return type, so this method supplies every PackInternalDirPath
     * injection whatever the method is called.
     */
    @Provides
    fun provideDownloadImage(@ApplicationContext context: Context): PackInternalDirPath {
        return PackInternalDirPath(context)
    }


    @Provides
    fun provideFolderLibraryAdapter(@ApplicationContext context: Context): FolderLibraryAdapter {
        return FolderLibraryAdapter(context)
    }

    @Provides
    fun provideMemesAdapter(@ApplicationContext context: Context): MemesAdapter {
        return MemesAdapter(context)
    }

    @Provides
    fun provideMoviesAdapter(@ApplicationContext context: Context): MoviesAdapter {
        return MoviesAdapter(context)
    }

    @Provides
    fun provideComicAdapter(@ApplicationContext context: Context): ComicAdapter {
        return ComicAdapter(context)
    }

    @Provides
    fun provideSearchStickerDetailAdapter(@ApplicationContext context: Context): SearchStickerDetailAdapter {
        return SearchStickerDetailAdapter(context)
    }


    @Provides
    fun provideLoveAdapter(@ApplicationContext context: Context): LoveAdapter {
        return LoveAdapter(context)
    }

    @Provides
    fun provideKidsAdapter(@ApplicationContext context: Context): KidsAdapter {
        return KidsAdapter(context)
    }

    @Provides
    fun provideRabbitAdapter(@ApplicationContext context: Context): RabbitAdapter {
        return RabbitAdapter(context)
    }

    @Provides
    fun provideTextAdapter(@ApplicationContext context: Context): TextAdapter {
        return TextAdapter(context)
    }

    @Provides
    fun provideHalloweenAdapter(@ApplicationContext context: Context): HalloweenAdapter {
        return HalloweenAdapter(context)
    }

    @Provides
    fun provideTravelAdapter(@ApplicationContext context: Context): TravelAdapter {
        return TravelAdapter(context)
    }

    @Provides
    fun provideSearchFragmentAdapter(@ApplicationContext context: Context): SearchFragmentAdapter {
        return SearchFragmentAdapter(context)
    }

    @Provides
    fun provideFavAdapter(@ApplicationContext context: Context): FavAdapter {
        return FavAdapter(context)
    }

    @Provides
    fun provideFavouriteStickerAdapter(@ApplicationContext context: Context): FavouriteStickerAdapter {
        return FavouriteStickerAdapter(context)
    }

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase {
        // The third argument is the on-disk database file name; changing it opens a different,
        // empty database instead of the existing one.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "animated_sticker_maker_app"
        )
            .allowMainThreadQueries()
            .addMigrations(
                MIGRATE_1_2,
            )
            .build()
    }

    /**
     * Kotlin initialises object properties when the object is first loaded, before any provider
     * runs, so declaring this below provideAppDatabase is fine. After migrate returns, Room checks
     * the resulting schema against the table definitions it expects, so the columns created here
     * must match them.
     */
    private val MIGRATE_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // A single CREATE TABLE statement; the embedded newlines and tabs are only whitespace
            // to SQLite. Under SQLite type affinity, FLOAT gives REAL and BOOLEAN gives NUMERIC.
            database.execSQL(
                "CREATE TABLE \"last_location\" (\n" +
                        "                    \t\"id\"\tTEXT NOT NULL PRIMARY KEY,\n" +
                        "                    \t\"user\"\tTEXT NOT NULL,\n" +
                        "                    \t\"lat\"\tFLOAT NOT NULL,\n" +
                        "                    \t\"lng\"\tFLOAT NOT NULL,\n" +
                        "                    \t\"isGroup\"\tBOOLEAN NOT NULL\n" +
                        "                    )"
            )
        }
    }


    /**
     * Receives the singleton AppDatabase from the provider above, so every consumer of DataManager
     * works on the same database.
     */
    @Provides
    @Singleton
    fun provideDataManager(appDatabase: AppDatabase): DataManager {
        return DataManager(appDatabase)

    }

    /**
     * Built on the shared DataManager, so all injected StickersRepository references read and
     * write the same data source.
     */
    @Provides
    @Singleton
    fun provideFavRepo(dataManager: DataManager): StickersRepository {
        return StickersRepository(dataManager)
    }


}
