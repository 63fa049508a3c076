/*
 * Base for report fields that take an upload. The constructor builds a ViewComponent from the
 * application's component, with a ViewModule for this view, and subclasses use it to inject
 * themselves, as VideoField does before it talks to its uploader. The class also tints round icon
 * buttons in the brand colour and sends upload messages and error lists to MessageUtils. Each
 * subclass must supply setListener.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evrinex.evrinex.RWApplication;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;

import app.dagger.ReportCache;
import app.dagger.ViewComponent;
import app.di3.ViewModule;
import app.util.MessageUtils;
import app.filter.callbacks.FieldListener;
import app.task.ui.FileUploadView;
import app.ui.ColorDrawableUtils;

import java.util.List;

public abstract class ReportFieldBase extends BaseUnitView implements FileUploadView {

    /**
     * Field initializers run only after BaseUnitView's constructor returns, so this reads
     * brandSecondaryColor as that constructor left it and keeps it with its alpha scaled by 0.4.
     */
    protected int dimmedColor = ColorDrawableUtils.scaleAlpha(brandSecondaryColor, 0.4f);

    protected ReportCache injector;

    public ReportFieldBase(Context context) {
        super(context);
        // Any context works; the application context is the RWApplication.
        RWApplication app = (RWApplication) context.getApplicationContext();
        injector = ViewComponent.builder()
                .applicationComponent(app.getApplicationComponent())
                .viewModule(new ViewModule(this))
                .build();
    }

    protected void tintCircleBackground(ImageView icon, RelativeLayout circleBackground) {
        icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        Drawable bg = circleBackground.getBackground();
        ColorDrawableUtils.setStroke2(bg, brandSecondaryColor, 2);
    }

    public void showMessage(String message, int type) {
        MessageUtils.showMessage(this, message, type);
    }

    public void showErrors(List errors) {
        MessageUtils.showErrors(this, errors);
    }

    public abstract void setListener(FieldListener listener);
}
