/*
 * Stores every argument for CricketInputField when it is built and passes them all on when
 * invoked. This lets a fully configured field be handed around and rendered later as one callable.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * All values are fixed per instance. A new value, textFieldValue or callback needs a new wrapper,
 * because invoke reads only what was captured. Each validationMethods entry pairs a predicate on
 * the text with a String.
 */
class CricketInputFieldWrapper (
    private val modifier: Modifier,
    private val label:String,
    private val hint:String,
    private val isPassword:Boolean,
    private val isPhone:Boolean,
    private val isNumber:Boolean,
    private val isCurrency:Boolean,
    private val maxLength:Int,
    private val hideHint:Boolean,
    private val validationMethods:List<Pair<(String) -> Boolean, String>>,
    private val value:String,
    private val onValueChanged:(String)->Unit,
    private val editable:Boolean,
    private val keyboardOptions:KeyboardOptions,
    private val inputTransformer:(String)-> String,
    private val enablePhoneFormatting:Boolean,
    private val enableCreditCardFormatting:Boolean,
    private val enableExpirationFormatting:Boolean,
    private val enableServiceCardFormatting:Boolean,
    private val imeAction:ImeAction,
    private val textFieldValue: TextFieldValue
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order must match CricketInputField's parameter
        // list exactly. Many neighbours share a type, such as the run of Boolean flags and the
        // label and hint Strings. A reordered or inserted parameter would therefore still compile
        // while sending values to the wrong slots.
        CricketInputField(
            modifier,
            label,
            hint,
            isPassword,
            isPhone,
            isNumber,
            isCurrency,
            maxLength,
            hideHint,
            validationMethods,
            value,
            onValueChanged,
            editable,
            keyboardOptions,
            inputTransformer,
            enablePhoneFormatting,
            enableCreditCardFormatting,
            enableExpirationFormatting,
            enableServiceCardFormatting,
            imeAction,
            textFieldValue
        )
    }
}
