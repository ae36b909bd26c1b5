/*
 * Carries out the two DAO calls against the Room database passed to the constructor. The init
 * block builds one insert adapter, and insert reuses it on every call. Its SQL and bind order must
 * match the table's two columns. findByProductId prepares a new statement on each call and binds
 * the id. It then looks up the column indexes by name, reads at most one row into an entity and
 * closes the statement in finally.
 */
package com.elrilin.lips.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.elrilin.lips.data.database.entity.ColorComparisonCounterpartEntity

import kotlin.reflect.KClass

/**
 * Room-backed implementation of ColorComparisonCounterpartDao. The insert runs in a write
 * transaction; the lookup reads one row without a transaction.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ColorComparisonCounterpartDao_Impl(
  __db: RoomDatabase,
) : ColorComparisonCounterpartDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfColorComparisonCounterpartEntity:
      EntityInsertAdapter<ColorComparisonCounterpartEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfColorComparisonCounterpartEntity = object :
        EntityInsertAdapter<ColorComparisonCounterpartEntity>() {
      // OR REPLACE: a row for a product that already has one replaces it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `color_comparison_counterparts` (`product_id`,`counterpart_product_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: ColorComparisonCounterpartEntity) {
        // Position 1 is product_id and 2 is counterpart_product_id, in the column order of the SQL
        // above; swapping them would store the pair reversed.
        statement.bindLong(1, entity.productId)
        statement.bindLong(2, entity.counterpartProductId)
      }
    }
  }

  public override suspend fun insert(entity: ColorComparisonCounterpartEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfColorComparisonCounterpartEntity.insert(_connection, entity)
  }

  /**
   * Returns null when no row has this product id.
   */
  public override suspend fun findByProductId(productId: Long): ColorComparisonCounterpartEntity? {
    val _sql: String = "select * from color_comparison_counterparts where product_id = ? limit 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions start at 1, matching the single placeholder in the SQL.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        // Indexes are found by column name, so select * works whatever order the table's columns
        // have; a missing column throws here.
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfCounterpartProductId: Int = getColumnIndexOrThrow(_stmt, "counterpart_product_id")
        // Assigned once on either branch: the entity built from the first row when step finds one,
        // or null when it finds none.
        val _result: ColorComparisonCounterpartEntity?
        if (_stmt.step()) {
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpCounterpartProductId: Long
          _tmpCounterpartProductId = _stmt.getLong(_columnIndexOfCounterpartProductId)
          _result = ColorComparisonCounterpartEntity(_tmpProductId, _tmpCounterpartProductId)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty: this DAO uses no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
