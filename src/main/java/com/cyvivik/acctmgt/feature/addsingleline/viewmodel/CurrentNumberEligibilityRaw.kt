/*
 * Returns byodService's raw eligibility response for ctn, uninterpreted.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

suspend fun ByodViewModel.currentNumberEligibilityRaw(ctn: String) =
    byodService.checkCurrentPhoneNumberEligibility(ctn)
