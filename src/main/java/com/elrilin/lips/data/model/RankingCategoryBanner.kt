package com.elrilin.lips.data.model

/**
 * The banner a category ranking may show in its ad slots, from api/ranking_category_banner; no
 * caller reads its content.
 */
class RankingCategoryBanner
