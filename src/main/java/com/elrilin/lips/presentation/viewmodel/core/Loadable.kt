/*
 * Declares an empty marker interface; implementing it adds no members or behavior.
 */
package com.elrilin.lips.presentation.viewmodel.core

interface Loadable
