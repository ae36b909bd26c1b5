/*
 * Declares the Room schema: five entity tables at version 1 with no exported schema, the
 * converters their columns need and two DAOs. The companion keeps one database in a lateinit
 * field, which initialize fills and getInstance returns.
 */
package com.elrilin.lips.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elrilin.lips.data.database.converter.ChannelTypeConverter
import com.elrilin.lips.data.database.converter.MediaTypeConverter
import com.elrilin.lips.data.database.converter.PostFormatTypeConverter
import com.elrilin.lips.data.database.converter.ProviderTypeConverter
import com.elrilin.lips.data.database.converter.SocialTypeConverter
import com.elrilin.lips.data.database.converter.UriConverter
import com.elrilin.lips.data.database.dao.ColorComparisonCounterpartDao
import com.elrilin.lips.data.database.dao.DraftPostDao
import com.elrilin.lips.data.database.entity.ColorComparisonCounterpartEntity
import com.elrilin.lips.data.database.entity.DraftPostEntity
import com.elrilin.lips.data.database.entity.DraftPostTemplateEntity
import com.elrilin.lips.data.database.entity.MediaEntity
import com.elrilin.lips.data.database.entity.ProductTagEntity

/**
 * The app's local database: draft posts and foundation comparison picks. LipsApp calls
 * [initialize] once; [getInstance] is used from then on.
 */
@Database(
    entities = [
        DraftPostEntity::class,
        MediaEntity::class,
        ProductTagEntity::class,
        DraftPostTemplateEntity::class,
        ColorComparisonCounterpartEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Room uses these classes for column types that SQLite cannot store directly, such as Uri.
 */
@TypeConverters(
    PostFormatTypeConverter::class,
    UriConverter::class,
    MediaTypeConverter::class,
    SocialTypeConverter::class,
    ChannelTypeConverter::class,
    ProviderTypeConverter::class,
)
abstract class LipsDatabase : RoomDatabase() {

    abstract fun draftPostDao(): DraftPostDao

    abstract fun colorComparisonCounterpartDao(): ColorComparisonCounterpartDao

    companion object {
        private const val DATABASE_NAME = "lips.db"

        private lateinit var instance: LipsDatabase

        @JvmStatic
        fun initialize(context: Context) {
            // Uses the application context so the database does not hold on to the caller's
            // Activity. Calling initialize again builds a second database object over the same
            // file.
            instance = Room.databaseBuilder(context.applicationContext, LipsDatabase::class.java, DATABASE_NAME)
                .build()
        }

        /**
         * Before initialize, this throws UninitializedPropertyAccessException, because instance is
         * lateinit.
         */
        @JvmStatic
        fun getInstance(): LipsDatabase = instance
    }
}
