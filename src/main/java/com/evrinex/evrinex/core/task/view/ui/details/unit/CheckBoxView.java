/*
 * A checkbox built from an inflated item_checkbox row rather than drawn by this View itself.
 * addToLayout inflates the row, binds its children through ButterKnife and appends it to the given
 * layout. A tap notifies the listener, then flips the checked flag and repaints the box.
 * setChecked repaints and sets the flag without notifying the listener. The colour setters restyle
 * the box background directly and leave the flag untouched.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ColorDrawableUtils;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;

public class CheckBoxView extends View {

    @BindView(R.id.check_box_root)
    protected RelativeLayout root;

    @BindView(R.id.check_box)
    protected RelativeLayout checkBoxRoot;

    @BindView(R.id.check_box_icon)
    protected ImageView icon;

    @BindView(R.id.title)
    protected TextView title;

    @BindColor(R.color.n500)
    int n500;

    @BindColor(R.color.primary_text_color)
    int primaryTextColor;


    /**
     * checked tracks the box only through onCheckBoxClick and setChecked; the colour setters can
     * change the look without updating it.
     */
    private boolean checked = false;
    private CheckBoxListener listener;
    private int checkedColor;

    public CheckBoxView(Context context, int checkedColor, CheckBoxListener listener) {
        super(context);
        this.checkedColor = checkedColor;
        this.listener = listener;
    }

    public void addToLayout(LinearLayout layout, String text) {
        // This must run before any other method that touches root, checkBoxRoot, icon or title,
        // because those fields stay null until ButterKnife.bind fills them. Inflating with
        // attachToRoot false and then calling addView adds the row once, using layout params built
        // for this parent.
        View view = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_checkbox, layout, false);
        ButterKnife.bind(this, view);
        icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        title.setMovementMethod(LinkMovementMethod.getInstance());
        title.setText(text);
        title.setTextColor(primaryTextColor);
        root.setEnabled(true);
        // Resets the flag to false and paints the white unchecked box with its 1dp n500 border.
        setChecked(false);
        layout.addView(view);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setBorderColor(int color) {
        // The border here is 2dp wide, compared with the 1dp used for the checked and unchecked
        // states. mutate() limits the change to this box's drawable.
        ColorDrawableUtils.setStroke2(checkBoxRoot.getBackground().mutate(), color, ColorDrawableUtils.dpToPx(2));
    }

    public void setFillColor(int color) {
        ColorDrawableUtils.setStrokeAndFill(checkBoxRoot.getBackground().mutate(), color, ColorDrawableUtils.dpToPx(2));
    }

    public void setFillColorAndIcon(int color, Drawable iconDrawable) {
        ColorDrawableUtils.setStrokeAndFill(checkBoxRoot.getBackground().mutate(), color, ColorDrawableUtils.dpToPx(2));
        icon.setImageDrawable(iconDrawable);
    }

    @OnClick(R.id.check_box_root)
    public void onCheckBoxClick() {
        // The listener runs before the flag flips, so isChecked() still returns the previous state
        // inside onClick.
        listener.onClick();
        checked = !checked;
        if (checked) {
            ColorDrawableUtils.setStrokeAndFill(checkBoxRoot.getBackground().mutate(), checkedColor, ColorDrawableUtils.dpToPx(1));
        } else {
            ColorDrawableUtils.setFillColor(checkBoxRoot.getBackground().mutate(), Color.WHITE);
            ColorDrawableUtils.setStroke2(checkBoxRoot.getBackground().mutate(), n500, ColorDrawableUtils.dpToPx(1));
        }
    }

    public void setChecked(boolean isChecked) {
        if (isChecked) {
            ColorDrawableUtils.setStrokeAndFill(checkBoxRoot.getBackground().mutate(), checkedColor, ColorDrawableUtils.dpToPx(1));
        } else {
            ColorDrawableUtils.setFillColor(checkBoxRoot.getBackground().mutate(), Color.WHITE);
            ColorDrawableUtils.setStroke2(checkBoxRoot.getBackground().mutate(), n500, ColorDrawableUtils.dpToPx(1));
        }
        // The flag is updated after painting, and the listener is not called.
        checked = isChecked;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the bound root row is enabled or disabled, which blocks taps. The View's own
        // enabled state is never set because super.setEnabled is not called. root is null until
        // addToLayout has run.
        root.setEnabled(enabled);
    }
}
