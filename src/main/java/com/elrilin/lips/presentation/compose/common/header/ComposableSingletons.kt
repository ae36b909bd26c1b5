/*
 * Keeps two composable lambdas as single stored instances: one draws a full-width
 * SectionHeaderLine with a fixed title, and the other adds a drawable icon to the same header.
 */
package com.elrilin.lips.presentation.compose.common.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.elrilin.lips.resource.R

@Suppress("detekt.all")
object ComposableSingletons {

  @Suppress("detekt.all")
  object SectionHeaderLineKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
      SectionHeaderLine(
          modifier = Modifier.fillMaxWidth(),
          title = "Section Header Line",)
    }

    /**
     * Same header as lambda1 plus an icon; painterResource runs inside the lambda because
     * it needs a composition.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
      SectionHeaderLine(
          modifier = Modifier.fillMaxWidth(),
          icon = painterResource(id = R.drawable.ic_trend),
          title = "Section Header Line",)
    }

    /**
     * Each getter returns the stored field, so every call yields the same lambda object.
     */
    fun getLambda1(): @Composable () -> Unit = lambda1
    fun getLambda2(): @Composable () -> Unit = lambda2
  }
}
