/*
 * Declares an empty abstract type with no state or behaviour of its own.
 */
package com.elrilin.lips;

public abstract class BaseType {
}
