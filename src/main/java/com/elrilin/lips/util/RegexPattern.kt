/*
 * Declares a class with no members apart from an empty companion object.
 */
package com.elrilin.lips.util

class RegexPattern {

    companion object
}
