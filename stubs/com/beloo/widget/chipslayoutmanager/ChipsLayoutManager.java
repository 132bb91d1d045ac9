package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for com.beloo.widget.chipslayoutmanager.ChipsLayoutManager (not served by any registry): a
 * RecyclerView.LayoutManager that lays chips out left to right in rows, wrapping to a new row when one is
 * full. It lays out every item and does not scroll (its callers turn scrolling off); only the horizontal
 * (row) orientation is made. The builder's obfuscated {@code c}/{@code b} are setScrollingEnabled/setOrientation.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public Builder setScrollingEnabled(boolean enabled) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder c(boolean enabled) {
            return setScrollingEnabled(enabled);
        }

        public Builder b(int orientation) {
            return setOrientation(orientation);
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View chip = recycler.getViewForPosition(i);
            addView(chip);
            measureChildWithMargins(chip, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) chip.getLayoutParams();
            int width = getDecoratedMeasuredWidth(chip) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(chip) + params.topMargin + params.bottomMargin;
            if (x > left && x + width > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(chip, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
