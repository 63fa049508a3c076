/*
 * Connects a TagAdapter.TagSelectorViewHolder to its inflated row. The constructor finds three
 * required child views in source and stores them in the holder, then reads a color and a drawable
 * from the source view's context; unbind, allowed once, drops the three view references.
 */
package com.evrinex.evrinex.core.task.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class TagAdapter$TagSelectorViewHolder_ViewBinding implements Unbinder {
  private TagAdapter.TagSelectorViewHolder target;

  public TagAdapter$TagSelectorViewHolder_ViewBinding(TagAdapter.TagSelectorViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing from the row or the view has another type,
    // instead of leaving a null field.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tagItem = Utils.findRequiredViewAsType(source, R.id.tag_item, "field 'tagItem'", TextView.class);
    Context context = source.getContext();
    target.black4Color = ContextCompat.getColor(context, R.color.black_opacity_4);
    target.drawableDefault = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16);
  }

  @Override
  public void unbind() {
    TagAdapter.TagSelectorViewHolder target = this.target;
    // A second call finds target already null and throws; black4Color and drawableDefault are left
    // as they were.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.icon = null;
    target.tagItem = null;
  }
}
