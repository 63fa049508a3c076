/*
 * Report field that lets the user pick a video, uploads it through a FileUploadPresenterTertiary
 * and shows its thumbnail with play and discard controls. setViewToParent binds the layout,
 * injects the uploader, registers this view with it and puts the field in its empty state;
 * setUnitResult must follow, since it needs both. Tapping add asks the listener for a video and
 * shows the progress area, uploadVideo starts the upload, and onProgressUpdate, onFileReceived and
 * onError then update the view. Cancel and discard return the field to the empty state, and
 * detaching disposes the uploader.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenters.FileUploadPresenterTertiary;

import com.avon.android.canada.R;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.core.upload.model.FileUpload;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.VideoViewScreen;
import com.squareup.picasso.Picasso;

import app.filter.callbacks.FieldListener;

import java.io.File;
import java.nio.charset.StandardCharsets;

import app.ui.ColorDrawableUtils;
import app.ui.FileUtils;
import app.ui.OptionalTitleFormatter;

/**
 * Report field that uploads one video through the uploader and shows its thumbnail. videoUrl holds
 * what getValue sends: the restored string or the upload's id.
 */
public class VideoField extends ReportFieldBase {

    private Context context;
    private Report report;
    private int position;

    @BindView(R.id.root_video)
    protected LinearLayout root;

    @BindView(R.id.title_video)
    protected TextView title;

    @BindView(R.id.description_video)
    protected TextView description;

    @BindView(R.id.value_video)
    protected ImageView imageView;

    @BindView(R.id.add_video_button)
    protected RelativeLayout addVideoButton;

    @BindView(R.id.add_icon)
    protected ImageView iconPlus;

    @BindView(R.id.value_video_root)
    protected RelativeLayout valueVideoRoot;

    @BindView(R.id.progress_view)
    protected RelativeLayout progressView;

    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;

    @BindView(R.id.icon_close)
    protected ImageView iconClose;

    @BindView(R.id.play_icon)
    protected ImageView iconPlay;

    @BindView(R.id.button_circle_background)
    protected RelativeLayout addButtonCircle;

    @BindView(R.id.button_discard_root)
    protected RelativeLayout buttonDiscard;

    @BindView(R.id.error_text)
    protected TranslatableTextView errorText;

    @BindDrawable(R.drawable.rounded_background_corner_16)
    protected Drawable buttonBackground;

    @BindDrawable(R.drawable.rounded_background_corner_16)
    protected Drawable buttonForeground;

    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    private FieldListener listener;
    private OptionalTitleFormatter labelStyler;
    /**
     * Package-visible so VideoFieldInjector can assign it; setViewToParent fills it through
     * injector.inject.
     */
    FileUploadPresenterTertiary uploader;


    /**
     * Set only by onFileReceived and cleared by onDiscardClick; onValueRootClick opens the player
     * only while it is non-null.
     */
    private FileUpload fileUpload;

    /**
     * Null after a discard, so getValue then pairs the uuid with null.
     */
    private String videoUrl = null;

    /**
     * False when the unit result is not editable; onFileReceived then keeps the discard button
     * hidden.
     */
    private boolean discardable = true;

    /**
     * Cleared on each add tap and set by cancel, so an upload result that arrives after a cancel
     * is dropped by onFileReceived instead of refilling the field.
     */
    private boolean uploadCancelled = false;

    public VideoField(Context context, Report report, int position, OptionalTitleFormatter labelStyler) {
        super(context);
        this.context = context;
        this.report = report;
        this.position = position;
        this.labelStyler = labelStyler;
    }

    /**
     * Resets the video field to show the initial add/upload state.
     */
    private void resetState() {
        valueVideoRoot.setVisibility(View.GONE);
        addVideoButton.setVisibility(View.VISIBLE);
        iconPlay.setVisibility(View.GONE);
        buttonDiscard.setVisibility(View.GONE);
    }

