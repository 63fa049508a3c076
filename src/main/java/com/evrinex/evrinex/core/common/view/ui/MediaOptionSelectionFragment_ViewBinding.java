/*
 * Connects a MediaOptionSelectionFragment to its inflated layout. It looks up the title, list and
 * cancel-label views, sends debounced clicks on the card_cancel view to onCancelClick, and fills
 * the four default label strings from resources. unbind clears the view fields and the click
 * listener and drops the stored fragment, so it may run only once; a second call throws
 * IllegalStateException.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class MediaOptionSelectionFragment_ViewBinding implements Unbinder {
   private MediaOptionSelectionFragment target;

   private View cardCancelView;

   @UiThread
   public MediaOptionSelectionFragment_ViewBinding(final MediaOptionSelectionFragment target,
       View source) {
     this.target = target;

     View view;
     // Each lookup throws if its view is missing or is not of the given class, so the layout must
     // contain all four ids.
     target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TranslatableTextView.class);
     target.list = Utils.findRequiredViewAsType(source, R.id.reasons_list, "field 'list'", RecyclerView.class);
     target.buttonCancelLabel = Utils.findRequiredViewAsType(source, R.id.title_cancel_text, "field 'buttonCancelLabel'", TranslatableTextView.class);
     view = Utils.findRequiredView(source, R.id.card_cancel, "method 'onCancelClick'");
     cardCancelView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onCancelClick();
       }
     });
     // The default strings are read through the layout's context resources. The fragment falls
     // back on them when no translation exists.
     Context context = source.getContext();
     Resources res = context.getResources();
     target.defaultTakePhoto = res.getString(R.string.title_take_photo);
     target.defaultRecordVideo = res.getString(R.string.title_record_video);
     target.defaultSelectImage = res.getString(R.string.title_select_image);
     target.defaultSelectVideo = res.getString(R.string.title_select_video);
   }

   @Override
   @CallSuper
   public void unbind() {
     MediaOptionSelectionFragment target = this.target;
     if (target == null) throw new IllegalStateException("Bindings already cleared.");
     this.target = null;

     target.title = null;
     target.list = null;
     target.buttonCancelLabel = null;

     cardCancelView.setOnClickListener(null);
     cardCancelView = null;
   }
}
