/*
 * Wires VideoCameraScreen to its layout. The camera view and both buttons are found by id and
 * assigned to the screen's fields, and the record and switch buttons get listeners that call
 * onTakeVideoClick and onSwitchCameraClick. The button views are kept in this object so unbind can
 * detach those listeners after nulling the fields, and a second unbind throws.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.otaliastudios.cameraview.CameraView;

public class VideoCameraScreen_ViewBinding implements Unbinder {
  private VideoCameraScreen target;

  private View takeVideoView;
  private View switchCameraView;

  public VideoCameraScreen_ViewBinding(VideoCameraScreen target, View source) {
    this.target = target;

    target.cameraKitView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'cameraKitView'", CameraView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.take_video_button, "field 'cameraButton' and method 'onTakeVideoClick'");
    target.cameraButton = Utils.castView(view, R.id.take_video_button, "field 'cameraButton'", ImageView.class);
    takeVideoView = view;
    // Debouncing drops a second tap until the first is handled, so one double tap cannot start and
    // immediately stop a recording.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTakeVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_camera_icon, "field 'switchCameraButton' and method 'onSwitchCameraClick'");
    target.switchCameraButton = Utils.castView(view, R.id.switch_camera_icon, "field 'switchCameraButton'", ImageView.class);
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSwitchCameraClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoCameraScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraKitView = null;
    target.cameraButton = null;
    target.switchCameraButton = null;

    // The listeners are removed so the views no longer call back into a screen that has been
    // unbound.
    takeVideoView.setOnClickListener(null);
    takeVideoView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
  }
}
