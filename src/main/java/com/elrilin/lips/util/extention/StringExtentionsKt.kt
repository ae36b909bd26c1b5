/*
 * String helpers for regex group extraction, query-string splitting, empty-to-null conversion and
 * newline replacement, plus builders for Compose AnnotatedString. highlightMatches is the shared
 * core of the builder functions: it either starts a new builder over the text or adds to one it is
 * given. highlightHashTags passes it the builder from highlightUrls, so URL marks and hashtag
 * marks are layered on one builder. highlightHashTagsDefault starts a new builder and marks
 * hashtags only. Each returns an AnnotatedString.Builder rather than a finished AnnotatedString,
 * so the caller does the final build.
 */
package com.elrilin.lips.util.extention

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * Returns the groupValues of the first match only. Index 0 is the whole match and each capture
 * group follows in order. An optional group that did not take part appears as an empty string. For
 * example, "id=42".regexGroups("id=(\\d+)") gives ["id=42", "42"], and input with no match gives
 * an empty list.
 */
fun String.regexGroups(pattern: String): List<String> {
    // The pattern is compiled again on every call, and a malformed pattern throws here, before any
    // matching.
    val regex = Regex(pattern)
    // find scans left to right and stops at the first match, so later occurrences in the string
    // are ignored.
    return regex.find(this)?.groupValues ?: emptyList()
}

/**
 * Returns the first capture group of the first match, or null when nothing matched or the pattern
 * has no groups.
 */
fun String.firstGroup(pattern: String): String? {
    // Reuses regexGroups, so the same first-match-only rule and compile-per-call cost apply.
    val matches = this.regexGroups(pattern)
    // A size of at least 2 means there was a match and at least one group.
    // "v12".firstGroup("v(\\d+)") gives "12". A pattern without parentheses gives null even when
    // it matches. An optional group that did not take part gives "" rather than null.
    return if (matches.size >= 2) matches[1] else null
}

/**
 * Splits a query-style string into key/value pairs. Pairs are separated by '&' and key from value
 * by '='.
 */
fun String.parseQueryString(): HashMap<String, String> {
    // HashMap keeps no order, so iteration order need not follow the input. A key seen twice keeps
    // its last value: "a=1&a=2" stores a=2.
    val map = HashMap<String, String>()

    // Splitting "" gives one empty piece, which the size check below drops, so empty input yields
    // an empty map. Empty pieces from "a=1&&b=2" are dropped the same way. A leading '?' is not
    // stripped and becomes part of the first key.
    this.split("&").forEach {
        // Splits on every '=', not only the first. A value that itself contains '=' therefore
        // produces more than two pieces: "t=YQ==" splits into ["t", "YQ", "", ""].
        val param = it.split("=")
        // Only a piece with exactly one '=' is kept. "flag" (one piece) and "t=YQ==" (four pieces)
        // are skipped whole. "a=" splits into ["a", ""] and stores an empty value.
        if (param.size == 2) {
            // Keys and values are stored exactly as they appear, with no percent-decoding and no
            // trimming, so "q=a%20b" stores "a%20b".
            map[param[0]] = param[1]
        }
    }

    return map
}

/**
 * Only the zero-length string becomes null. Whitespace-only strings such as " " are returned
 * unchanged.
 */
fun String.nullIfEmpty() = if (this.isEmpty()) null else this

/**
 * Only '\n' is matched, so each "\r\n" keeps its '\r'. The replacement goes to Regex.replace,
 * where '$' introduces a group reference and '\' escapes, so those characters need escaping to
 * appear literally.
 */
fun String.replaceNewlines(replacement: String) = this.replace("\n".toRegex(), replacement)

fun String.highlightUrls() = highlightMatches("https?://[a-zA-Z0-9/:%#&~=_!'@\\$\\?\\(\\)\\.\\+\\*\\-]+", this)

// Underlines every case-insensitive match of the pattern and tags it with the matched text.
private fun highlightMatches(
    pattern: String,
    text: String,
    builder: AnnotatedString.Builder? = null
): AnnotatedString.Builder {
    // A passed-in builder is used as is, and the offsets below come from text, so that builder
    // must already hold exactly the same text. highlightHashTags keeps this rule by building both
    // layers from the same receiver string.
    val b = builder ?: AnnotatedString.Builder(text)
    // findAll returns non-overlapping matches from left to right, and IGNORE_CASE applies to every
    // pattern given here, the hashtag pattern included.
    pattern.toRegex(RegexOption.IGNORE_CASE).findAll(text).forEach { result ->
        val start = result.range.first
        // range.last is inclusive, while the builder's end offsets are exclusive, hence the +1.
        // For example, "#ab" at index 4 has range 4..6 and is marked from 4 to 7.
        val end = result.range.last + 1
        // The matched text is both the tag and the annotation item, which the text's tap handlers
        // read. Two identical matches carry the same tag.
        b.addStringAnnotation(
            tag = result.value,
            annotation = result.value,
            start = start,
            end = end
        )
        b.addStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            ),
            start = start,
            end = end
        )

    }
    // The builder is returned rather than a finished string, so another highlightMatches call can
    // add to it.
    return b
}

