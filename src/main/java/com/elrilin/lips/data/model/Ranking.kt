package com.elrilin.lips.data.model

/**
 * An entry of api/rankings/{rankings_type}; no caller reads its content.
 */
class Ranking
