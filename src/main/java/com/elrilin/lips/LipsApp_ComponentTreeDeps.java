/*
 * Final class with no body that only carries the ComponentTreeDeps annotation.
 */
package com.elrilin.lips;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class LipsApp_ComponentTreeDeps {
}
