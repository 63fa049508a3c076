/*
 * Fills a TagSelectorViewHolder's views, colors and drawables from its item view and routes clicks
 * on the root layout to onItemClick through a debouncing listener. The root view is kept so that
 * unbind can remove that listener, and unbind may run only once.
 */
package com.evrinex.evrinex.core.task.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class TagSelectorAdapter$TagSelectorViewHolder_ViewBinding implements Unbinder {
  private TagSelectorAdapter.TagSelectorViewHolder target;

  private View rootView;

  public TagSelectorAdapter$TagSelectorViewHolder_ViewBinding(final TagSelectorAdapter.TagSelectorViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the root field and the click target, which is why the error
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onItemClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    rootView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap does not toggle a tag twice in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tagItem = Utils.findRequiredViewAsType(source, R.id.tag_item, "field 'tagItem'", TextView.class);
    // Colors and drawables are resolved from the source view's context. Both drawable fields load
    // the same resource, and the view holder then mutates and tints them after this binding has
    // run.
    Context context = source.getContext();
    target.black4Color = ContextCompat.getColor(context, R.color.black_opacity_4);
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    target.drawableDefault = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16);
    target.drawableSelected = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16);
  }

  @Override
  public void unbind() {
    TagSelectorAdapter.TagSelectorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the color and drawable fields keep their values.
    target.root = null;
    target.icon = null;
    target.tagItem = null;

    // The listener is removed through the saved rootView, because root on the target has already
    // been nulled.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
