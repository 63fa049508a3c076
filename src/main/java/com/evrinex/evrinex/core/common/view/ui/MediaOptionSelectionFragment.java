/*
 * Runs a dialog that lets the user pick a media source for one event type read from the arguments,
 * then reports the chosen file Uri to an UploadCallback. onCreateDialog reads the type and the
 * crop flag, and onCreateView builds the option rows and hands them to MediaSelectorAdapter, whose
 * row clicks come back as onGalleryClicked or onCameraClicked. Those start a picker, a camera
 * screen or a storage-permission request, whose results return through onActivityResult or
 * onRequestPermissionsResult. The listener comes from the parent fragment if there is one,
 * otherwise from the host activity. Cancel and failure paths call onUploadStarted on it before
 * dismissing.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.adapter.MediaSelectorAdapter;
import com.theartofdev.edmodo.cropper.CropImage;

import injection.AppInjector;

import modules.ReviewPresenterListener;

import app.sharing.callbacks.UploadCallback;
import listeners.MediaSelectorListener;

import app.util.PostIntents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Dialog offering a gallery source and a camera source for the event type given in the arguments.
 * It reports the chosen Uri, or a cancel, to UploadCallback.
 */
public class MediaOptionSelectionFragment extends DialogFragment implements MediaSelectorListener {

    /**
     * The event types double as request codes for the gallery pickers. onActivityResult compares
     * requestCode only against the crop screen's code and otherwise routes by mediaEventType, so
     * the two camera codes, both 777, are never told apart there.
     */
    private static final int EVENT_TYPE_CROP_IMAGE = 111;
    private static final int EVENT_TYPE_IMAGE_FROM_GALLERY = 222;
    private static final int EVENT_TYPE_VIDEO_FROM_GALLERY = 333;
    private static final int EVENT_TYPE_FILE_ATTACHMENT = 888;
    private static final int CAMERA_REQUEST_CODE = 777;
    private static final int VIDEO_CAMERA_REQUEST_CODE = 777;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 4;
    /**
     * Key of a string extra holding a file Uri; onActivityResult reads it in preference to the
     * result's data Uri.
     */
    private static final String CAMERA_URI_EXTRA = "camera_uri_extra";
    private static final String MEDIA_SELECTOR_EVENT_TYPE = "media_selector_event_type";
    private static final String MEDIA_SELECTOR_NEED_TO_CROP = "media_selector_need_to_crop";

    @BindString(R.string.title_select_image)
    String defaultSelectImage;
    @BindString(R.string.title_take_photo)
    String defaultTakePhoto;
    @BindString(R.string.title_select_video)
    String defaultSelectVideo;
    @BindString(R.string.title_record_video)
    String defaultRecordVideo;
    @BindView(R.id.title_text)
    TranslatableTextView title;
    @BindView(R.id.reasons_list)
    RecyclerView list;
    @BindView(R.id.title_cancel_text)
    TranslatableTextView buttonCancelLabel;
    private UploadCallback listener;
    private Unbinder unbinder;
    /**
     * -1 matches no event type, so until the arguments set it the dialog shows no rows.
     */
    private int mediaEventType = -1;
    private BaseActivity activity;
    /**
     * When true, gallery and camera image results go through a crop step before they are reported.
     */
    private boolean needsCrop = false;

    private void launchVideoCamera() {
        Intent inShootVideo = new Intent(activity, VideoCameraScreen.class);
        startActivityForResult(inShootVideo, VIDEO_CAMERA_REQUEST_CODE);
    }

