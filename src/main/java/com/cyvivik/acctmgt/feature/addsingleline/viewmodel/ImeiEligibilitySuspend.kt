/*
 * Returns byodService's raw IMEI eligibility response, uninterpreted.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

suspend fun ByodViewModel.imeiEligibilitySuspend(imei: String) =
    byodService.checkIMEIEligibility(imei)
