/*
 * Pairs an icon resource id with its display label.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

data class PlanInclude(val iconRes: Int, val label: String)
