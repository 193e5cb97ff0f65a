package com.cyvivik.acctmgt.feature.payment.viewmodel

/**
 * A one-time event of the payment flow, sent on PaymentViewModel.eventsFlow.
 */
abstract class EventBase
