package com.cyvivik.acctmgt.design.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Usage gauge: a grey track arc of 270 degrees with a coloured arc over it for value out of
 * endValue (a value of 50 with endValue 100 fills half). The coloured arc runs from the point
 * start colour to the point end colour.
 */
public class CricketGauge extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int value;
    private int endValue = 100;
    private int pointStartColor = 0xFF2E7D32;
    private int pointEndColor = 0xFF2E7D32;

    public CricketGauge(Context context) {
        this(context, null);
    }

    public CricketGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 12f * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xFFE0E0E0);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setStrokeWidth(stroke);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getEndValue() {
        return endValue;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
        invalidate();
    }

    public void setPointStartColor(int color) {
        this.pointStartColor = color;
        invalidate();
    }

    public void setPointEndColor(int color) {
        this.pointEndColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, START_ANGLE, SWEEP, false, trackPaint);
        if (endValue <= 0 || value <= 0) {
            return;
        }
        float fraction = Math.min(1f, (float) value / endValue);
        pointPaint.setShader(new LinearGradient(bounds.left, 0, bounds.right, 0, pointStartColor, pointEndColor, Shader.TileMode.CLAMP));
        canvas.drawArc(bounds, START_ANGLE, SWEEP * fraction, false, pointPaint);
    }
}