    /**
     * Shows the uploaded video state with play icon and hides upload controls.
     */
    private void showUploadedState() {
        valueVideoRoot.setVisibility(View.VISIBLE);
        addVideoButton.setVisibility(View.GONE);
        iconPlay.setVisibility(View.VISIBLE);
    }

    /**
     * Restores a previously uploaded video value from unit result data.
     */
    private void restoreValue(Object dataValue) {
        // Any non-null value switches to the uploaded look, but only a String is kept in videoUrl
        // and handed to the uploader's download; a value of another type leaves videoUrl as it
        // was.
        showUploadedState();

        if (dataValue instanceof String) {
            videoUrl = dataValue.toString();
            uploader.download(videoUrl);
        }
    }

    @Override
    public void reset() {
        // Used for read-only results: the add button stops taking taps.
        addVideoButton.setEnabled(false);
        addVideoButton.setClickable(false);
    }

    @Override
    public void validate() {
        errorText.setVisibility(View.GONE);
    }

    @Override
    public boolean isValid() {
        return (fileUpload == null);
    }

    /**
     * Only fileUpload counts here. A value restored in setUnitResult sets videoUrl alone, so the
     * field stays invalid until the uploader reports an upload through onFileReceived.
     */
    @Override
    public boolean isRequired() {
        boolean isValid = true;
        if (report.isRequired() && fileUpload == null) {
            isValid = false;
        }

        if (!isValid) {
            applyStatusBackground(context, root, "rejected");
            if (report.isRequired()) {
                setValue(translationManager.getTranslationValueByKey(R.string.error_field_is_required));
            }
        } else {
            validate();
        }
        return isValid;
    }

    @Override
    public String getFieldUuid() {
        return report.getUuid();
    }

    @Override
    public Object getValue() {
        String uuid = report.getUuid();
        String fileId = videoUrl;
        Pair<String, String> valuePair = new Pair<>(uuid, fileId);
        return valuePair;
    }

    @Override
    public void setListener(FieldListener fileListener) {
        this.listener = fileListener;
    }

    /**
     * Editability is settled before the value is restored, so reset has already disabled the add
     * button when the saved value appears. A null data value keeps the empty state that
     * setViewToParent left.
     */
    @Override
    public void setUnitResult(UnitResult unitResult) {
        applyStatusBackground(context, root, unitResult.getStatus());
        Object dataValue = getDataValue(unitResult, report.getUuid());
        if (!unitResult.isEditable()) {
            discardable = false;
            reset();
        } else {
            discardable = true;
        }

        if (dataValue != null) {
            restoreValue(dataValue);
        }
    }

    @Override
    public void setViewToParent(LinearLayout parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_report_field_video, parent, false);
        unbinder = ButterKnife.bind(this, view);

        // The uploader must be filled by inject before setView, or the call below fails.
        injector.inject(this);
        uploader.setView(this);

        tintCircleBackground(iconClose, addButtonCircle);
        iconPlus.setColorFilter(brandSecondaryColor);

        // Both drawables come from the same resource and would share state; mutate gives each its
        // own state, so the stroke and fill set below stay on these views and don't change other
        // users of the resource.
        buttonBackground.mutate();
        buttonForeground.mutate();

        iconPlus.setColorFilter(brandSecondaryColor);
        // The add button gets a transparent fill inside the brand stroke, while the value area is
        // filled with the dimmed brand colour.
        ColorDrawableUtils.setStroke2(buttonBackground, brandSecondaryColor, 2);
        ColorDrawableUtils.setFillColor(buttonBackground, Color.TRANSPARENT);

        ColorDrawableUtils.setStroke2(buttonForeground, brandSecondaryColor, 2);
        ColorDrawableUtils.setFillColor(buttonForeground, dimmedColor);

        addVideoButton.setBackground(buttonBackground);
        valueVideoRoot.setBackground(buttonForeground);

        String titleText = String.valueOf(position).concat(".").concat(" ").concat(report.getTitle());
        title.setText(titleText);
        description.setMovementMethod(LinkMovementMethod.getInstance());

