@file:JvmName("TermsAndConditionsTextKt")

package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.utils.AppFonts
import com.cyvivik.acctmgt.design.compose.utils.FontWeights

/**
 * Builds the terms text with three tappable spans tagged "terms_policy", "privacy" and
 * "broadband". Taps go to TermsLinkClickHandler, which receives the finished string so it
 * can look up those tags.
 */
@Composable
fun TermsAndConditionsText() {
    val linkStyle = SpanStyle(
        color = colorResource(R.color.purple),
        fontWeight = FontWeights.semiBoldWeight,
        fontFamily = AppFonts.secondaryFont
    )
    val termsLink = stringResource(R.string.terms_and_condition)
    val privacyLink = stringResource(R.string.sc2_moreinfo_link_txt)
    val broadbandLink = stringResource(R.string.add_a_line_cb_header)
    val wireless = stringResource(R.string.terms_privacy_policy_wireless)
    val weAgree = stringResource(R.string.terms_privacy_policy_we_agree_part)
    val otherChars = stringResource(R.string.other_chars)
    val unlimitedPlan = stringResource(R.string.terms_privacy_policy_unlimited_plan)
    val annotatedString = buildAnnotatedString {
        append(wireless)
        append(weAgree)
        // The annotation opened here stays open until the bare pop below. It therefore covers
        // the leading space, the link text and the trailing space of this span.
        pushStringAnnotation("terms_policy", "terms_policy_link")
        val termsStyle = pushStyle(linkStyle)
        // The finally pops the style even if a string lookup throws, which keeps the builder's
        // push stack balanced.
        try {
            append(" ")
            append(termsLink)
            append(" ")
        } finally {
            pop(termsStyle)
        }
        // pop() closes the most recent push. The style must already be closed here so that
        // this call ends the annotation, not the style.
        pop()
        // Text between the links has no annotation, so taps on it match no tag.
        append(otherChars)
        pushStringAnnotation("privacy", "privacy_link")
        val privacyStyle = pushStyle(linkStyle)
        try {
            append(" ")
            append(privacyLink)
        } finally {
            pop(privacyStyle)
        }
        pop()
        append(unlimitedPlan)
        pushStringAnnotation("broadband", "broadband_link")
        val broadbandStyle = pushStyle(linkStyle)
        try {
            append(" ")
            append(broadbandLink)
        } finally {
            pop(broadbandStyle)
        }
        pop()
    }
    val context = LocalContext.current
    // 12sp black text in the accent font, on a 16sp line height.
    ClickableText(
        text = annotatedString,
        style = TextStyle(
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeights.regularWeight,
            fontFamily = AppFonts.accentFont,
            lineHeight = 16.sp
        ),
        onClick = TermsLinkClickHandler(annotatedString, context)
    )
}
