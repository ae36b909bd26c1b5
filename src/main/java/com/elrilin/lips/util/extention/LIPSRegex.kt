/*
 * Declares a file-private object with no members.
 */
package com.elrilin.lips.util.extention

private object LIPSRegex