// Hashtag: '#' or '＃' followed by word characters, at least one of which is a letter.
fun String.highlightHashTags() = highlightMatches("[#＃][\\p{L}\\p{M}\\u037f\\u0528-\\u052f\\u08a0-\\u08b2\\u08e4-\\u08ff\\u0978\\u0980\\u0c00\\u0c34\\u0c81\\u0d01\\u0ede\\u0edf\\u10c7\\u10cd\\u10fd-\\u10ff\\u16f1-\\u16f8\\u17b4\\u17b5\\u191d\\u191e\\u1ab0-\\u1abe\\u1bab-\\u1bad\\u1bba-\\u1bbf\\u1cf3-\\u1cf6\\u1cf8\\u1cf9\\u1de7-\\u1df5\\u2cf2\\u2cf3\\u2d27\\u2d2d\\u2d66\\u2d67\\u9fcc\\ua674-\\ua67b\\ua698-\\ua69d\\ua69f\\ua792-\\ua79f\\ua7aa-\\ua7ad\\ua7b0\\ua7b1\\ua7f7-\\ua7f9\\ua9e0-\\ua9ef\\ua9fa-\\ua9fe\\uaa7c-\\uaa7f\\uaae0-\\uaaef\\uaaf2-\\uaaf6\\uab30-\\uab5a\\uab5c-\\uab5f\\uab64\\uab65\\uf870-\\uf87f\\uf882\\uf884-\\uf89f\\uf8b8\\uf8c1-\\uf8d6\\ufa2e\\ufa2f\\ufe27-\\ufe2d" +
        "\\x{102e0}\\x{1031f}\\x{10350}-\\x{1037a}\\x{10500}-\\x{10527}\\x{10530}-\\x{10563}\\x{10600}-\\x{10736}\\x{10740}-\\x{10755}\\x{10760}-\\x{10767}\\x{10860}-\\x{10876}\\x{10880}-\\x{1089e}\\x{10980}-\\x{109b7}\\x{109be}\\x{109bf}\\x{10a80}-\\x{10a9c}\\x{10ac0}-\\x{10ac7}\\x{10ac9}-\\x{10ae6}\\x{10b80}-\\x{10b91}\\x{1107f}\\x{110d0}-\\x{110e8}\\x{11100}-\\x{11134}\\x{11150}-\\x{11173}\\x{11176}\\x{11180}-\\x{111c4}\\x{111da}\\x{11200}-\\x{11211}\\x{11213}-\\x{11237}\\x{112b0}-\\x{112ea}\\x{11301}-\\x{11303}\\x{11305}-\\x{1130c}\\x{1130f}\\x{11310}\\x{11313}-\\x{11328}\\x{1132a}-\\x{11330}\\x{11332}\\x{11333}\\x{11335}-\\x{11339}\\x{1133c}-\\x{11344}\\x{11347}\\x{11348}\\x{1134b}-\\x{1134d}\\x{11357}\\x{1135d}-\\x{11363}\\x{11366}-\\x{1136c}\\x{11370}-\\x{11374}\\x{11480}-\\x{114c5}\\x{114c7}\\x{11580}-\\x{115b5}\\x{115b8}-\\x{115c0}\\x{11600}-\\x{11640}\\x{11644}\\x{11680}-\\x{116b7}\\x{118a0}-\\x{118df}\\x{118ff}\\x{11ac0}-\\x{11af8}\\x{1236f}-\\x{12398}\\x{16a40}-\\x{16a5e}\\x{16ad0}-\\x{16aed}\\x{16af0}-\\x{16af4}\\x{16b00}-\\x{16b36}\\x{16b40}-\\x{16b43}\\x{16b63}-\\x{16b77}\\x{16b7d}-\\x{16b8f}\\x{16f00}-\\x{16f44}\\x{16f50}-\\x{16f7e}\\x{16f8f}-\\x{16f9f}\\x{1bc00}-\\x{1bc6a}\\x{1bc70}-\\x{1bc7c}\\x{1bc80}-\\x{1bc88}\\x{1bc90}-\\x{1bc99}\\x{1bc9d}\\x{1bc9e}\\x{1e800}-\\x{1e8c4}\\x{1e8d0}-\\x{1e8d6}\\x{1ee00}-\\x{1ee03}\\x{1ee05}-\\x{1ee1f}\\x{1ee21}\\x{1ee22}\\x{1ee24}\\x{1ee27}\\x{1ee29}-\\x{1ee32}\\x{1ee34}-\\x{1ee37}\\x{1ee39}\\x{1ee3b}\\x{1ee42}\\x{1ee47}\\x{1ee49}\\x{1ee4b}\\x{1ee4d}-\\x{1ee4f}\\x{1ee51}\\x{1ee52}\\x{1ee54}\\x{1ee57}\\x{1ee59}\\x{1ee5b}\\x{1ee5d}\\x{1ee5f}\\x{1ee61}\\x{1ee62}\\x{1ee64}\\x{1ee67}-\\x{1ee6a}\\x{1ee6c}-\\x{1ee72}\\x{1ee74}-\\x{1ee77}\\x{1ee79}-\\x{1ee7c}\\x{1ee7e}\\x{1ee80}-\\x{1ee89}\\x{1ee8b}-\\x{1ee9b}\\x{1eea1}-\\x{1eea3}\\x{1eea5}-\\x{1eea9}\\x{1eeab}-\\x{1eebb}\\p{Nd}\\u0de6-\\u0def\\ua9f0-\\ua9f9\\x{110f0}-\\x{110f9}\\x{11136}-\\x{1113f}\\x{111d0}-\\x{111d9}\\x{112f0}-\\x{112f9}\\x{114d0}-\\x{114d9}\\x{11650}-\\x{11659}\\x{116c0}-\\x{116c9}\\x{118e0}-\\x{118e9}\\x{16a60}-\\x{16a69}\\x{16b50}-\\x{16b59}_\\u0026\\uff06\\ufe60\\u200c\\u200d\\ua67e\\u05be\\u05f3\\u05f4\\uff5e\\u301c\\u309b\\u309c\\u30a0\\u30fb\\u3003\\u0f0b\\u0f0c\\u00b7]*" +
        "[\\p{L}\\p{M}\\u037f\\u0528-\\u052f\\u08a0-\\u08b2\\u08e4-\\u08ff\\u0978\\u0980\\u0c00\\u0c34\\u0c81\\u0d01\\u0ede\\u0edf\\u10c7\\u10cd\\u10fd-\\u10ff\\u16f1-\\u16f8\\u17b4\\u17b5\\u191d\\u191e\\u1ab0-\\u1abe\\u1bab-\\u1bad\\u1bba-\\u1bbf\\u1cf3-\\u1cf6\\u1cf8\\u1cf9\\u1de7-\\u1df5\\u2cf2\\u2cf3\\u2d27\\u2d2d\\u2d66\\u2d67\\u9fcc\\ua674-\\ua67b\\ua698-\\ua69d\\ua69f\\ua792-\\ua79f\\ua7aa-\\ua7ad\\ua7b0\\ua7b1\\ua7f7-\\ua7f9\\ua9e0-\\ua9ef\\ua9fa-\\ua9fe\\uaa7c-\\uaa7f\\uaae0-\\uaaef\\uaaf2-\\uaaf6\\uab30-\\uab5a\\uab5c-\\uab5f\\uab64\\uab65\\uf870-\\uf87f\\uf882\\uf884-\\uf89f\\uf8b8\\uf8c1-\\uf8d6\\ufa2e\\ufa2f\\ufe27-\\ufe2d" +
        "\\x{102e0}\\x{1031f}\\x{10350}-\\x{1037a}\\x{10500}-\\x{10527}\\x{10530}-\\x{10563}\\x{10600}-\\x{10736}\\x{10740}-\\x{10755}\\x{10760}-\\x{10767}\\x{10860}-\\x{10876}\\x{10880}-\\x{1089e}\\x{10980}-\\x{109b7}\\x{109be}\\x{109bf}\\x{10a80}-\\x{10a9c}\\x{10ac0}-\\x{10ac7}\\x{10ac9}-\\x{10ae6}\\x{10b80}-\\x{10b91}\\x{1107f}\\x{110d0}-\\x{110e8}\\x{11100}-\\x{11134}\\x{11150}-\\x{11173}\\x{11176}\\x{11180}-\\x{111c4}\\x{111da}\\x{11200}-\\x{11211}\\x{11213}-\\x{11237}\\x{112b0}-\\x{112ea}\\x{11301}-\\x{11303}\\x{11305}-\\x{1130c}\\x{1130f}\\x{11310}\\x{11313}-\\x{11328}\\x{1132a}-\\x{11330}\\x{11332}\\x{11333}\\x{11335}-\\x{11339}\\x{1133c}-\\x{11344}\\x{11347}\\x{11348}\\x{1134b}-\\x{1134d}\\x{11357}\\x{1135d}-\\x{11363}\\x{11366}-\\x{1136c}\\x{11370}-\\x{11374}\\x{11480}-\\x{114c5}\\x{114c7}\\x{11580}-\\x{115b5}\\x{115b8}-\\x{115c0}\\x{11600}-\\x{11640}\\x{11644}\\x{11680}-\\x{116b7}\\x{118a0}-\\x{118df}\\x{118ff}\\x{11ac0}-\\x{11af8}\\x{1236f}-\\x{12398}\\x{16a40}-\\x{16a5e}\\x{16ad0}-\\x{16aed}\\x{16af0}-\\x{16af4}\\x{16b00}-\\x{16b36}\\x{16b40}-\\x{16b43}\\x{16b63}-\\x{16b77}\\x{16b7d}-\\x{16b8f}\\x{16f00}-\\x{16f44}\\x{16f50}-\\x{16f7e}\\x{16f8f}-\\x{16f9f}\\x{1bc00}-\\x{1bc6a}\\x{1bc70}-\\x{1bc7c}\\x{1bc80}-\\x{1bc88}\\x{1bc90}-\\x{1bc99}\\x{1bc9d}\\x{1bc9e}\\x{1e800}-\\x{1e8c4}\\x{1e8d0}-\\x{1e8d6}\\x{1ee00}-\\x{1ee03}\\x{1ee05}-\\x{1ee1f}\\x{1ee21}\\x{1ee22}\\x{1ee24}\\x{1ee27}\\x{1ee29}-\\x{1ee32}\\x{1ee34}-\\x{1ee37}\\x{1ee39}\\x{1ee3b}\\x{1ee42}\\x{1ee47}\\x{1ee49}\\x{1ee4b}\\x{1ee4d}-\\x{1ee4f}\\x{1ee51}\\x{1ee52}\\x{1ee54}\\x{1ee57}\\x{1ee59}\\x{1ee5b}\\x{1ee5d}\\x{1ee5f}\\x{1ee61}\\x{1ee62}\\x{1ee64}\\x{1ee67}-\\x{1ee6a}\\x{1ee6c}-\\x{1ee72}\\x{1ee74}-\\x{1ee77}\\x{1ee79}-\\x{1ee7c}\\x{1ee7e}\\x{1ee80}-\\x{1ee89}\\x{1ee8b}-\\x{1ee9b}\\x{1eea1}-\\x{1eea3}\\x{1eea5}-\\x{1eea9}\\x{1eeab}-\\x{1eebb}]" +
        "[\\p{L}\\p{M}\\u037f\\u0528-\\u052f\\u08a0-\\u08b2\\u08e4-\\u08ff\\u0978\\u0980\\u0c00\\u0c34\\u0c81\\u0d01\\u0ede\\u0edf\\u10c7\\u10cd\\u10fd-\\u10ff\\u16f1-\\u16f8\\u17b4\\u17b5\\u191d\\u191e\\u1ab0-\\u1abe\\u1bab-\\u1bad\\u1bba-\\u1bbf\\u1cf3-\\u1cf6\\u1cf8\\u1cf9\\u1de7-\\u1df5\\u2cf2\\u2cf3\\u2d27\\u2d2d\\u2d66\\u2d67\\u9fcc\\ua674-\\ua67b\\ua698-\\ua69d\\ua69f\\ua792-\\ua79f\\ua7aa-\\ua7ad\\ua7b0\\ua7b1\\ua7f7-\\ua7f9\\ua9e0-\\ua9ef\\ua9fa-\\ua9fe\\uaa7c-\\uaa7f\\uaae0-\\uaaef\\uaaf2-\\uaaf6\\uab30-\\uab5a\\uab5c-\\uab5f\\uab64\\uab65\\uf870-\\uf87f\\uf882\\uf884-\\uf89f\\uf8b8\\uf8c1-\\uf8d6\\ufa2e\\ufa2f\\ufe27-\\ufe2d" +
        "\\x{102e0}\\x{1031f}\\x{10350}-\\x{1037a}\\x{10500}-\\x{10527}\\x{10530}-\\x{10563}\\x{10600}-\\x{10736}\\x{10740}-\\x{10755}\\x{10760}-\\x{10767}\\x{10860}-\\x{10876}\\x{10880}-\\x{1089e}\\x{10980}-\\x{109b7}\\x{109be}\\x{109bf}\\x{10a80}-\\x{10a9c}\\x{10ac0}-\\x{10ac7}\\x{10ac9}-\\x{10ae6}\\x{10b80}-\\x{10b91}\\x{1107f}\\x{110d0}-\\x{110e8}\\x{11100}-\\x{11134}\\x{11150}-\\x{11173}\\x{11176}\\x{11180}-\\x{111c4}\\x{111da}\\x{11200}-\\x{11211}\\x{11213}-\\x{11237}\\x{112b0}-\\x{112ea}\\x{11301}-\\x{11303}\\x{11305}-\\x{1130c}\\x{1130f}\\x{11310}\\x{11313}-\\x{11328}\\x{1132a}-\\x{11330}\\x{11332}\\x{11333}\\x{11335}-\\x{11339}\\x{1133c}-\\x{11344}\\x{11347}\\x{11348}\\x{1134b}-\\x{1134d}\\x{11357}\\x{1135d}-\\x{11363}\\x{11366}-\\x{1136c}\\x{11370}-\\x{11374}\\x{11480}-\\x{114c5}\\x{114c7}\\x{11580}-\\x{115b5}\\x{115b8}-\\x{115c0}\\x{11600}-\\x{11640}\\x{11644}\\x{11680}-\\x{116b7}\\x{118a0}-\\x{118df}\\x{118ff}\\x{11ac0}-\\x{11af8}\\x{1236f}-\\x{12398}\\x{16a40}-\\x{16a5e}\\x{16ad0}-\\x{16aed}\\x{16af0}-\\x{16af4}\\x{16b00}-\\x{16b36}\\x{16b40}-\\x{16b43}\\x{16b63}-\\x{16b77}\\x{16b7d}-\\x{16b8f}\\x{16f00}-\\x{16f44}\\x{16f50}-\\x{16f7e}\\x{16f8f}-\\x{16f9f}\\x{1bc00}-\\x{1bc6a}\\x{1bc70}-\\x{1bc7c}\\x{1bc80}-\\x{1bc88}\\x{1bc90}-\\x{1bc99}\\x{1bc9d}\\x{1bc9e}\\x{1e800}-\\x{1e8c4}\\x{1e8d0}-\\x{1e8d6}\\x{1ee00}-\\x{1ee03}\\x{1ee05}-\\x{1ee1f}\\x{1ee21}\\x{1ee22}\\x{1ee24}\\x{1ee27}\\x{1ee29}-\\x{1ee32}\\x{1ee34}-\\x{1ee37}\\x{1ee39}\\x{1ee3b}\\x{1ee42}\\x{1ee47}\\x{1ee49}\\x{1ee4b}\\x{1ee4d}-\\x{1ee4f}\\x{1ee51}\\x{1ee52}\\x{1ee54}\\x{1ee57}\\x{1ee59}\\x{1ee5b}\\x{1ee5d}\\x{1ee5f}\\x{1ee61}\\x{1ee62}\\x{1ee64}\\x{1ee67}-\\x{1ee6a}\\x{1ee6c}-\\x{1ee72}\\x{1ee74}-\\x{1ee77}\\x{1ee79}-\\x{1ee7c}\\x{1ee7e}\\x{1ee80}-\\x{1ee89}\\x{1ee8b}-\\x{1ee9b}\\x{1eea1}-\\x{1eea3}\\x{1eea5}-\\x{1eea9}\\x{1eeab}-\\x{1eebb}\\p{Nd}\\u0de6-\\u0def\\ua9f0-\\ua9f9\\x{110f0}-\\x{110f9}\\x{11136}-\\x{1113f}\\x{111d0}-\\x{111d9}\\x{112f0}-\\x{112f9}\\x{114d0}-\\x{114d9}\\x{11650}-\\x{11659}\\x{116c0}-\\x{116c9}\\x{118e0}-\\x{118e9}\\x{16a60}-\\x{16a69}\\x{16b50}-\\x{16b59}_\\u0026\\uff06\\ufe60\\u200c\\u200d\\ua67e\\u05be\\u05f3\\u05f4\\uff5e\\u301c\\u309b\\u309c\\u30a0\\u30fb\\u3003\\u0f0b\\u0f0c\\u00b7]*", this, highlightUrls())

