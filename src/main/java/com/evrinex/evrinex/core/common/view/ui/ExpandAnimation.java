/*
 * Animates a view's layout height linearly from startHeight to targetHeight as the animation's
 * interpolated time runs from 0 to 1, asking for a new layout on every frame.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandAnimation extends Animation {
    private View view;
    private final int targetHeight;
    private int startHeight;

    public ExpandAnimation(View view, int targetHeight, int startHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, start 100, target 300 and interpolatedTime 0.25 give 100 + 200 × 0.25 =
        // 150. A target below the start collapses the view the same way.
        layoutParams.height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the framework that the view's bounds change during the animation.
        return true;
    }
}
