/*
 * Looks up the required view with id facebook_button_root for a FacebookButtonView and casts it to
 * RelativeLayout, and the lookup and cast throw when that view is absent or of another type.
 */
package com.evrinex.evrinex.bundleFacebook.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class FacebookButtonView_ViewBinding implements Unbinder {

  public FacebookButtonView_ViewBinding(FacebookButtonView target, View source) {
    RelativeLayout facebookButtonRoot = Utils.castView(Utils.findRequiredView(source, R.id.facebook_button_root,
        "field 'facebookButtonRoot' and method 'onFacebookClick'"), R.id.facebook_button_root,
        "field 'facebookButtonRoot'", RelativeLayout.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
