package com.elrilin.lips.data.model

/**
 * Response of api/commerce/products; no caller reads its content.
 */
class CommerceProductsResponse