        if ((report.getDescription() != null) && (!TextUtils.isEmpty(report.getDescription()))) {
            description.setVisibility(View.VISIBLE);
            description.setText(report.getDescription());
        } else {
            description.setVisibility(View.GONE);
        }

        labelStyler.setTitleWithOptionalSuffix(title, titleText, report.isRequired(), secondaryTextColor);
        // Starts in the empty state; setUnitResult may switch to the uploaded look afterwards.
        resetState();
        parent.addView(view);
    }

    /**
     * Updates the field state after a video upload completes.
     */
    @Override
    public void onFileReceived(FileUpload upload) {
        // A result after a cancel is ignored entirely, so fileUpload, videoUrl and the thumbnail
        // stay cleared.
        if (uploadCancelled) {
            return;
        }
        this.fileUpload = upload;
        if (discardable) {
            buttonDiscard.setVisibility(View.VISIBLE);
        } else {
            buttonDiscard.setVisibility(View.GONE);
        }
        progressView.setVisibility(View.GONE);
        iconPlay.setVisibility(View.VISIBLE);
        // With a null upload, fileUpload becomes null and the progress area closes, but videoUrl
        // and the thumbnail keep what they had.
        if (upload != null) {
            videoUrl = upload.getId();
            // Picasso loads the upload's URL into the thumbnail view, while videoUrl keeps the id
            // that getValue sends.
            Picasso.get().load(upload.getUrl()).into(imageView);
        }
    }

    /**
     * Displays an error message on the video field.
     */
    @Override
    public void setValue(String error) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(error);
        errorText.setTextColor(errorColor);
    }

    /**
     * Public entry for callers outside the layout; does the same as tapping discard.
     */
    public void discardVideo() {
        onDiscardClick();
    }

    @OnClick(R.id.add_video_button)
    public void onAddVideoButtonClick() {
        // The status background goes back to new and any earlier cancel is forgotten before the
        // listener is asked for a video. The field then shows the value area with the progress
        // view and no play icon until onFileReceived.
        applyStatusBackground(context, root, "new");
        uploadCancelled = false;
        listener.requestVideo(this);
        showUploadedState();
        iconPlay.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.progress_view)
    public void onCancelClick() {
        uploadCancelled = true;
        onDiscardClick();
    }

    /**
     * Disposes the uploader once the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        uploader.dispose();
    }

    @OnClick(R.id.button_discard_root)
    public void onDiscardClick() {
        // Clears both the sent value and the upload, empties the thumbnail and returns to the add
        // button; the status background is left unchanged.
        this.videoUrl = null;
        this.fileUpload = null;
        imageView.setImageDrawable(null);
        resetState();
    }

    @Override
    public void onError(String result) {
        // Errors use the same text view as validation messages; the progress view is not hidden
        // here.
        setValue(result);
    }

    /**
     * Updates the upload progress indicator.
     */
    @Override
    public void onProgressUpdate(int value) {
        progressBar.setProgress(value);
    }

    /**
     * Needs FLAG_ACTIVITY_NEW_TASK because the context may be the application, not an activity.
     */
    @OnClick(R.id.value_video_root)
    public void onValueRootClick() {
        // Only a received upload opens. The listener is told before the player starts, and the URL
        // travels under the "iframe_video_source_extra" key.
        if (fileUpload != null) {
            listener.onVideoOpen();
            String url = fileUpload.getUrl();
            Intent intent = new Intent(context, VideoViewScreen.class);
            intent.putExtra("iframe_video_source_extra", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Launches the upload of the selected local video file URI.
     */
    public void uploadVideo(Uri fileUri, String mimeType) {
        // When no path can be resolved, the call returns without starting an upload or changing
        // the view.
        String filePath = FileUtils.getFilePath(context, fileUri);

        if (filePath != null) {
            File file = new File(filePath);
            // The name goes through its UTF-8 bytes and back, so every character stays as it is.
            byte[] fileNameBytes = file.getName().getBytes(StandardCharsets.UTF_8);
            try {
                String fileName = new String(fileNameBytes, StandardCharsets.UTF_8);
                uploader.upload(fileName, file, mimeType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
