/*
 * Compose font weights named by role: bold 700, semi-bold 600, medium 500 and regular 400. Each is
 * created once, when the class is initialized.
 */
package com.cyvivik.acctmgt.design.compose.utils;

import androidx.compose.ui.text.font.FontWeight;

public abstract class FontWeights {

    public static final FontWeight boldWeight = FontWeight.Companion.getW700();

    public static final FontWeight semiBoldWeight = FontWeight.Companion.getW600();

    public static final FontWeight mediumWeight = FontWeight.Companion.getW500();

    public static final FontWeight regularWeight = FontWeight.Companion.getW400();
}
