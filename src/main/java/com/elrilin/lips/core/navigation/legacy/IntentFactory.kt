/*
 * Declares an empty interface with no members in the legacy navigation package.
 */
package com.elrilin.lips.core.navigation.legacy

interface IntentFactory
