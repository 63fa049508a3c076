/*
 * Binds ProfileDateTimePickerViewScreen to its layout. The toolbar, date picker, time picker and
 * save icon fields are filled by id, the save icon's root forwards clicks to onSaveIconClick, and
 * the back-arrow drawable is loaded. unbind nulls the view fields, detaches the listener and
 * refuses a second call.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class ProfileDateTimePickerViewScreen_ViewBinding implements Unbinder {
  private ProfileDateTimePickerViewScreen target;

  private View saveIconRootView;

  public ProfileDateTimePickerViewScreen_ViewBinding(ProfileDateTimePickerViewScreen target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", DatePicker.class);
    // Every lookup here is required, so a layout without time_view fails at bind time rather than
    // at save time.
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", TimePicker.class);
    target.iconSave = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'iconSave'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_save_root, "method 'onSaveIconClick'");
    saveIconRootView = view;
    // The debounced listener keeps a quick double tap from calling onSaveIconClick twice, which
    // would call setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveIconClick();
      }
    });
    target.drawable = ContextCompat.getDrawable(source.getContext(), R.drawable.arrow_big_back);
  }

  @Override
  public void unbind() {
    ProfileDateTimePickerViewScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.calendarView = null;
    target.timeView = null;
    target.iconSave = null;

    saveIconRootView.setOnClickListener(null);
    saveIconRootView = null;
  }
}
