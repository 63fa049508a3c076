/*
 * Stand-in for the flowlayoutmanager library's FlowLayoutManager, written for this project from
 * its callers (tag lists and the contact form's recipients). It lays out every item left to right,
 * wrapping to a new row when the next one does not fit, places each row by the alignment, and
 * scrolls vertically when the rows are taller than the list.
 */
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private Alignment alignment = Alignment.LEFT;
    private int scrollOffset;
    private int contentHeight;

    /**
     * Where each row is placed in the list's width.
     */
    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop() - scrollOffset;
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = outerWidth(view);
            if (!row.isEmpty() && rowWidth + width > right - left) {
                top += placeRow(row, rowWidth, left, right, top);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += width;
        }
        top += placeRow(row, rowWidth, left, right, top);
        contentHeight = top + scrollOffset - getPaddingTop();
        int maxOffset = Math.max(0, contentHeight - visibleHeight());
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    /**
     * Lays out one row from top and returns its height.
     */
    private int placeRow(List<View> row, int rowWidth, int left, int right, int top) {
        int x = left;
        if (alignment == Alignment.RIGHT) {
            x = right - rowWidth;
        } else if (alignment == Alignment.CENTER) {
            x = left + (right - left - rowWidth) / 2;
        }
        int height = 0;
        for (View view : row) {
            height = Math.max(height, outerHeight(view));
        }
        for (View view : row) {
            int width = outerWidth(view);
            layoutDecoratedWithMargins(view, x, top, x + width, top + outerHeight(view));
            x += width;
        }
        return height;
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return contentHeight > visibleHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - visibleHeight()));
        int moved = target - scrollOffset;
        offsetChildrenVertical(-moved);
        scrollOffset = target;
        return moved;
    }
}