    /**
     * The picker opens only for a REQUEST_CODE_ASK_PERMISSIONS result whose first permission was
     * granted. A denial, an empty result or any other request code closes the dialog and calls
     * onUploadStarted.
     */
    private void handlePermissionResult(int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchFilePicker();
            } else {
                dismiss();
                listener.onUploadStarted();
            }
        } else {
            dismiss();
            listener.onUploadStarted();
        }
    }

    /**
     * Throws if the parent fragment does not implement UploadCallback.
     */
    private void setParentListener(Fragment f) {
        // Casting an incompatible fragment throws, and the rethrow replaces the message; a null
        // fragment never reaches here because onCreate checks for it.
        try {
            listener = (UploadCallback) f;
        } catch (ClassCastException e) {
            throw new ClassCastException("OnMediaFileSelected must be implemented");
        }
    }

    private void launchFilePicker() {
        Intent intent;

        switch (mediaEventType) {
            case EVENT_TYPE_VIDEO_FROM_GALLERY:
                intent = PostIntents.getContentIntent("video/*");
                break;
            case EVENT_TYPE_IMAGE_FROM_GALLERY:
            case EVENT_TYPE_CROP_IMAGE:
                intent = PostIntents.getContentIntent("image/*");
                break;
            default:
                intent = PostIntents.getContentIntent("*/*");
                break;
        }

        // The event type is passed as the request code, so the picked file's result reaches
        // onActivityResult under that code.
        startChooser(intent, mediaEventType);
    }

    private void startChooser(final Intent intent, int type) {
        // The chooser gets an empty title. If no app can handle the intent, a toast is shown and
        // the dialog stays open.
        try {
            startActivityForResult(Intent.createChooser(intent, ""), type);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.message_chooser_intent_error, Toast.LENGTH_LONG).show();
        }
    }

    private void launchPhotoCamera() {
        Intent intent = new Intent(activity, PhotoCameraScreen.class);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    @Override
    public void onGalleryClicked() {
        // The picker opens at once only with storage permission. Otherwise the request goes
        // through the activity's permission helper, and a later onRequestPermissionsResult decides
        // what happens.
        if (activity.getPermissionHelper().hasStoragePermission()) {
            launchFilePicker();
        } else {
            activity.getPermissionHelper().requestStoragePermission();
        }
    }

    @Override
    public void onCameraClicked() {
        // Image types open the photo camera and the video type opens the video camera. The
        // file-attachment type has no camera row, so the default case does nothing.
        switch (mediaEventType) {
            case EVENT_TYPE_IMAGE_FROM_GALLERY:
            case EVENT_TYPE_CROP_IMAGE:
                launchPhotoCamera();
                break;
            case EVENT_TYPE_VIDEO_FROM_GALLERY:
                launchVideoCamera();
                break;
            default:
                // do nothing
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Any result other than RESULT_OK, such as a back press in the picker, camera or crop
        // screen, takes the else branch, which calls onUploadStarted and dismisses.
        if (resultCode == Activity.RESULT_OK) {
            Uri uriFile = null;
            // A result carrying CAMERA_URI_EXTRA is read from that string extra, and any other
            // result from its data Uri. If the extras bundle is null, uriFile stays null and null
            // is what gets reported.
            if (data.hasExtra(CAMERA_URI_EXTRA)) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    uriFile = Uri.parse(bundle.getString(CAMERA_URI_EXTRA));
                }
            } else {
                uriFile = data.getData();
            }

            // Results from the crop screen itself skip this branch, so a cropped image is not sent
            // to crop again. Example: with needsCrop true and type 222, the gallery result starts
            // a 3:1 crop and the dialog stays open. The crop result then arrives with
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE, takes the else branch, reports the cropped Uri
            // under 222 and dismisses.
            if (needsCrop && requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Crop settings shared by every type: an empty title, a done icon on the crop
                // button, and no rotation or flipping. The aspect ratio is added per type below.
                CropImage.ActivityBuilder builder = CropImage.activity(uriFile)
                        .setActivityTitle("")
                        .setCropMenuCropButtonIcon(R.drawable.ic_done_white_24dp)
                        .setAllowRotation(false)
                        .setAllowFlipping(false);
                switch (mediaEventType) {
                    // Video is never cropped, so even with needsCrop it is reported at once and
                    // the dialog closes.
                    case EVENT_TYPE_VIDEO_FROM_GALLERY:
                        listener.onFilesSelected(EVENT_TYPE_VIDEO_FROM_GALLERY, Collections.singletonList(uriFile));
                        dismiss();
                        break;
                    case EVENT_TYPE_IMAGE_FROM_GALLERY:
                        // start sends the crop result back to this fragment. Without a context no
                        // crop starts, and the dialog stays open.
                        if (getContext() != null)
                            builder.setAspectRatio(3, 1).start(getContext(), this);

                        break;
                    case EVENT_TYPE_CROP_IMAGE:
                        if (getContext() != null)
                            builder.setAspectRatio(1, 1).start(getContext(), this);

                        break;
                    // The file-attachment type reaches here and gets neither a report nor a
                    // dismiss.
                    default:
                        // do nothing
                        break;
                }
            } else {
                if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    // The cropped Uri replaces the picked one, and only the two image types report
                    // it.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    switch (mediaEventType) {
                        case EVENT_TYPE_CROP_IMAGE:
                            listener.onFilesSelected(EVENT_TYPE_CROP_IMAGE, Collections.singletonList(resultUri));
                            break;
                        case EVENT_TYPE_IMAGE_FROM_GALLERY:
                            listener.onFilesSelected(EVENT_TYPE_IMAGE_FROM_GALLERY, Collections.singletonList(resultUri));
                            break;
                        default:
                            //do nothing
                            break;
                    }
                } else {
                    // Without cropping, each known type reports the picked Uri under its own type.
                    // An unknown type reports nothing but the dialog is still dismissed.
                    switch (mediaEventType) {
                        case EVENT_TYPE_CROP_IMAGE:
                            listener.onFilesSelected(EVENT_TYPE_CROP_IMAGE, Collections.singletonList(uriFile));
                            break;
                        case EVENT_TYPE_IMAGE_FROM_GALLERY:
                            listener.onFilesSelected(EVENT_TYPE_IMAGE_FROM_GALLERY, Collections.singletonList(uriFile));
                            break;
                        case EVENT_TYPE_VIDEO_FROM_GALLERY:
                            listener.onFilesSelected(EVENT_TYPE_VIDEO_FROM_GALLERY, Collections.singletonList(uriFile));
                            break;
                        case EVENT_TYPE_FILE_ATTACHMENT:
                            listener.onFilesSelected(EVENT_TYPE_FILE_ATTACHMENT, Collections.singletonList(uriFile));
                            break;
                        default:
                            //do nothing
                            break;
                    }
                }
                dismiss();
            }
        } else {
            listener.onUploadStarted();
            super.onActivityResult(requestCode, resultCode, data);
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment is the listener (set in onCreate), so its activity need not be one.
        if (getParentFragment() != null) return;
        // When there is no parent fragment, the host activity must implement UploadCallback;
        // otherwise attaching throws with a replaced message.
        try {
            listener = (UploadCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("OnMediaFileSelected must be implemented");
        }
    }

    /**
     * Cancelling the dialog by a back press or an outside touch reports onUploadStarted after the
     * superclass handles the cancel.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onUploadStarted();
    }

    /**
     * Wired to the card_cancel view by the binding class; reports onUploadStarted before
     * dismissing.
     */
    @OnClick(R.id.card_cancel)
    public void onCancelClick() {
        listener.onUploadStarted();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            setParentListener(parentFragment);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title bar is removed here because requestFeature must come before any content view
        // is set.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the type key yields 0, which matches no event type. Without a
            // bundle the type stays -1 and cropping stays off.
            mediaEventType = bundle.getInt(MEDIA_SELECTOR_EVENT_TYPE);
            needsCrop = bundle.getBoolean(MEDIA_SELECTOR_NEED_TO_CROP, false);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_reason_popup, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Everything below runs only when an activity is attached. The cast throws for any
        // activity other than BaseActivity.
        activity = (BaseActivity) getActivity();

        if (activity != null) {
            // Injection and everything after it need the attached BaseActivity, for its
            // dependencies and its translationManager.
            AppInjector.builder()
                    .appComponent(activity.appDependencies)
                    .reviewPresenterListener(new ReviewPresenterListener(this))
                    .build()
                    .inject(this);

            title.setTranslatedText(R.string.label_please_select, -1);
            buttonCancelLabel.setTranslatedText(R.string.button_cancel, -1);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            this.list.setLayoutManager(layoutManager);

            // Labels come from the activity's translationManager, and each null one falls back to
            // the matching string bound from resources.
            String selectImage = activity.translationManager.getTranslationValueByKey(R.string.title_select_image);
            String takePhoto = activity.translationManager.getTranslationValueByKey(R.string.title_take_photo);
            String selectVideo = activity.translationManager.getTranslationValueByKey(R.string.title_select_video);
            String recordVideo = activity.translationManager.getTranslationValueByKey(R.string.title_record_video);

            if (selectImage == null) {
                selectImage = this.defaultSelectImage;
            }
            if (selectVideo == null) {
                selectVideo = this.defaultSelectVideo;
            }

            if (takePhoto == null) {
                takePhoto = this.defaultTakePhoto;
            }

            if (recordVideo == null) {
                recordVideo = this.defaultRecordVideo;
            }

            // Row order sets the action: index 0 goes to onGalleryClicked and index 1 to
            // onCameraClicked, so the picker label must come first.
            List<String> items = new ArrayList<>();

            switch (mediaEventType) {
                case EVENT_TYPE_IMAGE_FROM_GALLERY:
                case EVENT_TYPE_CROP_IMAGE:
                    items.clear();

                    items.add(selectImage);
                    items.add(takePhoto);

                    break;
                case EVENT_TYPE_VIDEO_FROM_GALLERY:
                    items.clear();

                    items.add(selectVideo);
                    items.add(recordVideo);
                    break;
                case EVENT_TYPE_FILE_ATTACHMENT:
                    // Any file from the picker; there is no camera option.
                    String uploadFile = activity.translationManager.getTranslationValueByKey(R.string.button_upload_file);
                    items.add(uploadFile != null ? uploadFile : getString(R.string.button_upload_file));
                    break;
                default:
                    //do nothing
                    break;
            }

            // An unknown type leaves the list empty, so the dialog shows only its title and the
            // cancel card.
            MediaSelectorAdapter adapter = new MediaSelectorAdapter(items, this);
            this.list.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound views and the cancel click listener, so those fields are null
        // until the next onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handling is posted to run 200 ms later on the calling thread's looper, using the
        // requestCode and grantResults captured here.
        new Handler().postDelayed(() -> handlePermissionResult(requestCode, grantResults), 200);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Stretching the window to full screen with a transparent background leaves only the
        // inflated layout visible.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
