/*
 * Data for one selectable payment choice: method, icon drawable, title and description.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.annotation.DrawableRes

data class PaymentOption(val paymentMethodType: PaymentMethod, @DrawableRes val drawableId: Int, val title: String, val description: String)
