/*
 * Gives Room what LipsDatabase declares: SQL that creates and drops its five tables, a check that
 * each table on disk still matches its entity, and the DAO instances. createOpenDelegate carries
 * the version and the identity hash that are kept in room_master_table. createInvalidationTracker
 * lists the tables whose writes notify observers. draftPostDao and colorComparisonCounterpartDao
 * return lazily built DAOs that share this database. No migrations or auto-migrations are
 * declared, so version 1 is the only schema it describes.
 */
package com.elrilin.lips.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.elrilin.lips.data.database.dao.ColorComparisonCounterpartDao
import com.elrilin.lips.data.database.dao.ColorComparisonCounterpartDao_Impl
import com.elrilin.lips.data.database.dao.DraftPostDao
import com.elrilin.lips.data.database.dao.DraftPostDao_Impl

import kotlin.reflect.KClass

/**
 * Room implementation of LipsDatabase: creates and checks the five tables of schema version 1
 * and hands out one instance of each DAO.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LipsDatabase_Impl : LipsDatabase() {
  /**
   * Built on the first draftPostDao call and reused afterwards, so every caller shares one
   * DraftPostDao_Impl bound to this database.
   */
  private val _draftPostDao: Lazy<DraftPostDao> = lazy {
    DraftPostDao_Impl(this)
  }

  /**
   * The same lazy single instance, for the colour comparison DAO.
   */
  private val _colorComparisonCounterpartDao: Lazy<ColorComparisonCounterpartDao> = lazy {
    ColorComparisonCounterpartDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The schema version and identity hash, passed twice to RoomOpenDelegate. It is the same text
    // that createAllTables writes into room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "98792b26415a343d4b528273b896f906", "98792b26415a343d4b528273b896f906") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Each table with an _id uses AUTOINCREMENT, so ids of deleted rows are not handed out
        // again. referenced_post_id is the only column of draft_posts that may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_posts` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL, `is_comment_allowed` INTEGER NOT NULL, `post_format` TEXT NOT NULL, `referenced_post_id` INTEGER)")
        // media_entities, product_tags and draft_post_templates refer to their draft through
        // draft_post_id with no FOREIGN KEY clause. The schema itself therefore neither checks
        // that the draft exists nor removes these rows along with it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `media_entities` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `media_type` TEXT NOT NULL, `social_type` TEXT, `draft_post_id` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_tags` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rating` REAL NOT NULL, `channel_type` TEXT, `provider_type` TEXT, `provider_name` TEXT, `product_id` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `brand_name` TEXT NOT NULL, `draft_post_id` INTEGER NOT NULL, `selected_patterns` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_post_templates` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draft_post_id` INTEGER NOT NULL, `post_template_id` INTEGER NOT NULL)")
        // Keyed by product_id alone, so each product has at most one stored counterpart.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `color_comparison_counterparts` (`product_id` INTEGER NOT NULL, `counterpart_product_id` INTEGER NOT NULL, PRIMARY KEY(`product_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the schema hash in a single fixed row; INSERT OR REPLACE keeps it at one row
        // when the tables are created again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98792b26415a343d4b528273b896f906')")
      }

      // Drops only the five entity tables. room_master_table stays and is rewritten by
      // createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `draft_posts`")
        connection.execSQL("DROP TABLE IF EXISTS `media_entities`")
        connection.execSQL("DROP TABLE IF EXISTS `product_tags`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_post_templates`")
        connection.execSQL("DROP TABLE IF EXISTS `color_comparison_counterparts`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up the invalidation tracker on this connection each time the database opens, so
        // writes to the tables listed in createInvalidationTracker reach observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text search sync triggers before a migration runs; no FTS tables are
        // declared here.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      /**
       * Compares each table on disk with the entity it stores. The first table that differs makes
       * the open fail with both descriptions.
       */
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsDraftPosts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are the name, SQL type, not-null flag, position in the primary key
        // (0 when the column is not part of it) and default value. _id is the first and only key
        // column, matching PRIMARY KEY AUTOINCREMENT above.
        _columnsDraftPosts.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPosts.put("body", TableInfo.Column("body", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPosts.put("is_comment_allowed", TableInfo.Column("is_comment_allowed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPosts.put("post_format", TableInfo.Column("post_format", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // false matches the nullable referenced_post_id in the CREATE statement. If the two ever
        // differ, the comparison below fails.
        _columnsDraftPosts.put("referenced_post_id", TableInfo.Column("referenced_post_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // These sets are empty because the CREATE statements declare no foreign keys or indices.
        // The table read from disk must have none either to compare equal.
        val _foreignKeysDraftPosts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftPosts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftPosts: TableInfo = TableInfo("draft_posts", _columnsDraftPosts, _foreignKeysDraftPosts,
            _indicesDraftPosts)
        // Reads the table as it exists in the opened file, for comparison with the description
        // built from the entity.
        val _existingDraftPosts: TableInfo = read(connection, "draft_posts")
        // Compares the name, columns, foreign keys and indices of the two descriptions.
        if (!_infoDraftPosts.equals(_existingDraftPosts)) {
          return RoomOpenDelegate.ValidationResult(false, """draft_posts.
              | Expected:
              |""".trimMargin() + _infoDraftPosts + """
              |
              | Found:
              |""".trimMargin() + _existingDraftPosts)
        }
        // Same steps for media_entities: social_type may be NULL, and the other four columns may
        // not.
        val _columnsMediaEntities: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMediaEntities.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntities.put("uri", TableInfo.Column("uri", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntities.put("media_type", TableInfo.Column("media_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntities.put("social_type", TableInfo.Column("social_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntities.put("draft_post_id", TableInfo.Column("draft_post_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaEntities: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMediaEntities: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMediaEntities: TableInfo = TableInfo("media_entities", _columnsMediaEntities, _foreignKeysMediaEntities,
            _indicesMediaEntities)
        val _existingMediaEntities: TableInfo = read(connection, "media_entities")
        if (!_infoMediaEntities.equals(_existingMediaEntities)) {
          return RoomOpenDelegate.ValidationResult(false, """media_entities.
              | Expected:
              |""".trimMargin() + _infoMediaEntities + """
              |
              | Found:
              |""".trimMargin() + _existingMediaEntities)
        }
        // product_tags has eleven columns, and each must match in name, type, nullability and key
        // position.
        val _columnsProductTags: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductTags.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // rating is a required REAL. channel_type, provider_type and provider_name are the
        // nullable columns, as in the CREATE statement.
        _columnsProductTags.put("rating", TableInfo.Column("rating", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductTags.put("channel_type", TableInfo.Column("channel_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductTags.put("provider_type", TableInfo.Column("provider_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductTags.put("provider_name", TableInfo.Column("provider_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductTags.put("product_id", TableInfo.Column("product_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductTags.put("product_name", TableInfo.Column("product_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductTags.put("thumbnail_url", TableInfo.Column("thumbnail_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductTags.put("brand_name", TableInfo.Column("brand_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductTags.put("draft_post_id", TableInfo.Column("draft_post_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductTags.put("selected_patterns", TableInfo.Column("selected_patterns", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductTags: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductTags: TableInfo = TableInfo("product_tags", _columnsProductTags, _foreignKeysProductTags,
            _indicesProductTags)
        val _existingProductTags: TableInfo = read(connection, "product_tags")
        if (!_infoProductTags.equals(_existingProductTags)) {
          return RoomOpenDelegate.ValidationResult(false, """product_tags.
              | Expected:
              |""".trimMargin() + _infoProductTags + """
              |
              | Found:
              |""".trimMargin() + _existingProductTags)
        }
        // draft_post_templates pairs a draft_post_id with a post_template_id, both required, under
        // its own _id key.
        val _columnsDraftPostTemplates: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftPostTemplates.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPostTemplates.put("draft_post_id", TableInfo.Column("draft_post_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPostTemplates.put("post_template_id", TableInfo.Column("post_template_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftPostTemplates: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftPostTemplates: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftPostTemplates: TableInfo = TableInfo("draft_post_templates", _columnsDraftPostTemplates, _foreignKeysDraftPostTemplates,
            _indicesDraftPostTemplates)
        val _existingDraftPostTemplates: TableInfo = read(connection, "draft_post_templates")
        if (!_infoDraftPostTemplates.equals(_existingDraftPostTemplates)) {
          return RoomOpenDelegate.ValidationResult(false, """draft_post_templates.
              | Expected:
              |""".trimMargin() + _infoDraftPostTemplates + """
              |
              | Found:
              |""".trimMargin() + _existingDraftPostTemplates)
        }
        val _columnsColorComparisonCounterparts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // product_id has key position 1 because it is the declared primary key; this table has no
        // _id column.
        _columnsColorComparisonCounterparts.put("product_id", TableInfo.Column("product_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColorComparisonCounterparts.put("counterpart_product_id", TableInfo.Column("counterpart_product_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysColorComparisonCounterparts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesColorComparisonCounterparts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoColorComparisonCounterparts: TableInfo = TableInfo("color_comparison_counterparts", _columnsColorComparisonCounterparts, _foreignKeysColorComparisonCounterparts,
            _indicesColorComparisonCounterparts)
        val _existingColorComparisonCounterparts: TableInfo = read(connection, "color_comparison_counterparts")
        if (!_infoColorComparisonCounterparts.equals(_existingColorComparisonCounterparts)) {
          return RoomOpenDelegate.ValidationResult(false, """color_comparison_counterparts.
              | Expected:
              |""".trimMargin() + _infoColorComparisonCounterparts + """
              |
              | Found:
              |""".trimMargin() + _existingColorComparisonCounterparts)
        }
        // Reached only when all five tables matched their descriptions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because no FTS shadow tables or database views are declared.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Names the five tables that observers can watch; a table left out here would not trigger
    // invalidation for queries that read it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "draft_posts", "media_entities", "product_tags", "draft_post_templates", "color_comparison_counterparts")
  }

  public override fun clearAllTables() {
    // false tells Room that no foreign-key handling is needed while clearing, which holds because
    // no table declares one. room_master_table is not in the list and is kept.
    super.performClear(false, "draft_posts", "media_entities", "product_tags", "draft_post_templates", "color_comparison_counterparts")
  }

  /**
   * Collects, per DAO interface, the type converter classes that the DAO's generated code asks
   * for.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DraftPostDao::class, DraftPostDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ColorComparisonCounterpartDao::class,
        ColorComparisonCounterpartDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty, since no auto-migration specs are declared.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Returns an empty list, since no auto-migrations are declared.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun draftPostDao(): DraftPostDao = _draftPostDao.value

  public override fun colorComparisonCounterpartDao(): ColorComparisonCounterpartDao =
      _colorComparisonCounterpartDao.value
}
