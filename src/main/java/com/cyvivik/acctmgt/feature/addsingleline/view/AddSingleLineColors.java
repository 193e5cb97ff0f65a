/*
 * Holds two shared Compose colors, each built by ColorKt.Color from a packed ARGB long.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AddSingleLineColors {
    public static final long primaryColor = ColorKt.Color(4292927712L);
    public static final long secondaryColor = ColorKt.Color(4294375158L);
}
