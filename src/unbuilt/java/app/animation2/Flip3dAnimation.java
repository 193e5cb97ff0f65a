/*
 * Rotates a view in 3D about its Y axis, or about the X axis when rotationAxis is 0, while scaling
 * it about a pivot. Each frame gets its angle from d.a using the start and end degrees and the
 * interpolated time. It turns a Camera rotation into the transformation matrix, then applies a
 * scale from ComposeNodeHelper.interpolateScale. The Camera is created in initialize, which the
 * Animation framework calls before any applyTransformation.
 */
package app.animation2;

import app.compose.ComposeNodeHelper;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.support.v4.media.session.d;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class Flip3dAnimation extends Animation {
    public Camera camera;
    public final float centerX;
    public final float centerY;

    public final float endDegrees;
    public final int interpolationMode;
    public final float minScale;
    public int rotationAxis;
    public final float startDegrees;

    /**
     * endDegrees comes before startDegrees in the argument order, and a mode of 0 is replaced by
     * 3.
     */
    public Flip3dAnimation(float endDegrees, float startDegrees, float centerX, float centerY, int mode) {
        this.endDegrees = endDegrees;
        this.startDegrees = startDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        minScale = 0.75f;
        if (mode == 0) {
            mode = 3;
        }
        interpolationMode = mode;
        rotationAxis = 1;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        float degrees = d.a(startDegrees, this.endDegrees, interpolatedTime, this.endDegrees);
        Camera camera = this.camera;
        Matrix matrix = transformation.getMatrix();
        // save and restore stop each frame's rotation from adding onto the camera state left by
        // earlier frames.
        camera.save();
        if (this.rotationAxis == 0) {
            camera.rotateX(degrees);
        } else {
            camera.rotateY(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        float pivotX = this.centerX;
        float pivotY = this.centerY;
        // The camera rotates about the origin, so moving the pivot to the origin first and back
        // afterwards rotates the view about (centerX, centerY).
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
        int mode = this.interpolationMode;
        float scale = this.minScale;
        matrix.preScale(ComposeNodeHelper.interpolateScale(mode, scale, interpolatedTime),
                ComposeNodeHelper.interpolateScale(mode, scale, interpolatedTime), pivotX, pivotY);
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.camera = new Camera();
    }
}
