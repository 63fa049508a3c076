/*
 * Shows a full-screen camera, lets the user take a photo and switch between the back and front
 * lenses, then returns the saved JPEG to the caller. onCreate binds the views, injects
 * dependencies, asks for camera permission and registers a listener. The capture button calls
 * takePicture, and the listener writes the result to the public DCIM directory and hands it back
 * as a file URI with RESULT_OK. onPause, onResume and onDestroy close, open and destroy the camera
 * view.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.PictureResult;

import java.io.File;

public class PhotoCameraScreen extends BaseAuthActivity {

  @BindView(R.id.camera) CameraView cameraKitView;
  @BindView(R.id.take_photo_button) ImageView cameraButton;
  @BindView(R.id.switch_camera_icon) ImageView switchCameraButton;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_photo_camera);
    unbinder = ButterKnife.bind(this);
    // All setup, including the permission request and the result listener, runs only when an
    // injector is present. Without one, a taken picture is never saved or returned.
    if (activityInjector != null) {
      activityInjector.inject(this);
      if (!getPermissionHelper().hasCameraPermission()) {
        getPermissionHelper().requestCameraPermission();
      }
      cameraButton.setColorFilter(Color.WHITE);
      switchCameraButton.setColorFilter(Color.WHITE);
      // Audio stays off because only still pictures are captured.
      cameraKitView.setAudio(Audio.OFF);
      cameraKitView.setFlash(Flash.AUTO);
      cameraKitView.setLifecycleOwner(this);
      cameraKitView.addCameraListener(new CameraListener() {
        @Override public void onPictureTaken(PictureResult photoResult) {
          String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
          // The file name is the clock's milliseconds plus _photo.jpg, so a reading of 1234 gives
          // 1234_photo.jpg in DCIM.
          String name = String.valueOf(System.currentTimeMillis()).concat("_photo.jpg");
          photoResult.toFile(new File(directory, name), file -> returnResult(file));
        }

        private void returnResult(File file) {
          // A null file leaves the screen open with no result set.
          if (file != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("camera_uri_extra", Uri.fromFile(file).toString());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
          }
        }
      });
    }
  }

  @Override protected void onDestroy() {
    if (cameraKitView != null) {
      cameraKitView.destroy();
    }
    super.onDestroy();
  }

  @Override public void onPause() {
    if (cameraKitView != null) {
      cameraKitView.close();
    }
    super.onPause();
  }

  @Override public void onResume() {
    if (cameraKitView != null) {
      cameraKitView.open();
    }
    super.onResume();
  }

  @OnClick(R.id.take_photo_button) void onTakePhotoClick() {
    cameraKitView.takePicture();
  }

  @OnClick(R.id.switch_camera_icon) void onSwitchCameraClick() {
    // Any facing other than BACK switches to BACK, so repeated taps alternate between the two
    // lenses.
    if (cameraKitView.getFacing() == Facing.BACK) {
      cameraKitView.setFacing(Facing.FRONT);
    } else {
      cameraKitView.setFacing(Facing.BACK);
    }
  }
}
