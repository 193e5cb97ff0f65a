/*
 * Provides three shared, stateless semantics lambdas for Compose nodes. The private constructor
 * limits the instances to the three companion constants, which differ only by index.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class SemanticsHeadingLambda private constructor(private val index: Int) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    // Every variant marks the node as a heading.
    when (index) {
      0 -> semantics.heading()
      1 -> semantics.heading()
      else -> semantics.heading()
    }
  }

  companion object {
    @JvmField
    val FIRST_HEADING = SemanticsHeadingLambda(0)

    @JvmField
    val SECOND_HEADING = SemanticsHeadingLambda(1)

    @JvmField
    val THIRD_HEADING = SemanticsHeadingLambda(2)
  }
}
