package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.analytics.ExperienceEventSender
import com.att.jallefen.common.utils.AnalyticsTracker as I_2
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.BaseActivationViewModel
import java.text.NumberFormat
import java.util.Locale

class PriceViewModel(
    private val tempDataRepository: TempDataRepository,
    private val stringsRepository: StringsRepository,
    guidEventProcessor: ExperienceEventSender
) : BaseActivationViewModel(guidEventProcessor){
    private val eventTracker = I_2(eventLogger, ::createExperienceEventData)
    /**
     * Fixed to US English whatever the device locale, so 5 formats as "$5.00".
     */
    val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "US"))
}
