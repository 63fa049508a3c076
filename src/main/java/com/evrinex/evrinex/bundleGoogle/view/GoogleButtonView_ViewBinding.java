/*
 * Butter Knife binding for GoogleButtonView: the constructor looks up the required
 * google_button_root view in the source and casts it to RelativeLayout. A missing view or a view
 * of the wrong type makes Utils throw with the quoted field and method names.
 */
package com.evrinex.evrinex.bundleGoogle.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class GoogleButtonView_ViewBinding implements Unbinder {
    public GoogleButtonView_ViewBinding(GoogleButtonView view, View source) {
        RelativeLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.google_button_root, "field 'googleButtonRoot' and method 'onGoogleClick'"), R.id.google_button_root, "field 'googleButtonRoot'", RelativeLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Every call reports that the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
