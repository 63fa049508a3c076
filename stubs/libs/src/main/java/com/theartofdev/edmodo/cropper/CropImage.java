/*
 * Stand-in for the android-image-cropper library's CropImage, written for this project from its
 * caller (the media picker). activity(uri)...start(context, fragment) opens CropImageActivity for
 * result; getActivityResult(data) reads back the uri of the cropped image it saved.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_SOURCE = "crop_image_source";
    static final String EXTRA_TITLE = "crop_image_title";
    static final String EXTRA_DONE_ICON = "crop_image_done_icon";
    static final String EXTRA_ALLOW_ROTATION = "crop_image_allow_rotation";
    static final String EXTRA_ALLOW_FLIPPING = "crop_image_allow_flipping";
    static final String EXTRA_ASPECT_X = "crop_image_aspect_x";
    static final String EXTRA_ASPECT_Y = "crop_image_aspect_y";
    static final String EXTRA_RESULT = "crop_image_result";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri source) {
        return new ActivityBuilder(source);
    }

    /**
     * The crop screen's answer, or null when there is no data.
     */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getParcelableExtra(EXTRA_RESULT));
    }

    /**
     * The options of one crop screen.
     */
    public static final class ActivityBuilder {
        private final Bundle options = new Bundle();

        ActivityBuilder(Uri source) {
            options.putParcelable(EXTRA_SOURCE, source);
        }

        /**
         * The crop screen's title.
         */
        public ActivityBuilder setActivityTitle(String title) {
            options.putString(EXTRA_TITLE, title);
            return this;
        }

        /**
         * The icon of the button that crops and returns.
         */
        public ActivityBuilder setCropMenuCropButtonIcon(int doneIconRes) {
            options.putInt(EXTRA_DONE_ICON, doneIconRes);
            return this;
        }

        /**
         * Whether a button turns the image a quarter.
         */
        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            options.putBoolean(EXTRA_ALLOW_ROTATION, allowRotation);
            return this;
        }

        /**
         * Whether a button mirrors the image.
         */
        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            options.putBoolean(EXTRA_ALLOW_FLIPPING, allowFlipping);
            return this;
        }

        /**
         * The width to height ratio of the crop frame.
         */
        public ActivityBuilder setAspectRatio(int aspectX, int aspectY) {
            options.putInt(EXTRA_ASPECT_X, aspectX);
            options.putInt(EXTRA_ASPECT_Y, aspectY);
            return this;
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(new Intent(context, CropImageActivity.class).putExtras(options),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * The uri of the cropped image.
     */
    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
