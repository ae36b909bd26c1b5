/*
 * Holds a text as a mutable list of words. It can split input on single spaces, make upper- or
 * lower-case copies, and spread the words evenly over a requested number of lines. Lookup and
 * removal go to the inherited list through separately named String methods, which the overrides
 * call.
 */
package ly.img.android.pesdk.backend.text_design.type

import ly.img.android.pesdk.kotlin_extension.atMost

class Words: ArrayList<String> {
    constructor(): super()
    constructor(c: Collection<String>): super(c)
    /**
     * Reserves capacity for size entries, then appends init(0) through init(size - 1) in order.
     */
    constructor(size: Int, init: (index: Int) -> String): super(size) {
        repeat(size) {
            add(init(it))
        }
    }

    /**
     * Split the passed text at " ".
     */
    fun addTextWords(text: String){
        // Consecutive spaces produce empty pieces, which are dropped, so "a  b" adds "a" and "b".
        text.split(" ").filterNot {
            it == " " || it == ""
        }.let {
            addAll(it)
        }
    }

    fun copyInUpperCase(): Words {
        return Words(size) {
            get(it).toUpperCase()
        }
    }

    fun copyInLowerCase(): Words {
        return Words(size) {
            get(it).toLowerCase()
        }
    }

    fun totalLength(): Int {
        return sumBy {
            it.length
        }
    }

    fun splitIntoLines(numberOfLines:Int): List<String> {
        val words = ArrayList<String>(numberOfLines)

        val wordCount = size
        // Earlier lines each take one extra word until the remainder is used up. For example, 5
        // words over 2 lines give 3 and then 2, and 2 words over 3 lines give 1, 1 and an empty
        // string.
        val wordsPerLine = wordCount / numberOfLines
        val extraWords = wordCount % numberOfLines
        var fromIndex = 0
        repeat(numberOfLines) {
            val wordsCount = wordsPerLine + if(it < extraWords) 1 else 0

            val toIndex = atMost(wordsCount + fromIndex, wordCount)
            var word = ""
            for(i in fromIndex until toIndex){
                word += (if(i == fromIndex) {
                    get(i)
                }else {
                    " " + get(i)
                })
            }
            words.add(word)
            fromIndex = toIndex
        }

        return words
    }

    fun rawSize() = super.size

    fun containsString(element: String): Boolean  = super.contains(element)
    override fun contains(element: String): Boolean {
        return containsString(element)
    }

    fun indexOfString(element: String): Int = super.indexOf(element)
    override fun indexOf(element: String): Int {
        return indexOfString(element)
    }
    fun lastIndexOfString(element: String): Int = super.lastIndexOf(element)
    override fun lastIndexOf(element: String): Int {
        return lastIndexOfString(element)
    }
    fun removeString(element: String): Boolean = super.remove(element)
    override fun remove(element: String): Boolean {
        return removeString(element)
    }
    override val size: Int
        get() = rawSize()
}
