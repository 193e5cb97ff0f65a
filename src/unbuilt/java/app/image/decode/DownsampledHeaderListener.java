/*
 * Configures an Android ImageDecoder once the image header is known, using options captured at
 * construction. The constructor reads the pixel format, scaling strategy, hardware permission and
 * color space from the decode options. onHeaderDecoded then picks the allocator, memory policy,
 * target size and target color space before any pixels are decoded.
 */
package app.image.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import bitmap.HardwareBitmapPolicy;
import bitmap.SampledDecoder;
import bitmap.ScaleStrategy;

import imageload.ColorSpacePreference;
import imageload.DecodeOption;
import imageload.DecodeOptions;
import imageload.PixelFormatPreference;

public final class DownsampledHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final HardwareBitmapPolicy allocationPolicy = HardwareBitmapPolicy.getInstance();
    public final int requestedWidth;
    public final int requestedHeight;
    public final PixelFormatPreference decodeFormat;
    public final ScaleStrategy downsampleStrategy;
    public final boolean allowHardware;
    public final ColorSpacePreference colorSpace;

    public DownsampledHeaderListener(int width, int height, DecodeOptions options) {
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.decodeFormat = (PixelFormatPreference) options.get(SampledDecoder.DECODE_FORMAT);
        this.downsampleStrategy = (ScaleStrategy) options.get(ScaleStrategy.OPTION);
        DecodeOption option = SampledDecoder.ALLOW_HARDWARE;
        // A missing hardware option counts as false instead of failing when it is unboxed.
        this.allowHardware = options.get(option) != null && ((Boolean) options.get(option)).booleanValue();
        this.colorSpace = (ColorSpacePreference) options.get(SampledDecoder.COLOR_SPACE);
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int horizontalSampleSize;
        int verticalSampleSize;

        // Allocator 3 is the hardware allocator and 1 the software one; the policy decides from
        // the requested size and the hardware flag.
        if (this.allocationPolicy.allowsHardware(this.requestedWidth, this.requestedHeight, this.allowHardware, false)) {
            decoder.setAllocator(3);
        } else {
            decoder.setAllocator(1);
        }
        // Policy 0 is the low-RAM memory policy, which lets the decoder pick a smaller pixel
        // format; other format preferences keep the default policy.
        if (this.decodeFormat == PixelFormatPreference.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(0);
        }
        decoder.setOnPartialImageListener(new PartialImageHandler());
        Size inSize = info.getSize();
        // Integer.MIN_VALUE as a requested dimension means the source's own size is used for that
        // axis.
        if (this.requestedWidth == Integer.MIN_VALUE) {
            horizontalSampleSize = inSize.getWidth();
        } else {
            horizontalSampleSize = this.requestedWidth;
        }
        if (this.requestedHeight == Integer.MIN_VALUE) {
            verticalSampleSize = inSize.getHeight();
        } else {
            verticalSampleSize = this.requestedHeight;
        }
        // The strategy turns the source and requested sizes into one factor applied to both axes,
        // which keeps the aspect ratio. For example, a 0.25 factor on a 4000x3000 source gives a
        // 1000x750 target after rounding.
        float scaleFactor = this.downsampleStrategy.getScaleFactor(inSize.getWidth(), inSize.getHeight(), horizontalSampleSize, verticalSampleSize);
        int targetWidth = Math.round(((float) inSize.getWidth()) * scaleFactor);
        int targetHeight = Math.round(((float) inSize.getHeight()) * scaleFactor);
        if (Log.isLoggable("ImageDecoder", 2)) {
            inSize.getWidth();
            inSize.getHeight();
        }
        decoder.setTargetSize(targetWidth, targetHeight);
        if (this.colorSpace != null) {
            ColorSpace.Named named;
            // Display P3 is chosen only when it was requested and the source reports a wide-gamut
            // color space; every other case, including a missing source color space, uses sRGB.
            // With no preference at all, no target color space is set.
            if (!(this.colorSpace != ColorSpacePreference.DISPLAY_P3 || info.getColorSpace() == null || !info.getColorSpace().isWideGamut())) {
                named = ColorSpace.Named.DISPLAY_P3;
            } else {
                named = ColorSpace.Named.SRGB;
            }
            decoder.setTargetColorSpace(ColorSpace.get(named));
        }
    }
}
