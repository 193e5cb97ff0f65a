/*
 * Draws the enter-a-new-email step as a composable function object that receives the scaffold's
 * padding. A scrolling column shows an icon, a heading, an explanation, an email field and a
 * loading button, in that order. Typing goes to the view model through EmailInputUpdater. Tapping
 * the button goes through VerifyEmailClickHandler, which gets both the view model and onContinue.
 * The column is fitted above the on-screen keyboard so the button stays reachable while typing.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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
import com.cyvivik.acctmgt.design.compose.button.CricketLoadingButtonCompose
import com.cyvivik.acctmgt.design.compose.edittext.InputField

/**
 * isContinueEnabled is captured as a plain value, so the button's enabled flag changes only when
 * the caller builds a new instance. newEmail and isSendingEmail are States read inside invoke, so
 * changes to them recompose this content.
 */
internal class EnterEmailContent(
    private val isContinueEnabled: Boolean,
    private val newEmail: State<String>,
    private val viewModel: EmailVerificationViewModel,
    private val isSendingEmail: State<Boolean>,
    private val onContinue: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // imePadding shrinks this column by the keyboard's height. Together with the weighted
        // inner column, this keeps the form above the keyboard instead of under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the form all the height left in the outer column. verticalScroll
            // lets the form scroll when the keyboard leaves too little room; without it, the lower
            // items, such as the button, could be cut off.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                // A null contentDescription marks the icon as decorative, so screen readers skip
                // it.
                Image(
                    painter = painterResource(id = R.drawable.ic_email_verification),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                )
                Spacer(modifier = Modifier.height(24.dp))

                // The heading semantics let screen-reader users jump straight to this title.
                // FontWeight(700) is the bold weight, matching the bold font file.
                Text(
                    text = stringResource(id = R.string.check_your_email),
                    modifier = Modifier.semantics { heading() },
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.bold_font)),
                        fontWeight = FontWeight(700),
                        fontSize = 20.sp,
                        lineHeight = 26.sp,
                        color = colorResource(id = R.color.black_1)
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(id = R.string.enter_new_email_message),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.medium_font)),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        color = colorResource(id = R.color.black_1)
                    )
                )

                // The field gets newEmail.value as its initial value. A maxLength of Int.MAX_VALUE
                // sets no practical length limit. The empty onValidStateChanged means the field's
                // own validity check does not feed the button's enabled flag.
                Spacer(modifier = Modifier.height(24.dp))

                // The field shows newEmail. Edits go through EmailInputUpdater, backed by the view
                // model; the field checks the address itself (type "email"). An invalid value
                // shows the invalid-email message.
                InputField(
                    modifier = Modifier.fillMaxWidth(),
                    type = "email",
                    hint = stringResource(id = R.string.email_address),
                    maxLength = Int.MAX_VALUE,
                    initialValue = newEmail.value,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                    isEnabled = true,
                    onValidStateChanged = {},
                    errorMessage = stringResource(R.string.invalid_email),
                    onTextChanged = EmailInputUpdater(
                        viewModel = viewModel
                    )
                )

                Spacer(modifier = Modifier.height(24.dp))

                // isSendingEmail.value is read here, so the spinner appears and disappears as
                // sending starts and ends. The enabled flag comes only from isContinueEnabled.
                CricketLoadingButtonCompose(
                    text = stringResource(id = R.string.send_me_an_email_to_confirm),
                    isLoading = isSendingEmail.value,
                    isEnabled = isContinueEnabled,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = VerifyEmailClickHandler(
                        viewModel = viewModel,
                        onContinue = onContinue
                    )
                )
            }
        }
    }
}
