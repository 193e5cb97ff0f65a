/*
 * Maps button state to packed Compose color values: getBackgroundColor picks by a style number and
 * three flags, and getTextColor picks by the $changed value and selection. Both open a replace
 * group on the composer, guard trace events with the same isTraceInProgress check, pick a color,
 * then close the trace and the group before returning. Each branch closes every group it opens, so
 * the composer's group stack ends where it began. Both must therefore be called during composition
 * with a live Composer.
 */
package com.cyvivik.acctmgt.design.compose.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;

/**
 * Resolves background and text colors for the button styles
 */
public abstract class ButtonUtils {

    // AppHelpers.colorResourceInGroup reads a color resource inside its own replace group
    public static long getBackgroundColor(int style, boolean disabled, boolean isSelected, boolean disabledPressed, Composer composer, int $changed) {
        // This outer group is closed just before the return, after any trace end.
        composer.startReplaceGroup(731805174);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(731805174, $changed, -1, "com.cyvivik.acctmgt.design.compose.utils.ButtonUtils.getBackgroundColor (ButtonUtils.kt:25)");
        }
        final long color;
        // Styles 0, 3, 4, 5, 6, 7 and 8 each map to a fixed color, and only 1 and 2 look at the
        // flags. Any other value, including negatives, falls to disabled grey.
        switch (style) {
            case 0:
                color = AppHelpers.colorResourceInGroup(composer, -1561563755, R.color.colorPrimary, composer, 6);
                break;
            case 1:
                // For style 1, disabled overrides the other flags and gives white. Otherwise
                // selected gives the selected background, then disabledPressed gives the primary
                // color, and anything else gives grey. For example, disabled=false,
                // isSelected=false and disabledPressed=true gives colorPrimary.
                composer.startReplaceGroup(-1561561700);
                if (disabled) {
                    color = AppHelpers.colorResourceInGroup(composer, -1561561137, R.color.white, composer, 6);
                } else {
                    // This inner group exists only on the enabled path, so it opens and closes
                    // inside this else.
                    composer.startReplaceGroup(-1561559840);
                    color = isSelected ? AppHelpers.colorResourceInGroup(composer, -1561558760, R.color.selected_background, composer, 6)
                            : !isSelected && disabledPressed ? AppHelpers.colorResourceInGroup(composer, -1561556043, R.color.colorPrimary, composer, 6)
                            : AppHelpers.colorResourceInGroup(composer, -1561554030, R.color.disabled_grey, composer, 6);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            case 2:
                composer.startReplaceGroup(-1561551660);
                // Style 2 ignores disabled. It is grey only when both isSelected and
                // disabledPressed are false; isSelected=true gives the secondary background.
                color = !isSelected && !disabledPressed ? AppHelpers.colorResourceInGroup(composer, -1561549614, R.color.disabled_grey, composer, 6)
                        : AppHelpers.colorResourceInGroup(composer, -1561550829, R.color.secondary_button_background, composer, 6);
                composer.endReplaceGroup();
                break;
            case 3:
                color = AppHelpers.colorResourceInGroup(composer, -1561547917, R.color.secondary_button_background, composer, 6);
                break;
            case 4:
                color = AppHelpers.colorResourceInGroup(composer, -1561546193, R.color.white, composer, 6);
                break;
            case 5:
                color = AppHelpers.colorResourceInGroup(composer, -1561544584, R.color.selected_background, composer, 6);
                break;
            case 6:
                color = AppHelpers.colorResourceInGroup(composer, -1561542705, R.color.white, composer, 6);
                break;
            case 7:
                color = AppHelpers.colorResourceInGroup(composer, -1561541105, R.color.black, composer, 6);
                break;
            case 8:
                color = AppHelpers.colorResourceInGroup(composer, -1561539498, R.color.light_surface, composer, 6);
                break;
            default:
                color = AppHelpers.colorResourceInGroup(composer, -1561537614, R.color.disabled_grey, composer, 6);
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * The branch is picked from $changed rather than from a style argument. isSelected then
     * chooses between the highlight color and disabled grey.
     */
    public static long getTextColor(boolean isSelected, Composer composer, int $changed) {
        composer.startReplaceGroup(-1125654099);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1125654099, 384, -1, "com.cyvivik.acctmgt.design.compose.utils.ButtonUtils.getTextColor (ButtonUtils.kt:56)");
        }
        long color;
        // With $changed=5 and isSelected=true, the black resource is returned. With $changed=9,
        // fixed opaque black is returned whatever isSelected is.
        switch ($changed) {
            case 0:
            case 7:
                composer.startReplaceGroup(-615253231);
                // Color(0xFFFFFFFF) builds opaque white from an ARGB int. Grey here is read with
                // colorResource directly, not through the helper.
                color = isSelected ? ColorKt.Color(0xFFFFFFFF) : ColorResources_androidKt.colorResource(R.color.disabled_grey, composer, 6);
                composer.endReplaceGroup();
                break;
            case 1:
            case 2:
            case 3:
            case 6:
                composer.startReplaceGroup(-574033240);
                color = isSelected ? AppHelpers.colorResourceInGroup(composer, -574032874, R.color.colorPrimary, composer, 6) : AppHelpers.colorResourceInGroup(composer, -574031597, R.color.disabled_grey, composer, 6);
                composer.endReplaceGroup();
                break;
            case 4:
            case 5:
                composer.startReplaceGroup(-574029758);
                color = isSelected ? AppHelpers.colorResourceInGroup(composer, -574029392, R.color.black, composer, 6) : AppHelpers.colorResourceInGroup(composer, -574028301, R.color.disabled_grey, composer, 6);
                composer.endReplaceGroup();
                break;
            default:
                // An empty group is still opened and closed on this path before the fixed black is
                // used.
                composer.startReplaceGroup(-574026343);
                composer.endReplaceGroup();
                color = ColorKt.Color(0xFF000000);
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }
}
