/*
 * Records a video with the camera and returns its file URI to the caller under camera_uri_extra.
 * onCreate binds the views, injects dependencies, requests camera permission, caps the file size
 * and bit rates, and registers a listener for the finished recording. The record button toggles
 * between starting a recording into DCIM and stopping it, tinting itself red while recording and
 * white when idle. When the library reports the video, the listener sets RESULT_OK and finishes.
 * The lifecycle callbacks open, close and destroy the camera view.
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
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

public class VideoCameraScreen extends BaseAuthActivity {

  @BindView(R.id.camera) CameraView cameraKitView;
  @BindView(R.id.take_video_button) ImageView cameraButton;
  @BindView(R.id.switch_camera_icon) ImageView switchCameraButton;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_video_camera);
    unbinder = ButterKnife.bind(this);
    // Without an injector none of this setup runs, so no listener exists to return a recording.
    if (activityInjector != null) {
      activityInjector.inject(this);
      if (!getPermissionHelper().hasCameraPermission()) {
        getPermissionHelper().requestCameraPermission();
      }
      cameraButton.setColorFilter(Color.WHITE);
      switchCameraButton.setColorFilter(Color.WHITE);
      // The file size limit is 50 * 1024 * 1024 = 52,428,800 bytes. The bit rates are in bits per
      // second: 500000 for video and 16000 for audio.
      cameraKitView.setVideoMaxSize(50 * 1024 * 1024);
      cameraKitView.setVideoBitRate(500000);
      cameraKitView.setAudioBitRate(16000);
      cameraKitView.setLifecycleOwner(this);
      cameraKitView.addCameraListener(new CameraListener() {
        @Override public void onVideoTaken(VideoResult videoResult) {
          Intent returnIntent = new Intent();
          returnIntent.putExtra("camera_uri_extra", Uri.fromFile(videoResult.getFile()).toString());
          setResult(Activity.RESULT_OK, returnIntent);
          finish();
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

  @OnClick(R.id.take_video_button) void onTakeVideoClick() {
    // One button both starts and stops recording. The red tint marks an active recording and white
    // marks an idle camera.
    if (!cameraKitView.isTakingVideo()) {
      cameraButton.setColorFilter(Color.RED);
      // The name is the clock's milliseconds plus _video.mp4, placed in the public DCIM directory.
      final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString(),
          String.valueOf(System.currentTimeMillis()).concat("_video.mp4"));
      cameraKitView.takeVideo(file);
    } else {
      cameraButton.setColorFilter(Color.WHITE);
      cameraKitView.stopVideo();
    }
  }

  @OnClick(R.id.switch_camera_icon) void onSwitchCameraClick() {
    if (cameraKitView.getFacing() == Facing.BACK) {
      cameraKitView.setFacing(Facing.FRONT);
    } else {
      cameraKitView.setFacing(Facing.BACK);
    }
  }
}
