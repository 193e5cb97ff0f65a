/*
 * Static wrappers that forward one call each to Android APIs: view translation, window-inset
 * rounded corners, camera2 stream info and RenderNode effects. None of them keeps state. The
 * wrapped types exist only on recent Android releases, so callers must check the platform version
 * before calling these.
 */
package app.deviceinfo;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class WindowApiHelper {
    public static ViewTranslationCallback toViewTranslationCallback(Object callback) {
        // Throws ClassCastException when callback is not a ViewTranslationCallback; null passes
        // through.
        return (ViewTranslationCallback) callback;
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // Stores the value under the "android:text" key, which is the same key getTranslatedText
        // reads back from a response.
        builder.setValue("android:text", translationRequestValue);
    }

    public static ViewTranslationRequest.Builder createViewTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        // virtualChildId selects a virtual child inside the view identified by autofillId.
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int width, int height, String physicalCameraId) {
        // Describes one stream size, width by height, for the named physical camera.
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        // Passing a null effect clears any effect already set on the node.
        renderNode.setRenderEffect(renderEffect);
    }

    public static void noOp() {
    }

    public static void noOpBridge()
    {
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // The result is null when the display reports no rounded corner there.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // Same lookup as getTopLeftCorner but for the top-right position. It is also null when the
        // display reports no corner there.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        // Reads the "android:text" entry written through setTranslationText. The result is null
        // when the response carries no such value.
        return viewTranslationResponse.getValue("android:text");
    }
}
