/*
 * Builds a deduplicated list of text suggestions from product rating items. Brand names, product
 * names and selected pattern names are split at bracket characters. Each pattern piece is then
 * split further into a leading numbered token and the rest. All pieces are trimmed, emptied ones
 * dropped, and the results merged. The work runs on the Default dispatcher.
 */
package com.elrilin.lips.data.gateway

import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.model.product.ProductRatingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InputSuggestionGateway {
    companion object {
        /**
         * Group 1 is an optional token containing a number, followed by whitespace, and group 2 is
         * the remainder. For example, "No.2 Light" gives ["No.2", "Light"] once the full match is
         * filtered out. "Light" alone yields only the whole string, so the ifEmpty step keeps
         * ["Light"].
         */
        private val prefixRegex = """^(?:([^0-9]*[0-9.,]+[^0-9\s]*)\s+)?(.*)$""".toRegex()
        /**
         * Matches one ASCII or full-width bracket character. Kotlin's split keeps empty pieces, so
         * "Name (Ltd)" yields "Name ", "Ltd" and "", which the trim and filter step then cleans
         * up.
         */
        private val bracketRegex = """[(（<\[【】\]>)）]""".toRegex()
    }

    suspend fun getSuggestion(ratingItems: List<ProductRatingItem>): List<String> =
        withContext(Dispatchers.Default) {
            val allCandidates = mutableListOf<String>()
            for (item in ratingItems) {
                val p = item.product
                val rawCandidates = listOf(p.brandName, p.name)
                val splitCandidates: MutableList<String> = rawCandidates
                    .flatMap { candidate -> candidate.split(bracketRegex) }
                    .toMutableList()

                // 各パターンから前半・後半を抽出
                val patternCandidates =
                    item.selectedPatterns.flatMap { pattern ->
                        pattern.name.split(bracketRegex)
                    }.flatMap { part ->
                        val match = prefixRegex.find(part)
                        // prefixが存在すれば前半・後半を返し、なければpartだけ返す
                        val result = match?.groupValues
                            ?.filter { it.isNotEmpty() }
                            ?.distinct()
                            ?: listOf(part)
                        // 全体一致を除き、残りがなければそのまま返す
                        result.filterNot { it == part }
                            .ifEmpty { result }
                    }
                splitCandidates.addAll(patternCandidates)

                // trim & 空除去
                val cleanedCandidates = splitCandidates
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }

                allCandidates += cleanedCandidates
            }

            // Deduplication runs across all items, so the first occurrence keeps its place.
            var suggestions: List<String> = allCandidates.distinct()

            // The tag is appended once, after deduplication, if any item came through the MONITOR
            // channel.
            if (ratingItems.any { it.channel == ChannelType.MONITOR }) {
                suggestions = suggestions + "#提供"
            }

            suggestions
        }
}
