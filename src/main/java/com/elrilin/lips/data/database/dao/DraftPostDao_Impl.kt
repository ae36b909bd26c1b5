/*
 * Implements the draft DAO on Room's SQLite connection API. Each write runs a prepared insert or
 * update adapter, or a hand-built delete, inside performBlocking with a writable transaction. Each
 * read runs inside a read-only transaction. Drafts live in draft_posts, and their media, product
 * tags and template links sit in three child tables keyed by draft_post_id. Reads first gather the
 * matching draft ids into sparse arrays, fill those arrays from the child tables through the three
 * private loaders, then rewind the draft query and join each row with its lists. Enum and Uri
 * values pass through converter instances held as fields, which the adapters and loaders share.
 */
package com.elrilin.lips.data.database.dao

import android.net.Uri
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.elrilin.lips.data.database.converter.ChannelTypeConverter
import com.elrilin.lips.data.database.converter.MediaTypeConverter
import com.elrilin.lips.data.database.converter.PostFormatTypeConverter
import com.elrilin.lips.data.database.converter.ProviderTypeConverter
import com.elrilin.lips.data.database.converter.SocialTypeConverter
import com.elrilin.lips.data.database.converter.UriConverter
import com.elrilin.lips.data.database.dto.DraftPostWithMediasAndProductTags
import com.elrilin.lips.data.database.entity.DraftPostEntity
import com.elrilin.lips.data.database.entity.DraftPostTemplateEntity
import com.elrilin.lips.data.database.entity.MediaEntity
import com.elrilin.lips.data.database.entity.ProductTagEntity
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.enums.SocialType

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Concrete DAO built around one RoomDatabase. The constructor only stores the database and creates
 * the adapters, so no connection is opened until a method runs.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DraftPostDao_Impl(
  __db: RoomDatabase,
) : DraftPostDao() {
  /**
   * Every method borrows its connection from this database, through performBlocking for one-shot
   * calls and through createFlow for the observed count.
   */
  private val __db: RoomDatabase

  /**
   * Used by both the draft insert adapter and the update adapter, and by both read methods. On
   * read, a null result aborts the whole read with an error, because a draft's post format is
   * required.
   */
  private val __postFormatTypeConverter: PostFormatTypeConverter = PostFormatTypeConverter()

  /**
   * On write, a null result binds NULL. On read, the media loader raises an error on a null
   * result, so every stored media row needs a uri value that this converter turns back into a
   * non-null Uri.
   */
  private val __uriConverter: UriConverter = UriConverter()

  /**
   * Media type is required on read just as uri is: a null conversion fails the media load.
   */
  private val __mediaTypeConverter: MediaTypeConverter = MediaTypeConverter()

  /**
   * Social type is optional both ways: a null result is bound as NULL and read back as null.
   */
  private val __socialTypeConverter: SocialTypeConverter = SocialTypeConverter()

  /**
   * Channel type is optional, and a null result maps to NULL in the product_tags table.
   */
  private val __channelTypeConverter: ChannelTypeConverter = ChannelTypeConverter()

  /**
   * Provider type is optional in the same way as channel type.
   */
  private val __providerTypeConverter: ProviderTypeConverter = ProviderTypeConverter()

  /**
   * The statement turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example, id 0
   * inserts a new row, while id 7 replaces whatever row already has _id 7.
   */
  private val __insertAdapterOfDraftPostEntity: EntityInsertAdapter<DraftPostEntity>

  /**
   * Follows the same id-0-means-new and replace-on-conflict rule as the draft adapter, for rows in
   * media_entities.
   */
  private val __insertAdapterOfMediaEntity: EntityInsertAdapter<MediaEntity>

  /**
   * Writes product tag rows with the same nullif and replace rule; the bind order must match the
   * eleven columns named in its query.
   */
  private val __insertAdapterOfProductTagEntity: EntityInsertAdapter<ProductTagEntity>

  /**
   * Links a draft to a post template through draft_post_templates, with the same nullif and
   * replace rule.
   */
  private val __insertAdapterOfDraftPostTemplateEntity:
      EntityInsertAdapter<DraftPostTemplateEntity>

  /**
   * Used only by updateDraft; matches the row by _id, so the entity must already carry a stored
   * id.
   */
  private val __updateAdapterOfDraftPostEntity: EntityDeleteOrUpdateAdapter<DraftPostEntity>
  /**
   * Each adapter is an anonymous object that captures this instance, so its bind calls read the
   * converter fields declared above at bind time.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDraftPostEntity = object : EntityInsertAdapter<DraftPostEntity>() {
      // INSERT OR REPLACE resolves a clash on _id by replacing the old row rather than failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `draft_posts` (`_id`,`body`,`is_comment_allowed`,`post_format`,`referenced_post_id`) VALUES (nullif(?, 0),?,?,?,?)"

      // Placeholder positions 1 to 5 follow the column order in createQuery; changing one side
      // means changing the other.
      protected override fun bind(statement: SQLiteStatement, entity: DraftPostEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.body)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // nonzero value as true.
        val _tmp: Int = if (entity.isCommentAllowed) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        // A null conversion becomes SQL NULL here, but both read methods then fail on that row, so
        // a storable draft needs a format that converts to non-null text.
        val _tmp_1: String? = __postFormatTypeConverter.toDatabaseValue(entity.postFormat)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        // Copied into a local so the null check smart-casts it for bindLong.
        val _tmpReferencedPostId: Long? = entity.referencedPostId
        if (_tmpReferencedPostId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpReferencedPostId)
        }
      }
    }
    this.__insertAdapterOfMediaEntity = object : EntityInsertAdapter<MediaEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `media_entities` (`_id`,`uri`,`media_type`,`social_type`,`draft_post_id`) VALUES (nullif(?, 0),?,?,?,?)"

      // Binds uri, media type and social type as converted text or NULL, then the parent draft id.
      protected override fun bind(statement: SQLiteStatement, entity: MediaEntity) {
        statement.bindLong(1, entity.id)
        val _tmp: String? = __uriConverter.toDatabaseValue(entity.uri)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = __mediaTypeConverter.toDatabaseValue(entity.mediaType)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        // The nullable social type is passed to the converter as is; only a null result from the
        // converter produces a NULL bind.
        val _tmp_2: SocialType? = entity.socialType
        val _tmp_3: String? = __socialTypeConverter.toDatabaseValue(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_3)
        }
        // Binds the parent link without checking that the draft exists; the readers attach a media
        // row only to a draft id they are loading.
        statement.bindLong(5, entity.draftPostId)
      }
    }
    this.__insertAdapterOfProductTagEntity = object : EntityInsertAdapter<ProductTagEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `product_tags` (`_id`,`rating`,`channel_type`,`provider_type`,`provider_name`,`product_id`,`product_name`,`thumbnail_url`,`brand_name`,`draft_post_id`,`selected_patterns`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductTagEntity) {
        statement.bindLong(1, entity.id)
        // The float rating is widened to double for SQLite, and the loader narrows it back. For
        // example, 4.5f is stored as 4.5 and read back as 4.5f.
        statement.bindDouble(2, entity.rating.toDouble())
        val _tmp: ChannelType? = entity.channelType
        val _tmp_1: String? = __channelTypeConverter.toDatabaseValue(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        val _tmp_2: ProviderType? = entity.providerType
        val _tmp_3: String? = __providerTypeConverter.toDatabaseValue(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_3)
        }
        // Provider name is the only plain nullable text column in this table; the remaining text
        // fields are bound without a null check.
        val _tmpProviderName: String? = entity.providerName
        if (_tmpProviderName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpProviderName)
        }
        statement.bindLong(6, entity.productId)
        statement.bindText(7, entity.productName)
        statement.bindText(8, entity.thumbnailUrl)
        statement.bindText(9, entity.brandName)
        statement.bindLong(10, entity.draftPostId)
        statement.bindText(11, entity.selectedPatterns)
      }
    }
    this.__insertAdapterOfDraftPostTemplateEntity = object :
        EntityInsertAdapter<DraftPostTemplateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `draft_post_templates` (`_id`,`draft_post_id`,`post_template_id`) VALUES (nullif(?, 0),?,?)"

      // postTemplateId is an Int, widened to Long for binding; the template loader narrows it back
      // with toInt.
      protected override fun bind(statement: SQLiteStatement, entity: DraftPostTemplateEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.draftPostId)
        statement.bindLong(3, entity.postTemplateId.toLong())
      }
    }
    // Shares its bind logic for positions 1 to 5 with the draft insert adapter, plus a sixth
    // position for the WHERE key.
    this.__updateAdapterOfDraftPostEntity = object : EntityDeleteOrUpdateAdapter<DraftPostEntity>()
        {
      // UPDATE OR ABORT undoes this statement on a constraint conflict. SET rewrites _id with the
      // same value it is matched by.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `draft_posts` SET `_id` = ?,`body` = ?,`is_comment_allowed` = ?,`post_format` = ?,`referenced_post_id` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftPostEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.body)
        val _tmp: Int = if (entity.isCommentAllowed) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: String? = __postFormatTypeConverter.toDatabaseValue(entity.postFormat)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmpReferencedPostId: Long? = entity.referencedPostId
        if (_tmpReferencedPostId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpReferencedPostId)
        }
        // Position 6 is the WHERE key and carries the same id as position 1, so a row's identity
        // never changes. An id with no row updates nothing.
        statement.bindLong(6, entity.id)
      }
    }
  }

  /**
   * Opens a writable transaction and runs the inherited implementation inside it. The Long it
   * returns is passed through, and an exception from that body rolls the transaction back.
   */
  public override fun insertDraftWithRelations(draftWithRelations: DraftPostWithMediasAndProductTags): Long = performBlocking(__db, false, true) { _connection ->
        super@DraftPostDao_Impl.insertDraftWithRelations(draftWithRelations)
      }

  /**
   * insertAndReturnId yields the rowid of the written row, which for an id of 0 is the id SQLite
   * just assigned.
   */
  public override fun insertDraft(draft: DraftPostEntity): Long = performBlocking(__db, false, true) { _connection ->
          val _result: Long = __insertAdapterOfDraftPostEntity.insertAndReturnId(_connection, draft)
          _result
        }

  /**
   * All entities go through one prepared statement in one transaction; an empty vararg writes
   * nothing.
   */
  public override fun insertMedia(vararg entities: MediaEntity): Unit = performBlocking(__db, false, true) { _connection ->
          __insertAdapterOfMediaEntity.insert(_connection, entities)
        }

  /**
   * Each template link is written with replace semantics, so re-inserting the same _id overwrites
   * it.
   */
  public override fun insertTemplates(vararg entities: DraftPostTemplateEntity): Unit = performBlocking(__db, false, true) { _connection ->
          __insertAdapterOfDraftPostTemplateEntity.insert(_connection, entities)
        }

  /**
   * Same batch insert as media, for product tag rows.
   */
  public override fun insertProductTags(vararg entities: ProductTagEntity): Unit = performBlocking(__db, false, true) { _connection ->
          __insertAdapterOfProductTagEntity.insert(_connection, entities)
        }

  /**
   * Runs the inherited upsert logic inside one writable transaction opened here, like
   * insertDraftWithRelations.
   */
  public override fun upsertDraftWithRelations(draftWithRelations: DraftPostWithMediasAndProductTags): Unit = performBlocking(__db, false, true) { _connection ->
        super@DraftPostDao_Impl.upsertDraftWithRelations(draftWithRelations)
      }

  /**
   * handle runs the update for the single entity; the count of changed rows it may report is not
   * returned.
   */
  public override fun updateDraft(draft: DraftPostEntity): Unit = performBlocking(__db, false, true) { _connection ->
          __updateAdapterOfDraftPostEntity.handle(_connection, draft)
        }

  /**
   * The IN list is sized to the vararg before the transaction opens, with one placeholder per id.
   * For example, three ids give "in (?,?,?)".
   */
  public override fun deleteDraftsByIds(vararg draftId: Long): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("delete from draft_posts where _id in (")
    val _inputSize: Int = draftId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            // Bind positions are 1-based and follow vararg order, matching the placeholders
            // appended above.
            for (_item: Long in draftId) {
              _stmt.bindLong(_argIndex, _item)
              _argIndex++
            }
            // A delete returns no rows, so a single step executes it.
            _stmt.step()
          } finally {
            _stmt.close()
          }
        }
  }

  /**
   * Removes every media row for one draft but leaves the draft itself; each of these per-draft
   * deletes runs in its own performBlocking call.
   */
  public override fun deleteMediaByDraftId(draftId: Long): Unit = performBlocking(__db, false, true) { _connection ->
          val _sql: String = "delete from media_entities where draft_post_id = ?"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, draftId)
            _stmt.step()
          } finally {
            _stmt.close()
          }
        }

  /**
   * Removes only the template links of the given draft; other drafts' links stay.
   */
  public override fun deleteTemplatesByDraftId(draftId: Long): Unit = performBlocking(__db, false, true) { _connection ->
          val _sql: String = "delete from draft_post_templates where draft_post_id = ?"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, draftId)
            _stmt.step()
          } finally {
            _stmt.close()
          }
        }

  /**
   * Clears a single draft's product tags by parent id, with the same single-step delete pattern.
   */
  public override fun deleteProductTagsByDraftId(draftId: Long): Unit = performBlocking(__db, false, true) { _connection ->
          val _sql: String = "delete from product_tags where draft_post_id = ?"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, draftId)
            _stmt.step()
          } finally {
            _stmt.close()
          }
        }

  /**
   * Clears only draft_posts; media and product tags are cleared by their own calls, and this DAO
   * has no delete-all for template links.
   */
  public override fun deleteAllDrafts(): Unit = performBlocking(__db, false, true) { _connection ->
          val _sql: String = "delete from draft_posts"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
          }
        }

  /**
   * Empties media_entities for every draft at once.
   */
  public override fun deleteAllMedia(): Unit = performBlocking(__db, false, true) { _connection ->
          val _sql: String = "delete from media_entities"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
          }
        }

  /**
   * Empties product_tags for every draft at once.
   */
  public override fun deleteAllProductTags(): Unit = performBlocking(__db, false, true) { _connection ->
          val _sql: String = "delete from product_tags"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
          }
        }

  /**
   * Runs in a read-only transaction, so the first pass, the three relation loads and the second
   * pass all see one consistent state of the tables.
   */
  public override fun getDraftWithRelations(draftId: Long): DraftPostWithMediasAndProductTags? = performBlocking(__db, true, true) { _connection ->
        val _sql: String = "select * from draft_posts where _id = ? limit 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, draftId)
          // The OrThrow lookup fails fast if select * no longer returns one of the columns the row
          // mapping needs.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
          val _columnIndexOfIsCommentAllowed: Int = getColumnIndexOrThrow(_stmt, "is_comment_allowed")
          val _columnIndexOfPostFormat: Int = getColumnIndexOrThrow(_stmt, "post_format")
          val _columnIndexOfReferencedPostId: Int = getColumnIndexOrThrow(_stmt, "referenced_post_id")
          // Keyed by draft id. The loaders append child rows into these lists, and the same lists
          // are then placed into the result.
          val _mediaMap: LongSparseArray<MutableList<MediaEntity>> = LongSparseArray<MutableList<MediaEntity>>()
          val _productTagsMap: LongSparseArray<MutableList<ProductTagEntity>> = LongSparseArray<MutableList<ProductTagEntity>>()
          val _templatesMap: LongSparseArray<MutableList<DraftPostTemplateEntity>> = LongSparseArray<MutableList<DraftPostTemplateEntity>>()
          // First pass collects the draft ids, then the relations are loaded before the rows are read again
          while (_stmt.step()) {
            val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
            if (!_mediaMap.containsKey(_tmpKey)) {
              _mediaMap.put(_tmpKey, mutableListOf<MediaEntity>())
            }
            if (!_productTagsMap.containsKey(_tmpKey)) {
              _productTagsMap.put(_tmpKey, mutableListOf<ProductTagEntity>())
            }
            if (!_templatesMap.containsKey(_tmpKey)) {
              _templatesMap.put(_tmpKey, mutableListOf<DraftPostTemplateEntity>())
            }
          }
          // reset rewinds the query so its row can be stepped again; the bound draftId survives a
          // reset.
          _stmt.reset()
          // The loaders must run before the second pass, which reads the filled lists. If no draft
          // matched, the maps are empty and each loader returns at once.
          loadMedia(_connection, _mediaMap)
          loadProductTags(_connection, _productTagsMap)
          loadTemplates(_connection, _templatesMap)
          var _result: DraftPostWithMediasAndProductTags?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpBody: String
            _tmpBody = _stmt.getText(_columnIndexOfBody)
            val _tmpIsCommentAllowed: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsCommentAllowed).toInt()
            // Any nonzero stored value reads as true.
            _tmpIsCommentAllowed = _tmp_1 != 0
            val _tmpPostFormat: PostFormatType
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfPostFormat)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfPostFormat)
            }
            val _tmp_3: PostFormatType? = __postFormatTypeConverter.fromDatabaseValue(_tmp_2)
            // A NULL column, or text the converter maps to null, makes error throw
            // IllegalStateException and aborts the read.
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.elrilin.lips.domain.enums.PostFormatType', but it was NULL.")
            } else {
              _tmpPostFormat = _tmp_3
            }
            val _tmpReferencedPostId: Long?
            if (_stmt.isNull(_columnIndexOfReferencedPostId)) {
              _tmpReferencedPostId = null
            } else {
              _tmpReferencedPostId = _stmt.getLong(_columnIndexOfReferencedPostId)
            }
            val _tmpDraft: DraftPostEntity = DraftPostEntity(_tmpId, _tmpBody, _tmpIsCommentAllowed, _tmpPostFormat,
                _tmpReferencedPostId)
            val _tmpMediasCollection: MutableList<MediaEntity>
            val _item: MutableList<MediaEntity>?
            val _key: Long = _stmt.getLong(_columnIndexOfId)
            // The first pass put a list under every id it saw, so this lookup finds one for the
            // same row; error only guards a mismatch between the passes.
            _item = _mediaMap.get(_key)
            if (_item == null) {
              error("Required value was null.")
            } else {
              _tmpMediasCollection = _item
            }
            val _tmpProductTagsCollection: MutableList<ProductTagEntity>
            val _item_1: MutableList<ProductTagEntity>?
            val _key_1: Long = _stmt.getLong(_columnIndexOfId)
            _item_1 = _productTagsMap.get(_key_1)
            if (_item_1 == null) {
              error("Required value was null.")
            } else {
              _tmpProductTagsCollection = _item_1
            }
            val _tmpTemplatesCollection: MutableList<DraftPostTemplateEntity>
            val _item_2: MutableList<DraftPostTemplateEntity>?
            val _key_2: Long = _stmt.getLong(_columnIndexOfId)
            _item_2 = _templatesMap.get(_key_2)
            if (_item_2 == null) {
              error("Required value was null.")
            } else {
              _tmpTemplatesCollection = _item_2
            }
            // The lists handed to the result are the very lists the loaders filled, not copies.
            _result = DraftPostWithMediasAndProductTags(_tmpDraft, _tmpMediasCollection, _tmpProductTagsCollection,
                _tmpTemplatesCollection)
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * Rows come highest id first. For example, stored ids 3, 7 and 5 are returned as 7, 5, 3, each
   * with its children.
   */
  public override fun getAllDrafts(): List<DraftPostWithMediasAndProductTags> = performBlocking(__db, true, true) { _connection ->
        val _sql: String = "select * from draft_posts order by _id desc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
          val _columnIndexOfIsCommentAllowed: Int = getColumnIndexOrThrow(_stmt, "is_comment_allowed")
          val _columnIndexOfPostFormat: Int = getColumnIndexOrThrow(_stmt, "post_format")
          val _columnIndexOfReferencedPostId: Int = getColumnIndexOrThrow(_stmt, "referenced_post_id")
          val _mediaMap: LongSparseArray<MutableList<MediaEntity>> = LongSparseArray<MutableList<MediaEntity>>()
          val _productTagsMap: LongSparseArray<MutableList<ProductTagEntity>> = LongSparseArray<MutableList<ProductTagEntity>>()
          val _templatesMap: LongSparseArray<MutableList<DraftPostTemplateEntity>> = LongSparseArray<MutableList<DraftPostTemplateEntity>>()
          // First pass collects the draft ids, then the relations are loaded before the rows are read again
          while (_stmt.step()) {
            val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
            if (!_mediaMap.containsKey(_tmpKey)) {
              _mediaMap.put(_tmpKey, mutableListOf<MediaEntity>())
            }
            if (!_productTagsMap.containsKey(_tmpKey)) {
              _productTagsMap.put(_tmpKey, mutableListOf<ProductTagEntity>())
            }
            if (!_templatesMap.containsKey(_tmpKey)) {
              _templatesMap.put(_tmpKey, mutableListOf<DraftPostTemplateEntity>())
            }
          }
          _stmt.reset()
          loadMedia(_connection, _mediaMap)
          loadProductTags(_connection, _productTagsMap)
          loadTemplates(_connection, _templatesMap)
          // An empty table leaves this list empty: both passes step zero times and the loaders
          // return early on empty maps.
          val _result: MutableList<DraftPostWithMediasAndProductTags> = mutableListOf<DraftPostWithMediasAndProductTags>()
          while (_stmt.step()) {
            val _item: DraftPostWithMediasAndProductTags
            val _tmpDraft: DraftPostEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpBody: String
            _tmpBody = _stmt.getText(_columnIndexOfBody)
            val _tmpIsCommentAllowed: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsCommentAllowed).toInt()
            _tmpIsCommentAllowed = _tmp != 0
            val _tmpPostFormat: PostFormatType
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfPostFormat)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfPostFormat)
            }
            val _tmp_2: PostFormatType? = __postFormatTypeConverter.fromDatabaseValue(_tmp_1)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'com.elrilin.lips.domain.enums.PostFormatType', but it was NULL.")
            } else {
              _tmpPostFormat = _tmp_2
            }
            val _tmpReferencedPostId: Long?
            if (_stmt.isNull(_columnIndexOfReferencedPostId)) {
              _tmpReferencedPostId = null
            } else {
              _tmpReferencedPostId = _stmt.getLong(_columnIndexOfReferencedPostId)
            }
            _tmpDraft = DraftPostEntity(_tmpId, _tmpBody, _tmpIsCommentAllowed, _tmpPostFormat, _tmpReferencedPostId)
            val _tmpMediasCollection: MutableList<MediaEntity>
            val _item_1: MutableList<MediaEntity>?
            val _key: Long = _stmt.getLong(_columnIndexOfId)
            // Several rows never share one id, so each draft gets its own lists from the maps.
            _item_1 = _mediaMap.get(_key)
            if (_item_1 == null) {
              error("Required value was null.")
            } else {
              _tmpMediasCollection = _item_1
            }
            val _tmpProductTagsCollection: MutableList<ProductTagEntity>
            val _item_2: MutableList<ProductTagEntity>?
            val _key_1: Long = _stmt.getLong(_columnIndexOfId)
            _item_2 = _productTagsMap.get(_key_1)
            if (_item_2 == null) {
              error("Required value was null.")
            } else {
              _tmpProductTagsCollection = _item_2
            }
            val _tmpTemplatesCollection: MutableList<DraftPostTemplateEntity>
            val _item_3: MutableList<DraftPostTemplateEntity>?
            val _key_2: Long = _stmt.getLong(_columnIndexOfId)
            _item_3 = _templatesMap.get(_key_2)
            if (_item_3 == null) {
              error("Required value was null.")
            } else {
              _tmpTemplatesCollection = _item_3
            }
            _item = DraftPostWithMediasAndProductTags(_tmpDraft, _tmpMediasCollection, _tmpProductTagsCollection,
                _tmpTemplatesCollection)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * createFlow re-runs the query when draft_posts is invalidated. Changes to media, tags or
   * templates alone do not trigger a new count.
   */
  public override fun observeDraftCount(): Flow<Long> {
    val _sql: String = "select count(*) from draft_posts"
    return createFlow(__db, false, arrayOf("draft_posts")) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _result: Long
            // count(*) always yields one row, so the 0 fallback only covers a query that returns
            // none.
            if (_stmt.step()) {
              val _tmp: Long
              _tmp = _stmt.getLong(0)
              _result = _tmp
            } else {
              _result = 0L
            }
            _result
          } finally {
            _stmt.close()
          }
        }
  }

  /**
   * Fills the given lists in place from media_entities; the map's keys are the draft ids to look
   * up.
   */
  private fun loadMedia(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<MediaEntity>>) {
    // No keys means no query, which also avoids building an empty IN list.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay below SQLite's bound-argument limit
    if (_map.size() > 999) {
      // For over 999 keys, this method is called again on each chunk. For example, 2,500 keys
      // become calls of 999, 999 and 502 keys.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        loadMedia(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Naming the columns explicitly lets the fixed indexes below match positions 0 to 4.
    _stringBuilder.append("SELECT `_id`,`uri`,`media_type`,`social_type`,`draft_post_id` FROM `media_entities` WHERE `draft_post_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the sparse array's index order, one per placeholder.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfDraftPostId: Int = getColumnIndex(_stmt, "draft_post_id")
      // Returns with the lists left empty if the result has no draft_post_id column; the finally
      // still closes the statement.
      if (_columnIndexOfDraftPostId == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfUri: Int = 1
      val _columnIndexOfMediaType: Int = 2
      val _columnIndexOfSocialType: Int = 3
      // The same column as _columnIndexOfDraftPostId, held again at its fixed position for
      // building the entity.
      val _columnIndexOfDraftPostId_1: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfDraftPostId)
        val _tmpRelation: MutableList<MediaEntity>? = _map.get(_tmpKey)
        // A row whose draft id is not in the map is skipped rather than added.
        if (_tmpRelation != null) {
          val _item_1: MediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUri: Uri
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUri)
          }
          val _tmp_1: Uri? = __uriConverter.fromDatabaseValue(_tmp)
          // A NULL uri, or one the converter cannot return as non-null, fails the entire enclosing
          // read.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
          } else {
            _tmpUri = _tmp_1
          }
          val _tmpMediaType: MediaType
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfMediaType)
          }
          val _tmp_3: MediaType? = __mediaTypeConverter.fromDatabaseValue(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'com.elrilin.lips.domain.enums.MediaType', but it was NULL.")
          } else {
            _tmpMediaType = _tmp_3
          }
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfSocialType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSocialType)
          }
          // Social type stays null when either the column is NULL or the converter yields null.
          val _tmpSocialType: SocialType? = __socialTypeConverter.fromDatabaseValue(_tmp_4)
          val _tmpDraftPostId: Long
          _tmpDraftPostId = _stmt.getLong(_columnIndexOfDraftPostId_1)
          _item_1 = MediaEntity(_tmpId, _tmpUri, _tmpMediaType, _tmpSocialType, _tmpDraftPostId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills product tag lists for the mapped draft ids, with the same empty check, chunking and
   * skip-unknown-key behaviour as loadMedia.
   */
  private fun loadProductTags(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ProductTagEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay below SQLite's bound-argument limit
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        loadProductTags(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`rating`,`channel_type`,`provider_type`,`provider_name`,`product_id`,`product_name`,`thumbnail_url`,`brand_name`,`draft_post_id`,`selected_patterns` FROM `product_tags` WHERE `draft_post_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfDraftPostId: Int = getColumnIndex(_stmt, "draft_post_id")
      if (_columnIndexOfDraftPostId == -1) {
        return
      }
      // Fixed positions 0 to 10 follow the column list in the SELECT built above.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfRating: Int = 1
      val _columnIndexOfChannelType: Int = 2
      val _columnIndexOfProviderType: Int = 3
      val _columnIndexOfProviderName: Int = 4
      val _columnIndexOfProductId: Int = 5
      val _columnIndexOfProductName: Int = 6
      val _columnIndexOfThumbnailUrl: Int = 7
      val _columnIndexOfBrandName: Int = 8
      val _columnIndexOfDraftPostId_1: Int = 9
      val _columnIndexOfSelectedPatterns: Int = 10
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfDraftPostId)
        val _tmpRelation: MutableList<ProductTagEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ProductTagEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRating: Float
          // The stored double is narrowed back to the entity's Float.
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfChannelType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfChannelType)
          }
          // Channel and provider types are optional and stay null on NULL columns.
          val _tmpChannelType: ChannelType? = __channelTypeConverter.fromDatabaseValue(_tmp)
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfProviderType)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProviderType)
          }
          val _tmpProviderType: ProviderType? = __providerTypeConverter.fromDatabaseValue(_tmp_2)
          val _tmpProviderName: String?
          if (_stmt.isNull(_columnIndexOfProviderName)) {
            _tmpProviderName = null
          } else {
            _tmpProviderName = _stmt.getText(_columnIndexOfProviderName)
          }
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpProductName: String
          // Product name, thumbnail URL, brand name and selected patterns are read as required
          // text with no null check.
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpBrandName: String
          _tmpBrandName = _stmt.getText(_columnIndexOfBrandName)
          val _tmpDraftPostId: Long
          _tmpDraftPostId = _stmt.getLong(_columnIndexOfDraftPostId_1)
          val _tmpSelectedPatterns: String
          _tmpSelectedPatterns = _stmt.getText(_columnIndexOfSelectedPatterns)
          _item_1 = ProductTagEntity(_tmpId, _tmpRating, _tmpChannelType, _tmpProviderType, _tmpProviderName,
              _tmpProductId, _tmpProductName, _tmpThumbnailUrl, _tmpBrandName, _tmpDraftPostId, _tmpSelectedPatterns)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills template-link lists for the mapped draft ids, following the same steps as the other two
   * loaders.
   */
  private fun loadTemplates(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<DraftPostTemplateEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay below SQLite's bound-argument limit
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        loadTemplates(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`draft_post_id`,`post_template_id` FROM `draft_post_templates` WHERE `draft_post_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfDraftPostId: Int = getColumnIndex(_stmt, "draft_post_id")
      if (_columnIndexOfDraftPostId == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfDraftPostId_1: Int = 1
      val _columnIndexOfPostTemplateId: Int = 2
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfDraftPostId)
        val _tmpRelation: MutableList<DraftPostTemplateEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DraftPostTemplateEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftPostId: Long
          _tmpDraftPostId = _stmt.getLong(_columnIndexOfDraftPostId_1)
          val _tmpPostTemplateId: Int
          // The stored integer is narrowed to the entity's Int. For example, 12 is read as 12.
          _tmpPostTemplateId = _stmt.getLong(_columnIndexOfPostTemplateId).toInt()
          _item_1 = DraftPostTemplateEntity(_tmpId, _tmpDraftPostId, _tmpPostTemplateId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists no required converters, because this class creates its converter instances itself as
   * fields.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
