package com.elrilin.lips.data.model

/**
 * Response of api/point/referral/{hash_id}; the caller only checks that the request succeeded.
 */
class MessageComposeParameterResponse
