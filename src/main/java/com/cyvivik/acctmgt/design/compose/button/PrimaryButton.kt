package com.cyvivik.acctmgt.design.compose.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The pay button of the payment screens: the text, and when isIconVisible a wallet or card icon
 * (leftIconResource) before it plus the card or wallet label (cardNumber) after it. holdableID
 * names the wallet whose button this is (8 PayPal, 0 none); a wallet button is drawn on white so
 * its logo stays readable. While isLoading a spinner replaces the content and taps are ignored.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    textSize: Int = 16,
    fontWeight: FontWeight = FontWeight(600),
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    leftIconResource: Int = 0,
    holdableID: Int = 0,
    isIconVisible: Boolean = false,
    cardNumber: String = "",
    onClick: () -> Unit
) {
    val walletButton = holdableID != 0
    Button(
        onClick = { if (!isLoading) onClick() },
        enabled = isEnabled,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(4.dp),
        colors = if (walletButton) ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
        else ButtonDefaults.buttonColors()
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            return@Button
        }
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            if (isIconVisible && leftIconResource != 0) {
                Image(
                    painter = painterResource(leftIconResource),
                    contentDescription = null,
                    modifier = Modifier.height(24.dp).padding(end = 8.dp)
                )
            }
            if (text.isNotEmpty()) {
                Text(text, fontSize = textSize.sp, fontWeight = fontWeight)
            }
            if (isIconVisible && cardNumber.isNotEmpty()) {
                Text(cardNumber, fontSize = textSize.sp, fontWeight = fontWeight, modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
