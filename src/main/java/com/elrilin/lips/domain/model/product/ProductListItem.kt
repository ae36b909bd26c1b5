package com.elrilin.lips.domain.model.product

/**
 * アイテムが商品である事を表すインターフェース。
 */
interface ProductListItem
