/*
 * Draws the body of an edit bottom sheet inside a ColumnScope: a header, one digits field chosen
 * by showEditModal, and a full-width update button. Field values and validity arrive as
 * constructor values and edits leave through callbacks, so the caller owns the state and must
 * build a new instance to show new values. isLoading is the one shared mutable state: the button
 * reads it for its spinner and enabled flag, and UpdateClickAction receives the same reference.
 */
package unnamed

import com.cyvivik.acctmgt.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.callback.TaggedCallbackHandler

import com.fullstory.FS
import com.cyvivik.acctmgt.design.compose.button.CricketLoadingButtonCompose
import com.cyvivik.acctmgt.design.compose.edittext.InputFields

/**
 * showEditModal picks the field by exact, case-sensitive match on "zip" or "phone"; any other
 * value, null included, shows only the header and button.
 */
internal class EditModalSheetContent(
    private val showEditModal: String?,
    private val onDismiss: () -> Unit,
    private val onValidStateChanged: (Boolean) -> Unit,
    private val onZipCodeChange: (String) -> Unit,
    private val disableTextFields: Boolean,
    private val zipValue: String,
    private val onPhoneNumberChange: (String) -> Unit,
    private val ctnValue: String,
    private val isLoading: MutableState<Boolean>,
    private val isLengthValid: Boolean,
    private val onUpdateClicked: (String) -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        scope.apply {
            // LocalView.current is the whole hosting Android view, not just this column, and the
            // call runs again on every recomposition of invoke.
            FS.addClass(LocalView.current, "fs-unmask")
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null showEditModal reaches the header as an empty string.
                EditModalHeader(
                    editType = showEditModal ?: "",
                    onDismiss = onDismiss
                )

                Spacer(modifier = Modifier.height(24.dp))

                if (showEditModal == "zip") {
                    // Zip entry is capped at 5 digits with a number keyboard.
                    InputFields.InputField(
                        input_field_type = "digits",
                        label = stringResource(id = R.string.sl_mtns_inventory_599),
                        maxLength = 5,
                        testTag = stringResource(id = R.string.sl_mtns_global_252),
                        contentDescription = stringResource(R.string.sl_mtns_inventory_601),
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Number,
                        onValidStateChanged = onValidStateChanged,
                        onValueChange = onZipCodeChange,
                        enabled = !disableTextFields,
                        value = zipValue
                    )
                } else if (showEditModal == "phone") {
                    // Phone entry is capped at 10 digits; TaggedCallbackHandler(5) is passed as
                    // the field's display transformation.
                    InputFields.InputField(
                        input_field_type = "digits",
                        label = stringResource(id = R.string.sl_mtns_acc_250),
                        maxLength = 10,
                        testTag = stringResource(id = R.string.sl_mtns_global_238),
                        contentDescription = stringResource(R.string.sl_mtns_acc_252),
                        visualTransformation = TaggedCallbackHandler(5),
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Phone,
                        onValidStateChanged = onValidStateChanged,
                        onValueChange = onPhoneNumberChange,
                        enabled = !disableTextFields,
                        value = ctnValue
                    )
                }

                // The button is enabled only when isLengthValid is true and isLoading is false.
                // For example, isLengthValid true with isLoading true shows the spinner and
                // disables the button, which blocks a second tap while an update runs.
                CricketLoadingButtonCompose(
                    text = stringResource(id = R.string.sl_mtns_Tele_59),
                    isLoading = isLoading.value,
                    enabled = isLengthValid && !isLoading.value,
                    onClick = UpdateClickAction(onUpdateClicked, showEditModal, isLoading),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    height = 50
                )
            }
        }
    }
}
