/*
 * Reports how many plan offers the held list contains, reading its size anew on every call.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer

class PlanOffersCountProvider(
    private val planOffers: List<PlanServiceOffer>
) : Function0<Int> {

    override fun invoke(): Int = planOffers.size
}
