/*
 * Handles pinch gestures for a ZoomImageView through the view's matrix and a shared values array.
 * The array is refilled with getValues before each read, and index 0 holds the horizontal scale.
 * Each scale step records the current scale and then scales about the gesture focus. When the
 * gesture ends, a scale below 1 is reset to 1.
 */
package com.torvenor.who.utilities;

import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    /*
    ZoomImageView instance
    */
    final ZoomImageView zoomView;

    ScaleListener(ZoomImageView zoomImageView) {
        zoomView = zoomImageView;
    }

    @Override
    /*
    @Param detector - Access to motion data
    @Returns true whether event was valid, false
    when it is invalid and the event was discarded
    */
    public boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        float factor = detector.getScaleFactor();

        /* Exit early if values are NaN or Infinite */
        if (!(Float.isNaN(factor)) && !(Float.isInfinite(factor))) {
            ZoomImageView.accessMatrix(zoomView).getValues(ZoomImageView.accessValues(zoomView));

            // Only zooming in past 3x is refused. At a scale of 3.5 with a factor of 1.1, the step
            // is rejected. A factor of 0.9 still passes, so the user can zoom back out.
            if (!(
                    ZoomImageView.accessValues(zoomView)[0] > 3.0F
                    && detector.getScaleFactor() > 1.0F
            )) {
                ZoomImageView.accessMatrix(zoomView).getValues(ZoomImageView.accessValues(zoomView));

                // The scale recorded here is the value before this step, because scaleAt runs
                // afterwards.
                ZoomImageView.setScaleValue(zoomView, ZoomImageView.accessValues(zoomView)[0]);

                ZoomImageView.scaleAt(
                        zoomView,
                        detector.getScaleFactor(),
                        detector.getFocusX(),
                        detector.getFocusY()
                );

                return true;
            }
        }

        // Returning false tells ScaleGestureDetector the event was not consumed. The detector then
        // keeps measuring its factor from the earlier span.
        return false;

    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        super.onScaleEnd(detector);

        ZoomImageView.accessMatrix(zoomView).getValues(ZoomImageView.accessValues(zoomView));

        ZoomImageView.setScaleValue(zoomView, ZoomImageView.accessValues(zoomView)[0]);

        ZoomImageView.accessMatrix(zoomView).getValues(ZoomImageView.accessValues(zoomView));

        boolean belowMinScale = ZoomImageView.accessValues(zoomView)[0] < 1.0F;
        // For example, a gesture that ends at 0.8 returns to 1.0 around the last focus point,
        // while one that ends at 3.2 is left as it is.
        if (belowMinScale) {
            ZoomImageView.resetScaleAt(
                    zoomView,
                    1.0F,
                    detector.getFocusX(),
                    detector.getFocusY()
            );
        }

    }
}
