/*
 * Forwards lifecycle events to a BannerWidgetVH: ON_RESUME calls onResume and ON_PAUSE calls
 * onPause, each skipped when a logger is present and does not approve that call. onAny dispatches
 * return at once, and other events do nothing.
 */
package com.evrinex.evrinex.core.widget.view.vh;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BannerWidgetVH_LifecycleAdapter implements GeneratedAdapter {
    final BannerWidgetVH widget;

    BannerWidgetVH_LifecycleAdapter(BannerWidgetVH widget) {
        this.widget = widget;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With no logger, every matching event reaches the widget.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                widget.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                widget.onPause();
            }
        }
    }
}
