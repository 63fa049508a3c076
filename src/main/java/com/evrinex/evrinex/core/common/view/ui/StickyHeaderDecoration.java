/*
 * Draws, over a RecyclerView, the section header of the topmost visible item. On each draw it
 * inflates and binds a fresh header through the callbacks, measures it, then looks for the child
 * lying under the header's bottom edge. If that child is itself a header, the sticky one is
 * shifted up so the incoming header pushes it out. The sticky position and a horizontal
 * delete-icon boundary are kept so handleHeaderClick can forward taps.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;

import locale.util.LanguageHelper;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private StickyHeaderCallbacks callbacks;
    /**
     * This is the adapter position of the header drawn last; handleHeaderClick reports it.
     */
    private int stickyPosition;
    /**
     * This is the x boundary of the delete icon. In right-to-left layout it is the icon width and
     * taps at or left of it count; otherwise it is the parent width minus the icon width and taps
     * at or right of it count. It is computed only while it is still 0.
     */
    private int deleteButtonOffset;
    /**
     * Set by measureHeader to the measured height of the latest sticky header.
     */
    public int headerHeight;

    public StickyHeaderDecoration(StickyHeaderCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void measureHeader(ViewGroup parent, View header) {
        // The width is fixed to the list and the height is unspecified, so the header takes its
        // natural height; getChildMeasureSpec then subtracts the list padding and applies the
        // header's own layout params.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        headerHeight = header.getMeasuredHeight();
        // Laying the header out at the origin makes header.getBottom() equal headerHeight, which
        // onDrawOver passes on as the edge to test.
        header.layout(0, 0, header.getMeasuredWidth(), headerHeight);

    }

    private View findNextHeader(RecyclerView parent, int top, int stickyPosition) {
        View nextHeader = null;
        for (int ii = 0; ii < parent.getChildCount(); ii++) {
            View child = parent.getChildAt(ii);
            // Header children other than the sticky one are measured as if they had the header's height
            int currentTop = stickyPosition == ii || !callbacks.isHeaderPosition(parent.getChildAdapterPosition(child)) ? 0 : headerHeight - child.getHeight();
            // A child whose top is at or above 0 uses its raw bottom with no adjustment.
            currentTop = child.getTop() > 0 ? child.getBottom() + currentTop : child.getBottom();

            // The first child whose top is at or above the edge and whose effective bottom is
            // below it is the one under the header.
            if (currentTop > top && child.getTop() <= top) {
                nextHeader = child;
                break;
            }
        }
        return nextHeader;
    }

    private View createHeaderView(int position, RecyclerView parent) {
        int layoutResId = callbacks.getHeaderLayoutRes(position);
        // Passing the parent with false gives the header proper layout params without adding it to
        // the list; it is only ever drawn onto the canvas.
        View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        callbacks.bindHeader(header, position);
        // In Hebrew the header layout must contain a RelativeLayout with id parent, or the next
        // calls throw NullPointerException.
        RelativeLayout parentView = header.findViewById(R.id.parent);
        if (LanguageHelper.Companion.isDeviceHebrew()) {
            parentView.setTextDirection(View.TEXT_DIRECTION_RTL);
            parentView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        return header;
    }

    private void drawStickyHeader(Canvas c, View header, View nextHeader) {
        c.save();
        // This aligns the header's bottom with the next header's top. For example, a next top of
        // 30 and a header height of 60 draw it at -30, half hidden.
        c.translate(0, nextHeader.getTop() - header.getHeight());
        header.draw(c);
        c.restore();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (parent.getLayoutManager() == null) {
            return;
        }

        View topChild = parent.getLayoutManager().getChildAt(0);
        if (topChild == null) {
            return;
        }

        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // A child being added or removed can have no adapter position yet; that frame then draws
        // nothing.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int headerPosition = callbacks.getHeaderPositionForItem(topChildPosition);
        // Stored so that handleHeaderClick reports the header currently on screen.
        stickyPosition = headerPosition;
        View header = createHeaderView(stickyPosition, parent);

        measureHeader(parent, header);
        View nextHeader = findNextHeader(parent, header.getBottom(), headerPosition);
        if (nextHeader != null) {
            if (deleteButtonOffset == 0) {
                RelativeLayout parentView = header.findViewById(R.id.parent);
                ImageView deleteImage = header.findViewById(R.id.delete_all);
                int parentWidth = parentView.getWidth();
                if (deleteImage != null) {
                    int deleteImageWidth = deleteImage.getWidth();
                    if (LanguageHelper.Companion.isDeviceHebrew()) {
                        deleteButtonOffset = deleteImageWidth;
                    } else {
                        deleteButtonOffset = parentWidth - deleteImageWidth;
                    }
                }
            }
            boolean isNextHeader = callbacks.isHeaderPosition(parent.getChildAdapterPosition(nextHeader));
            // When the child under the edge is an ordinary item, the header is drawn unshifted at
            // the top.
            if (isNextHeader) {
                drawStickyHeader(c, header, nextHeader);
            } else {
                drawHeader(c, header);
            }
        } else {
            drawHeader(c, header);
        }
    }

    /**
     * Supplies section structure and header views. getHeaderPositionForItem maps any adapter
     * position to its section header's position.
     */
    public interface StickyHeaderCallbacks {
        boolean isHeaderPosition(int itemPosition);

        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayoutRes(int headerPosition);

        void bindHeader(View headerView, int headerPosition);

        void onHeaderClick(int headerPosition);
    }

    // Forwards taps that land on the delete area of the sticky header
    public void handleHeaderClick(MotionEvent event) {
        // Only the x coordinate is checked, so the caller must pass only touches that fall on the
        // header.
        if (LanguageHelper.Companion.isDeviceHebrew()) {
            if (event.getX() <= deleteButtonOffset) {
                callbacks.onHeaderClick(stickyPosition);
            }
        } else {
            if (event.getX() >= deleteButtonOffset) {
                callbacks.onHeaderClick(stickyPosition);
            }
        }
    }
}
