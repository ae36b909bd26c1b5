package com.elrilin.lips.data.model

/**
 * Response of api/products/count; no caller reads its content.
 */
class SearchHitCount
