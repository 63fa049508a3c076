/*
 * Looks up a required TranslatableTextView with id discussions_title, so binding fails when the
 * view lacks it. The found view is kept only in a local variable, and every unbind call throws
 * IllegalStateException.
 */
package com.evrinex.evrinex.bundlePost.view.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class PostViewLayer_ViewBinding implements Unbinder {
    public PostViewLayer_ViewBinding(PostViewLayer layer, View view) {
        TranslatableTextView discussionsTitle = Utils.findRequiredViewAsType(view, R.id.discussions_title, "field 'discussionsTitle'", TranslatableTextView.class);
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
