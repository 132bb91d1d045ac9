package com.torvenor.who.utilities;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user can pinch to zoom ({@link ScaleListener}: up to about 3x, and back to 1x
 * when let go below it) and, once zoomed, drag and fling about ({@link FlingRunnable}); a single tap
 * is a click. The picture first fits the view, centred; the zoom is kept in its own matrix over that
 * fit, so its scale reads 1 at the fit. The picture is never moved further than its edges.
 */
public class ZoomImageView extends AppCompatImageView {

    /** The picture fitted into the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan over the fit. */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private final RectF contentRect = new RectF();
    private OverScroller scroller;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private FlingRunnable flingRunnable;
    /** The zoom as ScaleListener last recorded it; above 1 the view keeps its drags from its parent. */
    private float scaleValue = 1f;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scroller = new OverScroller(context);
        flingRunnable = new FlingRunnable(this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy(-distanceX, -distanceY, true);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityX, velocityY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        fitPicture();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitPicture();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitPicture();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(scaleDetector.isInProgress() || scaleValue > 1f);
        }
        return true;
    }

    /**
     * Moves the picture by (dx, dy), as far as its edges allow; with stopFling a running fling stops
     * (a drag), without it the fling goes on (a step of the fling itself).
     */
    public void scrollBy(float dx, float dy, boolean stopFling) {
        if (stopFling) {
            scroller.forceFinished(true);
        }
        zoomMatrix.postTranslate(dx, dy);
        keepInBounds();
        applyMatrix();
    }

    /** Starts a fling at the velocity given, over the room the picture has to move in. */
    private void fling(float velocityX, float velocityY) {
        RectF content = mappedContent();
        if (content == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int minX = content.width() > width ? Math.round(width - content.right) : 0;
        int maxX = content.width() > width ? Math.round(-content.left) : 0;
        int minY = content.height() > height ? Math.round(height - content.bottom) : 0;
        int maxY = content.height() > height ? Math.round(-content.top) : 0;
        scroller.forceFinished(true);
        flingRunnable.setLastX(0f);
        flingRunnable.setLastY(0f);
        scroller.fling(0, 0, Math.round(velocityX), Math.round(velocityY), minX, maxX, minY, maxY);
        postOnAnimation(flingRunnable);
    }

    /** Fits the picture into the view, centred, and drops the zoom. */
    private void fitPicture() {
        if (zoomMatrix == null || scroller == null) {
            return; // called from the super constructor, before the fields are set
        }
        scroller.forceFinished(true);
        baseMatrix.reset();
        zoomMatrix.reset();
        scaleValue = 1f;
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && getWidth() > 0 && getHeight() > 0) {
            baseMatrix.setRectToRect(
                    new RectF(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0f, 0f, getWidth(), getHeight()),
                    Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** The picture's rectangle on the view as it is drawn now, or null with no sized picture. */
    private RectF mappedContent() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        contentRect.set(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        drawMatrix.mapRect(contentRect);
        return contentRect;
    }

    /** Centres the picture on each axis where it is smaller than the view, else keeps its edges at the view's. */
    private void keepInBounds() {
        RectF content = mappedContent();
        if (content == null) {
            return;
        }
        zoomMatrix.postTranslate(
                correction(content.left, content.right, getWidth()),
                correction(content.top, content.bottom, getHeight()));
    }

    private static float correction(float start, float end, float size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0f) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0f;
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    // ---- for ScaleListener and FlingRunnable

    static OverScroller accessScroller(ZoomImageView view) {
        return view.scroller;
    }

    /** The zoom matrix: its scale (values[0]) is the zoom, 1 at the fit. */
    static Matrix accessMatrix(ZoomImageView view) {
        return view.zoomMatrix;
    }

    static float[] accessValues(ZoomImageView view) {
        return view.values;
    }

    static void setScaleValue(ZoomImageView view, float scale) {
        view.scaleValue = scale;
    }

    /** Zooms by factor about the focus point. */
    static void scaleAt(ZoomImageView view, float factor, float focusX, float focusY) {
        view.zoomMatrix.postScale(factor, factor, focusX, focusY);
        view.keepInBounds();
        view.applyMatrix();
    }

    /** Sets the zoom to exactly scale about the focus point. */
    static void resetScaleAt(ZoomImageView view, float scale, float focusX, float focusY) {
        view.zoomMatrix.getValues(view.values);
        float factor = scale / view.values[Matrix.MSCALE_X];
        view.zoomMatrix.postScale(factor, factor, focusX, focusY);
        view.scaleValue = scale;
        view.keepInBounds();
        view.applyMatrix();
    }
}
