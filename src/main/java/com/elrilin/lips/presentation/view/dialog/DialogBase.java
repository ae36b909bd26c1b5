/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.elrilin.lips.presentation.view.dialog;

public abstract class DialogBase {
}
