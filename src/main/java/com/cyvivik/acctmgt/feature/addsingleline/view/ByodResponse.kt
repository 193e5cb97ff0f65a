package com.cyvivik.acctmgt.feature.addsingleline.view

/** A passed compatibility check: the route of the screen that shows its result. */
data class ByodResponse(val nextRoute: String)
