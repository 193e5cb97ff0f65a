/*
 * Returns byodService's raw zip code eligibility response, uninterpreted.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

suspend fun ByodViewModel.zipEligibilityRaw(zip: String) =
    byodService.checkZipCodeEligibility(zip)
