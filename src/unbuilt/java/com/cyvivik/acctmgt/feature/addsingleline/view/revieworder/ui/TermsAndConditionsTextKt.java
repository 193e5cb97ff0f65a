package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui;

import android.content.Context;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.compose.utils.AppFonts;
import com.cyvivik.acctmgt.design.compose.utils.FontWeights;

/**
 * Builds the terms text with three tappable spans tagged "terms_policy", "privacy" and
 * "broadband". Taps go to TermsAndConditionsClickHandler, which receives the finished string so it
 * can look up those tags.
 */
public abstract class TermsAndConditionsTextKt {
    public static final void TermsAndConditionsText(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1405934944);
        // When i is zero and the composer allows skipping, nothing has changed, so the body is
        // skipped and the previous output kept.
        if (i == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1405934944, i, -1, "com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.TermsAndConditionsText (TermsAndConditionsText.kt:22)");
            }
            startRestartGroup.startReplaceGroup(1491335353);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append(StringResources_androidKt.stringResource(R.string.terms_privacy_policy_wireless, startRestartGroup, 6));
            builder.append(StringResources_androidKt.stringResource(R.string.terms_privacy_policy_we_agree_part, startRestartGroup, 6));
            // The annotation opened here stays open until the bare pop below. It therefore covers
            // the leading space, the link text and the trailing space of this span.
            builder.pushStringAnnotation("terms_policy", "terms_policy_link");
            startRestartGroup.startReplaceGroup(1491342112);
            long colorResource = ColorResources_androidKt.colorResource(R.color.purple, startRestartGroup, 6);
            FontWeight fontWeight = FontWeights.boldWeight;
            FontWeight fontWeight2 = FontWeights.semiBoldWeight;
            FontFamily fontFamily = AppFonts.primaryFont;
            FontFamily fontFamily2 = AppFonts.secondaryFont;
            int pushStyle = builder.pushStyle(new SpanStyle(colorResource, 0L, fontWeight2, null, null, fontFamily2, null, 0L, null, null, null, 0L, null, null, null, null, 65498, null));
            // The finally pops the style even if a string lookup throws, which keeps the builder's
            // push stack balanced.
            try {
                builder.append(" ");
                builder.append(StringResources_androidKt.stringResource(R.string.terms_and_condition, startRestartGroup, 6));
                builder.append(" ");
            } finally {
                builder.pop(pushStyle);
            }
            startRestartGroup.endReplaceGroup();
            // pop() closes the most recent push. The style must already be closed here so that
            // this call ends the annotation, not the style.
            builder.pop();
            // Text between the links has no annotation, so taps on it match no tag.
            builder.append(StringResources_androidKt.stringResource(R.string.other_chars, startRestartGroup, 6));
            builder.pushStringAnnotation("privacy", "privacy_link");
            startRestartGroup.startReplaceGroup(1491356586);
            long colorResource2 = ColorResources_androidKt.colorResource(R.color.purple, startRestartGroup, 6);
            int pushStyle2 = builder.pushStyle(new SpanStyle(colorResource2, 0L, fontWeight2, null, null, fontFamily2, null, 0L, null, null, null, 0L, null, null, null, null, 65498, null));
            try {
                builder.append(" ");
                builder.append(StringResources_androidKt.stringResource(R.string.sc2_moreinfo_link_txt, startRestartGroup, 6));
            } finally {
                builder.pop(pushStyle2);
            }
            startRestartGroup.endReplaceGroup();
            builder.pop();
            builder.append(StringResources_androidKt.stringResource(R.string.terms_privacy_policy_unlimited_plan, startRestartGroup, 6));
            builder.pushStringAnnotation("broadband", "broadband_link");
            startRestartGroup.startReplaceGroup(1491370828);
            long colorResource3 = ColorResources_androidKt.colorResource(R.color.purple, startRestartGroup, 6);
            int pushStyle3 = builder.pushStyle(new SpanStyle(colorResource3, 0L, fontWeight2, null, null, fontFamily2, null, 0L, null, null, null, 0L, null, null, null, null, 65498, null));
            try {
                builder.append(" ");
                builder.append(StringResources_androidKt.stringResource(R.string.add_a_line_cb_header, startRestartGroup, 6));
            } finally {
                builder.pop(pushStyle3);
            }
            startRestartGroup.endReplaceGroup();
            builder.pop();
            AnnotatedString annotatedString = builder.toAnnotatedString();
            startRestartGroup.endReplaceGroup();
            final Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // 12sp black text in the accent font, on a 16sp line height.
            TextStyle textStyle = new TextStyle(Color.Companion.getBlack_0d7_KjU(), TextUnitKt.getSp(12), FontWeights.regularWeight, null, null, AppFonts.accentFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(16), null, null, null, 0, 0, null, 16646104, null);
            ClickableTextKt.ClickableText_4YKlhWE(annotatedString, null, textStyle, false, 0, 0, null, new TermsAndConditionsClickHandler(annotatedString, context), startRestartGroup, 0, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart. Otherwise
        // the scope reruns this function with the same i.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReviewOrderScopeUpdate(i));
        }
    }
}
