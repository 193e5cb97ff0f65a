package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.feature.settings.email.verification.EmailVerificationViewModel
import com.cyvivik.acctmgt.feature.settings.email.verification.ScreenViewTrackingCoroutine

/**
 * App code that R8 parked in this ML Kit class (not ML Kit API), written from its caller: the
 * email verification result screen ("verificationResult" route).
 */
object H6_2 {
    /**
     * The verified address with Done (onDone) and two ways back to email entry: the change link
     * (onChangeEmail) and the back action at the top (onBack).
     */
    @JvmStatic
    @Composable
    fun a(
        viewModel: EmailVerificationViewModel,
        onDone: () -> Unit,
        onChangeEmail: () -> Unit,
        onBack: () -> Unit,
    ) {
        val email by viewModel.emailFlow.collectAsState()
        LaunchedEffect(Unit) { ScreenViewTrackingCoroutine().run() }
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            TextButton(onClick = onBack) { Text("Back") }
            Text(
                "Email verified",
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.semantics { heading() }
            )
            Text("Your email address $email is verified.")
            Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Done") }
            TextButton(onClick = onChangeEmail, modifier = Modifier.fillMaxWidth()) { Text("Change Email Address") }
        }
    }
}
