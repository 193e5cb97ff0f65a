/*
 * Renders a vertically scrolling billing form with a heading, a subtitle, two section titles, a
 * tappable link that opens a help bottom sheet, and eight input fields whose text comes from a
 * FormStateHolder. The caller builds the class with a sheet state, two MutableState<Boolean> flags
 * and the holder, then calls the instance with padding from its own layout. The
 * showAddressHelpSheet flag is shared with the caller and written here by the link.
 * disableTextFields is only read, and it switches the editability of every field at once. Each
 * field hands user events to small handler objects built around formState, and the last row's two
 * fields share one FocusRequester.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.edittext.InputFields
import com.cyvivik.acctmgt.design.compose.utils.TextFilterType
import app.order.state.FormStateHolder

/**
 * The ExperimentalMaterial3Api opt-in covers the experimental Material3 types this class takes,
 * such as SheetState. The MutableState parameters are held by reference, so setting
 * showAddressHelpSheet.value here changes the same state the caller reads.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class CustomerInfoScreenContent(
    private val sheetState: SheetState,
    private val showAddressHelpSheet: MutableState<Boolean>,
    private val formState: FormStateHolder,
    private val disableTextFields: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The help sheet is in the composition only while the flag is true, and the billing link
        // text further down sets it to true.
        if (showAddressHelpSheet.value) {
            // remember has no key, so one HideAddressHelpSheetClick is kept while the sheet stays
            // shown. When the flag turns false, this branch leaves the composition and the
            // remembered object is dropped. A fresh one is built the next time the sheet opens.
            BillingAddressHelpSheet(sheetState, remember { HideAddressHelpSheetClick(showAddressHelpSheet) })
        }

        // The order of modifiers matters. paddingValues and then the 24dp horizontal padding are
        // applied outside verticalScroll, so the scrolling content stays inside both insets.
        // rememberScrollState keeps the scroll offset across recompositions. For example, a 360dp
        // wide slot with no horizontal paddingValues leaves the fields 360 − 48 = 312dp.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(12.dp))

            // heading() semantics lets accessibility services treat this title as a heading when
            // navigating. Its style sets its own font, size and fixed black color rather than
            // taking them from a theme.
            Text(
                text = stringResource(R.string.billing_page_title),
                modifier = Modifier.semantics { heading() },
                style =
                    TextStyle(
                        fontSize = 28.sp,
                        lineHeight = 36.sp,
                        fontFamily = FontFamily(Font(R.font.bold)),
                        fontWeight = FontWeight.Bold,
                        color = Color.Black,
                    ),
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.section_label_billing_address),
                style =
                    TextStyle(
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Normal,
                        color = Color(0xFF4A4A4A),
                    ),
            )

            Spacer(modifier = Modifier.height(24.dp))

            // SectionTitle receives a string that is already resolved, so stringResource is looked
            // up here during composition.
            SectionTitle(stringResource(R.string.section_title_device))

            Spacer(modifier = Modifier.height(12.dp))

            // Shows formState.emailInput.value and passes a 30 character maxLength. Both handlers
            // are remembered with formState as the key, so the same objects are reused on every
            // recomposition and rebuilt only when a different holder arrives; building them inline
            // would create new objects on each pass. enableEdit is the inverse of
            // disableTextFields, so setting that flag to true locks this field and every other
            // field.
            InputFields.InputField(
                type = "textAddress",
                hintText = stringResource(R.string.input_hint_imei),
                maxLength = 30,
                keyboardDescription = stringResource(R.string.input_textAddress_keyboard_descr),
                descriptionText = stringResource(R.string.input_label_manage_SIM),
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Text,
                onTextChanged = remember(formState) { ZipCodeValidFlagSetter(formState) },
                onNextFocus = remember(formState) { EmailInputChangeHandler(formState) },
                enableEdit = !disableTextFields.value,
                textInput = formState.emailInput.value,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Uses the same keyed-handler wiring with a 30 character maxLength and shows
            // formState.zipCodeInput.value.
            InputFields.InputField(
                type = "textAddress",
                hintText = stringResource(R.string.input_hint_company_name),
                maxLength = 30,
                keyboardDescription = stringResource(R.string.input_textAddress_keyboard_descr),
                descriptionText = stringResource(R.string.input_label_zip_code),
                imeAction= ImeAction.Next,
                keyboardType = KeyboardType.Text,
                onTextChanged = remember(formState) { FormStateFlagSetter(formState) },
                onNextFocus = remember(formState) { FormStateImeiSetter(formState) },
                enableEdit = !disableTextFields.value,
                textInput = formState.zipCodeInput.value,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Pairs type "email" with KeyboardType.Email, allows up to 64 characters and shows
            // formState.deviceNameInput.value.
            InputFields.InputField(
                type = "email",
                hintText = stringResource(R.string.input_hint_rep_name),
                maxLength = 64,
                keyboardDescription = stringResource(R.string.input_textAddress_keyboard_descr),
                descriptionText = stringResource(R.string.input_label_company_name),
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Email,
                onTextChanged = remember(formState) { FormStateFlagSetterAlt(formState) },
                onNextFocus = remember(formState) { FormStateZipSetter(formState) },
                enableEdit = !disableTextFields.value,
                textInput = formState.deviceNameInput.value,
            )

            // This 28dp gap is wider than the 12dp used between fields, which sets the first group
            // apart from the billing section.
            Spacer(modifier = Modifier.height(28.dp))

            SectionTitle(stringResource(R.string.section_title_billing))

            Spacer(modifier = Modifier.height(6.dp))

            // Tapping this text sets showAddressHelpSheet to true. That recomposes this content
            // and brings in BillingAddressHelpSheet at the top of invoke. Its color comes from the
            // R.color.accent resource, unlike the fixed colors of the texts above.
            Text(
                text = stringResource(R.string.billing_address_link_text),
                modifier = Modifier.clickable { showAddressHelpSheet.value = true },
                style =
                    TextStyle(
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontFamily = FontFamily(Font(R.font.semi_bold_body)),
                        fontWeight = FontWeight.SemiBold,
                        color = colorResource(R.color.accent),
                    ),
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Allows up to 50 characters and shows formState.phoneNumberInput.value through the
            // same remembered-handler pattern.
            InputFields.InputField(
                type = "textAddress",
                hintText = stringResource(R.string.input_hint_billing_address),
                maxLength = 50,
                keyboardDescription = stringResource(R.string.input_textAddress_keyboard_descr),
                descriptionText = stringResource(R.string.input_label_phone),
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Text,
                onTextChanged = remember(formState) { SetFormCheckedAction(formState) },
                onNextFocus = remember(formState) { FormStateDUpdater(formState) },
                enableEdit = !disableTextFields.value,
                textInput = formState.phoneNumberInput.value,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // onTextChanged is an empty lambda, so edits in this field reach no formState handler
            // from this screen, and only onNextFocus gets a remembered handler. It shows
            // formState.imeiInput.value with a 20 character maxLength, and its description reuses
            // the keyboard description resource.
            InputFields.InputField(
                type = "text",
                hintText = stringResource(R.string.input_hint_address_2),
                maxLength = 20,
                keyboardDescription = stringResource(R.string.input_textAddress_keyboard_descr),
                descriptionText = stringResource(R.string.input_textAddress_keyboard_descr),
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Text,
                onTextChanged = {},
                onNextFocus = remember(formState) { FormStateEUpdater(formState) },
                enableEdit = !disableTextFields.value,
                textInput = formState.imeiInput.value,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Allows up to 40 characters and shows formState.osTypeInput.value. Because the
            // arguments are named, listing keyboardType before imeAction changes nothing.
            InputFields.InputField(
                type = "textAddress",
                hintText = stringResource(R.string.input_hint_address),
                maxLength = 40,
                keyboardDescription = stringResource(R.string.input_textAddress_keyboard_descr),
                descriptionText = stringResource(R.string.input_label_address),
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                onTextChanged = remember(formState) { FormStateMUpdater(formState) },
                onNextFocus = remember(formState) { FormStateFUpdater(formState) },
                enableEdit = !disableTextFields.value,
                textInput = formState.osTypeInput.value,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Places the final two fields side by side with 12dp between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val firstFocusRequester = remember { FocusRequester() }
                // remember keeps each FocusRequester across recompositions. As a result, the first
                // field's start-focus handler and the second field's onDoneFocus keep referring to
                // the same object.
                val secondFocusRequester = remember { FocusRequester() }
                // LocalFocusManager.current is read during composition and gives this
                // composition's focus manager, which the second field's onStartFocus lambda
                // captures.
                val focusManager = LocalFocusManager.current

                // weight(1f) on both columns splits the width left after the 12dp spacing equally.
                // For example, a 312dp row leaves 300dp, so each column gets 150dp.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Accepts at most 2 characters, filtered by
                    // TextFilterType.UPPERCASE_LETTERS_ONLY, and shows
                    // formState.firstNameInput.value. Its onStartFocus handler is remembered
                    // without a key and wraps secondFocusRequester, the same object the next field
                    // receives as onDoneFocus.
                    InputFields.InputField(
                        type = "textUpperCase",
                        hintText = stringResource(R.string.input_hint_first),
                        maxLength = 2,
                        keyboardDescription = stringResource(R.string.input_textAddress_keyboard_descr),
                        descriptionText = stringResource(R.string.input_label_first),
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Text,
                        onTextChanged = remember(formState) { FormFlagUpdater(formState) },
                        onNextFocus = remember(formState) { FormStringUpdater(formState) },
                        enableEdit = !disableTextFields.value,
                        textInput = formState.firstNameInput.value,
                        textFilterType = TextFilterType.UPPERCASE_LETTERS_ONLY,
                        // Moves focus to the second field of the row
                        onStartFocus = remember { RequestZipFocusAction(secondFocusRequester) },
                    )
                }

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // As the row's last field, it uses ImeAction.Done and a number keyboard with a
                    // 5 character maxLength, and it shows formState.lastNameInput.value.
                    // onStartFocus is a plain lambda that builds a ClearFocusAction from
                    // focusManager and invokes it at once each time the callback runs, so no
                    // handler object is kept between calls.
                    InputFields.InputField(
                        type = "digits",
                        hintText = stringResource(R.string.input_hint_second),
                        maxLength = 5,
                        keyboardDescription = stringResource(R.string.input_textAddress_keyboard_descr),
                        descriptionText = stringResource(R.string.input_label_second),
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Number,
                        onTextChanged = remember(formState) { FormStateBooleanUpdater(formState) },
                        onNextFocus = remember(formState) { LastNameChangeHandler(formState) },
                        enableEdit = !disableTextFields.value,
                        textInput = formState.lastNameInput.value,
                        onDoneFocus =  secondFocusRequester,
                        onStartFocus = { ClearFocusAction(focusManager)() },
                    )
                }
            }

            // This trailing 24dp spacer leaves room below the last row at the end of the scroll.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
