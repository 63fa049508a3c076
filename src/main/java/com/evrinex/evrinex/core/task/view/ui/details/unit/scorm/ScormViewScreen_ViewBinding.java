/*
 * Wires ScormViewScreen's annotated fields and its close-click handler to views found under a
 * source view, and undoes that wiring on unbind. The constructor fills each field and throws if a
 * required view is missing or has the wrong type. It keeps the close icon so that unbind can clear
 * its listener.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.scorm;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ScormViewScreen_ViewBinding implements Unbinder {
    private ScormViewScreen target;

    private View closeIconView;

    public ScormViewScreen_ViewBinding(final ScormViewScreen target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'webView'", WebView.class);
        target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.loading_screen, "field 'loadingScreen'", ShimmerFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.close_icon, "method 'onClickClose'");
        closeIconView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one is handled,
        // so rapid taps call onClickClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        ScormViewScreen target = this.target;
        // Unbind may run once; a second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.loadingScreen = null;

        closeIconView.setOnClickListener(null);
        closeIconView = null;
    }
}
