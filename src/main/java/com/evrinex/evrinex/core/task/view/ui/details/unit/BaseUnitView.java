/*
 * Abstract base for views that display and collect one unit result, each attaching itself to a
 * parent layout. Subclasses supply the value handling, validation and reset logic. On construction
 * this class reads the configuration and translation manager from the application component and
 * parses four status colours. applyStatusBackground tints a rounded field background according to
 * review status. Once the user focuses the field, the stored parent layout is returned to the
 * neutral look. If a subclass sets the ButterKnife unbinder, it is released when the view leaves
 * the window.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.sharing.callbacks.FilePickerCallback;
import app.ui.ColorDrawableUtils;

import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.data.translate.manager.TranslationManager;
import com.evrinex.evrinex.RWApplication;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public abstract class BaseUnitView extends View implements FilePickerCallback, CommonTextInputLayout.OnFocusChangedListener {

    protected Unbinder unbinder;
    protected TranslationManager translationManager;
    protected Configuration configuration;
    protected int brandSecondaryColor;
    protected int noticeColor;
    protected int errorColor;
    protected int successColor;
    private LinearLayout parentLayout;
    private Context context;

    public BaseUnitView(Context context) {
        super(context);
        this.context = context;
        // The context is cast to RWApplication, so it must be the application object itself; an
        // activity context would throw ClassCastException here.
        configuration = ((RWApplication) context).getApplicationComponent().configurationManager().getConfiguration();
        translationManager = ((RWApplication) context).getApplicationComponent().translationManager();
        // When the configuration is null, all four colours stay 0, which is fully transparent, so
        // every status tint below becomes invisible. Color.parseColor throws
        // IllegalArgumentException if a configured value is not a valid colour string.
        if (configuration != null) {
            brandSecondaryColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
            noticeColor = Color.parseColor(configuration.getConfig().getParameters().getColorNotice().getValue());
            errorColor = Color.parseColor(configuration.getConfig().getParameters().getColorError().getValue());
            successColor = Color.parseColor(configuration.getConfig().getParameters().getColorSuccess().getValue());
        }
    }

    public abstract void setUnitResult(UnitResult unitResult);

    protected Object getDataValue(UnitResult unitResult, String key) {
        // A missing map, an empty map and an absent key all return null, so callers cannot tell
        // these cases apart.
        if (unitResult.getData() == null || unitResult.getData().isEmpty()) {
            return null;
        }
        return unitResult.getData().get(key);
    }

    public abstract void setViewToParent(LinearLayout parentLayout);

    protected void setTextValue(TextView v, Object data, boolean isEnabled) {
        // String data is parsed as HTML and only its visible text is shown: "<b>Hi</b> there"
        // becomes "Hi there". A Double is truncated toward zero, so 4.9 shows "4". Any other type,
        // or null, leaves the text unchanged. The view is only ever disabled here and never
        // re-enabled, so passing true keeps its current state.
        if (data != null) {
            if (data instanceof String) {
                Document doc = Jsoup.parse((String) data);
                String text = doc.text();
                v.setText(text);
                if (!isEnabled) {
                    v.setEnabled(false);
                }
            } else if (data instanceof Double) {
                v.setText(String.valueOf(((Double) data).intValue()));
                if (!isEnabled) {
                    v.setEnabled(false);
                }
            }
        } else {
            if (!isEnabled) {
                v.setEnabled(false);
            }
        }
    }

    public abstract boolean isValid();

    public abstract Object getValue();

    public abstract String getFieldUuid();

    public abstract boolean isRequired();

    public abstract void setValue(String value);

    public abstract void reset();

    public abstract void validate();

    protected void applyStatusBackground(Context context, LinearLayout v, String status) {
        // The cast throws ClassCastException unless rounded_border_fields loads as a
        // GradientDrawable.
        GradientDrawable gd = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.rounded_border_fields);
        if (gd != null) {
            // Mutating first keeps the colour change on this drawable instance instead of on the
            // constant state shared by other views loaded from the same resource.
            gd.mutate();

            // A null status throws NullPointerException in this switch. An unknown status applies
            // no colour but still sets the freshly loaded drawable. Each review state uses its
            // colour with alpha scaled by 0.1 for both the 1dp stroke and the fill, while "new"
            // makes both transparent.
            switch (status) {
                case "in_review":
                    gd.setStroke(ColorDrawableUtils.dpToPx(1), ColorDrawableUtils.scaleAlpha(noticeColor, .1f));
                    gd.setColor(ColorDrawableUtils.scaleAlpha(noticeColor, .1f));
                    break;

                case "draft":
                    gd.setStroke(ColorDrawableUtils.dpToPx(1), ColorDrawableUtils.scaleAlpha(brandSecondaryColor, .1f));
                    gd.setColor(ColorDrawableUtils.scaleAlpha(brandSecondaryColor, .1f));
                    break;

                case "approved":
                    gd.setStroke(ColorDrawableUtils.dpToPx(1), ColorDrawableUtils.scaleAlpha(successColor, .1f));
                    gd.setColor(ColorDrawableUtils.scaleAlpha(successColor, .1f));
                    break;

                case "rejected":
                    gd.setStroke(ColorDrawableUtils.dpToPx(1), ColorDrawableUtils.scaleAlpha(errorColor, .1f));
                    gd.setColor(ColorDrawableUtils.scaleAlpha(errorColor, .1f));
                    break;

                case "new":
                    gd.setStroke(ColorDrawableUtils.dpToPx(1), Color.TRANSPARENT);
                    gd.setColor(Color.TRANSPARENT);
                    break;
            }
            v.setBackground(gd);
        }
    }

    @Override
    public void onFilePickerEvent() {

    }

    // Clears the status highlight once the field gains focus
    @Override
    public void onFocusChanged(boolean hasFocus) {
        // parentLayout must already be stored by setBackgroundToParentView. Losing focus does not
        // bring back the earlier status colour.
        if (hasFocus) {
            applyStatusBackground(context, parentLayout, "new");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbinder stays null unless a subclass assigns it, so views that were never bound skip
        // the unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected void setBackgroundToParentView(LinearLayout parentLayout) {
        // This only remembers the layout and changes no background; onFocusChanged later recolours
        // it.
        this.parentLayout = parentLayout;
    }
}