/**
 * Uses the same pattern as highlightHashTags but starts a new builder, so URLs are left unmarked.
 * The pattern reads: a '#' or '＃', then zero or more characters from the wider set (the letter set
 * plus \p{Nd}, '_' and the other listed code points), then exactly one character from the
 * letter-only set, then zero or more from the wider set. Backtracking lets the required letter
 * fall anywhere after the sign: "#a_1" and "#2024a" match whole, while "#2024" and "#_" match
 * nothing. Nothing is required before the sign, so "abc#def" yields "#def".
 */
fun String.highlightHashTagsDefault() = highlightMatches("[#＃][\\p{L}\\p{M}\\u037f\\u0528-\\u052f\\u08a0-\\u08b2\\u08e4-\\u08ff\\u0978\\u0980\\u0c00\\u0c34\\u0c81\\u0d01\\u0ede\\u0edf\\u10c7\\u10cd\\u10fd-\\u10ff\\u16f1-\\u16f8\\u17b4\\u17b5\\u191d\\u191e\\u1ab0-\\u1abe\\u1bab-\\u1bad\\u1bba-\\u1bbf\\u1cf3-\\u1cf6\\u1cf8\\u1cf9\\u1de7-\\u1df5\\u2cf2\\u2cf3\\u2d27\\u2d2d\\u2d66\\u2d67\\u9fcc\\ua674-\\ua67b\\ua698-\\ua69d\\ua69f\\ua792-\\ua79f\\ua7aa-\\ua7ad\\ua7b0\\ua7b1\\ua7f7-\\ua7f9\\ua9e0-\\ua9ef\\ua9fa-\\ua9fe\\uaa7c-\\uaa7f\\uaae0-\\uaaef\\uaaf2-\\uaaf6\\uab30-\\uab5a\\uab5c-\\uab5f\\uab64\\uab65\\uf870-\\uf87f\\uf882\\uf884-\\uf89f\\uf8b8\\uf8c1-\\uf8d6\\ufa2e\\ufa2f\\ufe27-\\ufe2d" +
        "\\x{102e0}\\x{1031f}\\x{10350}-\\x{1037a}\\x{10500}-\\x{10527}\\x{10530}-\\x{10563}\\x{10600}-\\x{10736}\\x{10740}-\\x{10755}\\x{10760}-\\x{10767}\\x{10860}-\\x{10876}\\x{10880}-\\x{1089e}\\x{10980}-\\x{109b7}\\x{109be}\\x{109bf}\\x{10a80}-\\x{10a9c}\\x{10ac0}-\\x{10ac7}\\x{10ac9}-\\x{10ae6}\\x{10b80}-\\x{10b91}\\x{1107f}\\x{110d0}-\\x{110e8}\\x{11100}-\\x{11134}\\x{11150}-\\x{11173}\\x{11176}\\x{11180}-\\x{111c4}\\x{111da}\\x{11200}-\\x{11211}\\x{11213}-\\x{11237}\\x{112b0}-\\x{112ea}\\x{11301}-\\x{11303}\\x{11305}-\\x{1130c}\\x{1130f}\\x{11310}\\x{11313}-\\x{11328}\\x{1132a}-\\x{11330}\\x{11332}\\x{11333}\\x{11335}-\\x{11339}\\x{1133c}-\\x{11344}\\x{11347}\\x{11348}\\x{1134b}-\\x{1134d}\\x{11357}\\x{1135d}-\\x{11363}\\x{11366}-\\x{1136c}\\x{11370}-\\x{11374}\\x{11480}-\\x{114c5}\\x{114c7}\\x{11580}-\\x{115b5}\\x{115b8}-\\x{115c0}\\x{11600}-\\x{11640}\\x{11644}\\x{11680}-\\x{116b7}\\x{118a0}-\\x{118df}\\x{118ff}\\x{11ac0}-\\x{11af8}\\x{1236f}-\\x{12398}\\x{16a40}-\\x{16a5e}\\x{16ad0}-\\x{16aed}\\x{16af0}-\\x{16af4}\\x{16b00}-\\x{16b36}\\x{16b40}-\\x{16b43}\\x{16b63}-\\x{16b77}\\x{16b7d}-\\x{16b8f}\\x{16f00}-\\x{16f44}\\x{16f50}-\\x{16f7e}\\x{16f8f}-\\x{16f9f}\\x{1bc00}-\\x{1bc6a}\\x{1bc70}-\\x{1bc7c}\\x{1bc80}-\\x{1bc88}\\x{1bc90}-\\x{1bc99}\\x{1bc9d}\\x{1bc9e}\\x{1e800}-\\x{1e8c4}\\x{1e8d0}-\\x{1e8d6}\\x{1ee00}-\\x{1ee03}\\x{1ee05}-\\x{1ee1f}\\x{1ee21}\\x{1ee22}\\x{1ee24}\\x{1ee27}\\x{1ee29}-\\x{1ee32}\\x{1ee34}-\\x{1ee37}\\x{1ee39}\\x{1ee3b}\\x{1ee42}\\x{1ee47}\\x{1ee49}\\x{1ee4b}\\x{1ee4d}-\\x{1ee4f}\\x{1ee51}\\x{1ee52}\\x{1ee54}\\x{1ee57}\\x{1ee59}\\x{1ee5b}\\x{1ee5d}\\x{1ee5f}\\x{1ee61}\\x{1ee62}\\x{1ee64}\\x{1ee67}-\\x{1ee6a}\\x{1ee6c}-\\x{1ee72}\\x{1ee74}-\\x{1ee77}\\x{1ee79}-\\x{1ee7c}\\x{1ee7e}\\x{1ee80}-\\x{1ee89}\\x{1ee8b}-\\x{1ee9b}\\x{1eea1}-\\x{1eea3}\\x{1eea5}-\\x{1eea9}\\x{1eeab}-\\x{1eebb}\\p{Nd}\\u0de6-\\u0def\\ua9f0-\\ua9f9\\x{110f0}-\\x{110f9}\\x{11136}-\\x{1113f}\\x{111d0}-\\x{111d9}\\x{112f0}-\\x{112f9}\\x{114d0}-\\x{114d9}\\x{11650}-\\x{11659}\\x{116c0}-\\x{116c9}\\x{118e0}-\\x{118e9}\\x{16a60}-\\x{16a69}\\x{16b50}-\\x{16b59}_\\u0026\\uff06\\ufe60\\u200c\\u200d\\ua67e\\u05be\\u05f3\\u05f4\\uff5e\\u301c\\u309b\\u309c\\u30a0\\u30fb\\u3003\\u0f0b\\u0f0c\\u00b7]*" +
        "[\\p{L}\\p{M}\\u037f\\u0528-\\u052f\\u08a0-\\u08b2\\u08e4-\\u08ff\\u0978\\u0980\\u0c00\\u0c34\\u0c81\\u0d01\\u0ede\\u0edf\\u10c7\\u10cd\\u10fd-\\u10ff\\u16f1-\\u16f8\\u17b4\\u17b5\\u191d\\u191e\\u1ab0-\\u1abe\\u1bab-\\u1bad\\u1bba-\\u1bbf\\u1cf3-\\u1cf6\\u1cf8\\u1cf9\\u1de7-\\u1df5\\u2cf2\\u2cf3\\u2d27\\u2d2d\\u2d66\\u2d67\\u9fcc\\ua674-\\ua67b\\ua698-\\ua69d\\ua69f\\ua792-\\ua79f\\ua7aa-\\ua7ad\\ua7b0\\ua7b1\\ua7f7-\\ua7f9\\ua9e0-\\ua9ef\\ua9fa-\\ua9fe\\uaa7c-\\uaa7f\\uaae0-\\uaaef\\uaaf2-\\uaaf6\\uab30-\\uab5a\\uab5c-\\uab5f\\uab64\\uab65\\uf870-\\uf87f\\uf882\\uf884-\\uf89f\\uf8b8\\uf8c1-\\uf8d6\\ufa2e\\ufa2f\\ufe27-\\ufe2d" +
        "\\x{102e0}\\x{1031f}\\x{10350}-\\x{1037a}\\x{10500}-\\x{10527}\\x{10530}-\\x{10563}\\x{10600}-\\x{10736}\\x{10740}-\\x{10755}\\x{10760}-\\x{10767}\\x{10860}-\\x{10876}\\x{10880}-\\x{1089e}\\x{10980}-\\x{109b7}\\x{109be}\\x{109bf}\\x{10a80}-\\x{10a9c}\\x{10ac0}-\\x{10ac7}\\x{10ac9}-\\x{10ae6}\\x{10b80}-\\x{10b91}\\x{1107f}\\x{110d0}-\\x{110e8}\\x{11100}-\\x{11134}\\x{11150}-\\x{11173}\\x{11176}\\x{11180}-\\x{111c4}\\x{111da}\\x{11200}-\\x{11211}\\x{11213}-\\x{11237}\\x{112b0}-\\x{112ea}\\x{11301}-\\x{11303}\\x{11305}-\\x{1130c}\\x{1130f}\\x{11310}\\x{11313}-\\x{11328}\\x{1132a}-\\x{11330}\\x{11332}\\x{11333}\\x{11335}-\\x{11339}\\x{1133c}-\\x{11344}\\x{11347}\\x{11348}\\x{1134b}-\\x{1134d}\\x{11357}\\x{1135d}-\\x{11363}\\x{11366}-\\x{1136c}\\x{11370}-\\x{11374}\\x{11480}-\\x{114c5}\\x{114c7}\\x{11580}-\\x{115b5}\\x{115b8}-\\x{115c0}\\x{11600}-\\x{11640}\\x{11644}\\x{11680}-\\x{116b7}\\x{118a0}-\\x{118df}\\x{118ff}\\x{11ac0}-\\x{11af8}\\x{1236f}-\\x{12398}\\x{16a40}-\\x{16a5e}\\x{16ad0}-\\x{16aed}\\x{16af0}-\\x{16af4}\\x{16b00}-\\x{16b36}\\x{16b40}-\\x{16b43}\\x{16b63}-\\x{16b77}\\x{16b7d}-\\x{16b8f}\\x{16f00}-\\x{16f44}\\x{16f50}-\\x{16f7e}\\x{16f8f}-\\x{16f9f}\\x{1bc00}-\\x{1bc6a}\\x{1bc70}-\\x{1bc7c}\\x{1bc80}-\\x{1bc88}\\x{1bc90}-\\x{1bc99}\\x{1bc9d}\\x{1bc9e}\\x{1e800}-\\x{1e8c4}\\x{1e8d0}-\\x{1e8d6}\\x{1ee00}-\\x{1ee03}\\x{1ee05}-\\x{1ee1f}\\x{1ee21}\\x{1ee22}\\x{1ee24}\\x{1ee27}\\x{1ee29}-\\x{1ee32}\\x{1ee34}-\\x{1ee37}\\x{1ee39}\\x{1ee3b}\\x{1ee42}\\x{1ee47}\\x{1ee49}\\x{1ee4b}\\x{1ee4d}-\\x{1ee4f}\\x{1ee51}\\x{1ee52}\\x{1ee54}\\x{1ee57}\\x{1ee59}\\x{1ee5b}\\x{1ee5d}\\x{1ee5f}\\x{1ee61}\\x{1ee62}\\x{1ee64}\\x{1ee67}-\\x{1ee6a}\\x{1ee6c}-\\x{1ee72}\\x{1ee74}-\\x{1ee77}\\x{1ee79}-\\x{1ee7c}\\x{1ee7e}\\x{1ee80}-\\x{1ee89}\\x{1ee8b}-\\x{1ee9b}\\x{1eea1}-\\x{1eea3}\\x{1eea5}-\\x{1eea9}\\x{1eeab}-\\x{1eebb}]" +
        "[\\p{L}\\p{M}\\u037f\\u0528-\\u052f\\u08a0-\\u08b2\\u08e4-\\u08ff\\u0978\\u0980\\u0c00\\u0c34\\u0c81\\u0d01\\u0ede\\u0edf\\u10c7\\u10cd\\u10fd-\\u10ff\\u16f1-\\u16f8\\u17b4\\u17b5\\u191d\\u191e\\u1ab0-\\u1abe\\u1bab-\\u1bad\\u1bba-\\u1bbf\\u1cf3-\\u1cf6\\u1cf8\\u1cf9\\u1de7-\\u1df5\\u2cf2\\u2cf3\\u2d27\\u2d2d\\u2d66\\u2d67\\u9fcc\\ua674-\\ua67b\\ua698-\\ua69d\\ua69f\\ua792-\\ua79f\\ua7aa-\\ua7ad\\ua7b0\\ua7b1\\ua7f7-\\ua7f9\\ua9e0-\\ua9ef\\ua9fa-\\ua9fe\\uaa7c-\\uaa7f\\uaae0-\\uaaef\\uaaf2-\\uaaf6\\uab30-\\uab5a\\uab5c-\\uab5f\\uab64\\uab65\\uf870-\\uf87f\\uf882\\uf884-\\uf89f\\uf8b8\\uf8c1-\\uf8d6\\ufa2e\\ufa2f\\ufe27-\\ufe2d" +
        "\\x{102e0}\\x{1031f}\\x{10350}-\\x{1037a}\\x{10500}-\\x{10527}\\x{10530}-\\x{10563}\\x{10600}-\\x{10736}\\x{10740}-\\x{10755}\\x{10760}-\\x{10767}\\x{10860}-\\x{10876}\\x{10880}-\\x{1089e}\\x{10980}-\\x{109b7}\\x{109be}\\x{109bf}\\x{10a80}-\\x{10a9c}\\x{10ac0}-\\x{10ac7}\\x{10ac9}-\\x{10ae6}\\x{10b80}-\\x{10b91}\\x{1107f}\\x{110d0}-\\x{110e8}\\x{11100}-\\x{11134}\\x{11150}-\\x{11173}\\x{11176}\\x{11180}-\\x{111c4}\\x{111da}\\x{11200}-\\x{11211}\\x{11213}-\\x{11237}\\x{112b0}-\\x{112ea}\\x{11301}-\\x{11303}\\x{11305}-\\x{1130c}\\x{1130f}\\x{11310}\\x{11313}-\\x{11328}\\x{1132a}-\\x{11330}\\x{11332}\\x{11333}\\x{11335}-\\x{11339}\\x{1133c}-\\x{11344}\\x{11347}\\x{11348}\\x{1134b}-\\x{1134d}\\x{11357}\\x{1135d}-\\x{11363}\\x{11366}-\\x{1136c}\\x{11370}-\\x{11374}\\x{11480}-\\x{114c5}\\x{114c7}\\x{11580}-\\x{115b5}\\x{115b8}-\\x{115c0}\\x{11600}-\\x{11640}\\x{11644}\\x{11680}-\\x{116b7}\\x{118a0}-\\x{118df}\\x{118ff}\\x{11ac0}-\\x{11af8}\\x{1236f}-\\x{12398}\\x{16a40}-\\x{16a5e}\\x{16ad0}-\\x{16aed}\\x{16af0}-\\x{16af4}\\x{16b00}-\\x{16b36}\\x{16b40}-\\x{16b43}\\x{16b63}-\\x{16b77}\\x{16b7d}-\\x{16b8f}\\x{16f00}-\\x{16f44}\\x{16f50}-\\x{16f7e}\\x{16f8f}-\\x{16f9f}\\x{1bc00}-\\x{1bc6a}\\x{1bc70}-\\x{1bc7c}\\x{1bc80}-\\x{1bc88}\\x{1bc90}-\\x{1bc99}\\x{1bc9d}\\x{1bc9e}\\x{1e800}-\\x{1e8c4}\\x{1e8d0}-\\x{1e8d6}\\x{1ee00}-\\x{1ee03}\\x{1ee05}-\\x{1ee1f}\\x{1ee21}\\x{1ee22}\\x{1ee24}\\x{1ee27}\\x{1ee29}-\\x{1ee32}\\x{1ee34}-\\x{1ee37}\\x{1ee39}\\x{1ee3b}\\x{1ee42}\\x{1ee47}\\x{1ee49}\\x{1ee4b}\\x{1ee4d}-\\x{1ee4f}\\x{1ee51}\\x{1ee52}\\x{1ee54}\\x{1ee57}\\x{1ee59}\\x{1ee5b}\\x{1ee5d}\\x{1ee5f}\\x{1ee61}\\x{1ee62}\\x{1ee64}\\x{1ee67}-\\x{1ee6a}\\x{1ee6c}-\\x{1ee72}\\x{1ee74}-\\x{1ee77}\\x{1ee79}-\\x{1ee7c}\\x{1ee7e}\\x{1ee80}-\\x{1ee89}\\x{1ee8b}-\\x{1ee9b}\\x{1eea1}-\\x{1eea3}\\x{1eea5}-\\x{1eea9}\\x{1eeab}-\\x{1eebb}\\p{Nd}\\u0de6-\\u0def\\ua9f0-\\ua9f9\\x{110f0}-\\x{110f9}\\x{11136}-\\x{1113f}\\x{111d0}-\\x{111d9}\\x{112f0}-\\x{112f9}\\x{114d0}-\\x{114d9}\\x{11650}-\\x{11659}\\x{116c0}-\\x{116c9}\\x{118e0}-\\x{118e9}\\x{16a60}-\\x{16a69}\\x{16b50}-\\x{16b59}_\\u0026\\uff06\\ufe60\\u200c\\u200d\\ua67e\\u05be\\u05f3\\u05f4\\uff5e\\u301c\\u309b\\u309c\\u30a0\\u30fb\\u3003\\u0f0b\\u0f0c\\u00b7]*", this)
