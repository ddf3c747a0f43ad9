/*
 * Draws its picture through an image matrix, first fitted and centred in the view, then scaled by
 * two-finger pinches. Each scale callback clamps its step so the running zoom stays between 1
 * (fitted) and maxZoom. fit() rebuilds the matrix whenever the zoom would reach 1 or the view
 * changes size. Touches go only to the scale detector, so there is no drag handling.
 */
package com.melvario.drawdia;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows its picture whole and centred, fitted to the view; a pinch scales it about the fingers
 * between the fitted size and maxZoom times that size.
 */
public class TouchImageView extends ImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * With the clamp below, the default of 1 allows no zoom beyond the fitted size until
     * setMaxZoom raises it.
     */
    private float maxZoom = 1f;
    /**
     * Scale relative to the fitted size; 1 means fitted.
     */
    private float zoom = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Keeps zoom*factor inside [1, maxZoom]. For example, with zoom 15 and maxZoom 20,
                // a factor of 2 becomes 20/15≈1.33; with zoom 1.2, a factor of 0.5 becomes
                // 1/1.2≈0.83.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), maxZoom / zoom));
                zoom *= factor;
                // At fitted size the matrix is rebuilt rather than scaled, which also drops
                // offsets left by earlier focus points.
                if (zoom <= 1f) {
                    fit();
                } else {
                    // Scaling about the focus keeps the spot between the fingers still.
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on width and height, which are 0 before layout, so it is redone here.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Consuming every event keeps the rest of a gesture coming to this view.
        return true;
    }

    /** Scales the picture to fit the view, centred, which is zoom 1. */
    private void fit() {
        Drawable drawable = getDrawable();
        // With no drawable there is nothing to fit, and zoom keeps its value.
        if (drawable == null) {
            return;
        }
        RectF picture = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // CENTER scales uniformly to the largest size that fits inside the view and centres the
        // picture.
        matrix.setRectToRect(picture, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        zoom = 1f;
        setImageMatrix(matrix);
    }
}
