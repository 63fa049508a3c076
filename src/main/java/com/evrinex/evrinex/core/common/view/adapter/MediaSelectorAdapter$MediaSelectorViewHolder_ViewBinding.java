/*
 * Connects a MediaSelectorViewHolder to its row view by finding the view with id title as a
 * TextView and storing it in the holder's title field. unbind clears that field and drops the
 * stored holder, so a second unbind throws IllegalStateException.
 */
package com.evrinex.evrinex.core.common.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.avon.android.canada.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MediaSelectorAdapter$MediaSelectorViewHolder_ViewBinding implements Unbinder {
   private MediaSelectorAdapter.MediaSelectorViewHolder target;

   /**
    * The lookup throws if the row view has no title view or it is not a TextView.
    */
   public MediaSelectorAdapter$MediaSelectorViewHolder_ViewBinding(MediaSelectorAdapter.MediaSelectorViewHolder target, View source) {
      this.target = target;
      target.title = Utils.<TextView>findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MediaSelectorAdapter.MediaSelectorViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.title = null;
   }
}
