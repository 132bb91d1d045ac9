/*
 * Drives a fling one animation frame at a time. Each run moves the ZoomImageView by how far its
 * OverScroller has advanced since the last frame, then posts itself again for the next frame.
 * lastX and lastY carry the previous position between frames. The first step is measured from
 * whatever the setters left in those two fields, or 0 if they were never set.
 */
package com.torvenor.who.utilities;

import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

public final class FlingRunnable implements Runnable {
    final ZoomImageView zoomView;

    /* last scroll position */
    private float lastX;
    private float lastY;

    FlingRunnable(ZoomImageView zoomImageView) {
        zoomView = zoomImageView;
    }

    public final float getLastX() {
        return this.lastX;
    }

    public final float getLastY() {
        return this.lastY;
    }

    public final void setLastX(float newValue) {
        lastX = newValue;
    }

    public final void setLastY(float newValue) {
        lastY = newValue;
    }

    @Override
    /*
    run() computes and applies new scroll positions from
    Scroller instance
     */
    public void run() {
        // The loop stops once the scroller is finished or computeScrollOffset has nothing left to
        // advance, because nothing reposts the task after that.
        if (!(ZoomImageView.accessScroller(zoomView).isFinished())
                && ZoomImageView.accessScroller(zoomView).computeScrollOffset()) {
            OverScroller scroller = ZoomImageView.accessScroller(zoomView);
            float newX = scroller.getCurrX();
            float newY = ZoomImageView.accessScroller(zoomView).getCurrY();
            // The view moves by the change since the last frame. For example, a scroller at 120
            // with lastX at 100 scrolls by 20.
            zoomView.scrollBy(
                    newX - lastX,
                    newY - lastY,
                    false
            );
            lastX = newX;
            lastY = newY;
            // Runs again on the next animation frame of the view.
            ViewCompat.postOnAnimation(zoomView, this);
        }
    }
}
