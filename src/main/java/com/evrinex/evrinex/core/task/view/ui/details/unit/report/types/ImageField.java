/*
 * A single-image report field. Tapping the add button asks the FieldListener to pick an image and
 * shows a progress overlay; the host then calls uploadFile, and the uploader reports back through
 * onProgressUpdate, onFileReceived or onError. onFileReceived stores the upload, and its id
 * becomes the value that getValue pairs with the report uuid; setUnitResult instead restores a
 * stored string id and asks the uploader to download it. The discard and cancel clicks both return
 * the view to the add state, and the uploadCancelled flag makes any result that arrives after a
 * cancel be ignored. setViewToParent must run first, because it binds every view field and hands
 * this field to the uploader.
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

import app.presenters.FileUploadPresenterSecondary;

import com.avon.android.canada.R;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.core.upload.model.FileUpload;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.squareup.picasso.Picasso;

import app.filter.callbacks.FieldListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import app.ui.ColorDrawableUtils;
import app.ui.FileUtils;
import app.ui.IntentUtils;
import app.ui.OptionalTitleFormatter;

/**
 * Report field that takes one image. The user picks a file, the uploader uploads it, and the
 * uploaded file's id becomes the submitted value. The view switches between an add state, which
 * shows only the button, and a value state with preview, progress and discard.
 */
public class ImageField extends ReportFieldBase {
    @BindView(R.id.root_image)
    protected LinearLayout root;
    @BindView(R.id.title_image)
    protected TextView title;
    @BindView(R.id.description_image)
    protected TextView description;
    @BindView(R.id.value_image)
    protected ImageView imageView;
    @BindView(R.id.add_image_button)
    protected RelativeLayout addImageButton;
    @BindView(R.id.value_image_root)
    protected RelativeLayout valueImageRoot;
    @BindView(R.id.progress_view)
    protected RelativeLayout progressView;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.icon_close)
    protected ImageView iconClose;
    @BindView(R.id.add_icon)
    protected ImageView iconPlus;
    @BindView(R.id.button_circle_background)
    protected RelativeLayout addButtonCircle;
    @BindView(R.id.button_discard_root)
    protected RelativeLayout buttonDiscard;
    @BindView(R.id.error_text)
    protected TranslatableTextView errorText;
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    @BindDrawable(R.drawable.rounded_background_corner_16)
    protected Drawable buttonBackground;

    @BindDrawable(R.drawable.rounded_background_corner_16)
    protected Drawable buttonForeground;

    FileUploadPresenterSecondary uploader;

    private Context context;
    /**
     * Last upload received through onFileReceived. It is null until then and again after a discard
     * or cancel, and isRequired counts the field as filled only while it is set.
     */
    private FileUpload upload;
    private Report report;
    private int index;
    /**
     * Id that getValue submits: the upload id after onFileReceived, or a stored string from
     * restoreValue. It is null after a discard.
     */
    private String value = null;
    private OptionalTitleFormatter labeler;

    /**
     * Read by onFileReceived to decide whether the discard button appears; setUnitResult sets it
     * from the unit.
     */
    private boolean editable = true;
    private FieldListener listener;
    /**
     * Set by onCancelClick so that an upload result still on its way is dropped in onFileReceived.
     * showValueState clears it when a new pick starts or a value is restored.
     */
    private boolean uploadCancelled = false;

    public ImageField(Context context, Report report, int index, OptionalTitleFormatter labeler) {
        super(context);
        this.context = context;
        this.report = report;
        this.index = index;
        this.labeler = labeler;
    }

    /**
     * Add state: only the add button shows, and the preview area and discard button are hidden.
     */
    private void showAddState() {
        valueImageRoot.setVisibility(View.GONE);
        addImageButton.setVisibility(View.VISIBLE);
        buttonDiscard.setVisibility(View.GONE);
    }

    /**
     * Clears uploadCancelled, so a new pick after a cancel accepts its result again. The discard
     * button is left as it was, because onFileReceived decides it.
     */
    private void showValueState() {
        uploadCancelled = false;
        valueImageRoot.setVisibility(View.VISIBLE);
        addImageButton.setVisibility(View.GONE);
    }

    /**
     * Only a String value is kept and downloaded; any other type still switches to the value state
     * but leaves value unchanged.
     */
    private void restoreValue(Object value) {
        showValueState();
        if (value instanceof String) {
            this.value = value.toString();
            uploader.download(this.value);
        }
    }

    @Override
    public void reset() {
        // Disables the add button so a read-only field cannot start a new pick; the discard button
        // is handled separately through editable.
        addImageButton.setEnabled(false);
        addImageButton.setClickable(false);
    }

    @Override
    public void validate() {
        // Hides the error line that setValue shows; the status background is left as it is.
        errorText.setVisibility(View.GONE);
    }

    @Override
    public boolean isValid() {
        return upload == null;
    }

    @Override
    public boolean isRequired() {
        // A required field needs a finished upload. A value restored by setUnitResult does not
        // count until onFileReceived sets upload.
        boolean valid = !report.isRequired() || (upload != null);
        // Example: a required field with a restored id but no finished upload gets the rejected
        // background and the translated required-field message.
        if (!valid) {
            applyStatusBackground(context, root, "rejected");
            if (report.isRequired()) {
                setValue(Objects.requireNonNull(translationManager.getTranslationValueByKey(R.string.error_field_is_required)));
            }
        } else {
            validate();
        }
        return valid;
    }

    @Override
    public String getFieldUuid() {
        return report.getUuid();
    }

    @Override
    public Object getValue() {
        // value is null when nothing has been uploaded, so the pair then carries the uuid with a
        // null second element.
        return new Pair<>(report.getUuid(), value);
    }

    @Override
    public void onFileReceived(FileUpload upload) {
        // A cancel during the upload set this flag; returning here keeps the cancelled result from
        // filling the field again.
        if (uploadCancelled) {
            return;
        }
        this.upload = upload;
        // The upload id, not its URL, becomes the submitted value.
        this.value = upload.getId();

        if (editable) {
            buttonDiscard.setVisibility(View.VISIBLE);
        } else {
            buttonDiscard.setVisibility(View.GONE);
        }
        progressView.setVisibility(View.GONE);
        // Picasso scales the image to the view's size and crops it to fill; without a URL the
        // preview stays empty.
        if (upload.getUrl() != null) {
            Picasso.get().load(upload.getUrl()).fit().centerCrop().into(imageView);
        }
    }

    @Override
    public void setValue(String value) {
        // Shows the given text in the error line in errorColor; isRequired and onError both send
        // their messages here.
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(value);
        errorText.setTextColor(errorColor);
    }

    /**
     * Public entry for clearing the field from outside, with the same effect as a discard click.
     */
    public void discard() {
        onDiscardClick();
    }

    @OnClick(R.id.add_image_button)
    public void onAddImageButtonClick() {
        applyStatusBackground(context, root, "new");
        listener.onPickImageRequested(this);
        progressView.setVisibility(View.VISIBLE);
        showValueState();
    }

    @OnClick(R.id.progress_view)
    public void onCancelClick() {
        onDiscardClick();
        uploadCancelled = true;
    }

    /**
     * Disposing the uploader here keeps callbacks from reaching a view that has left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        uploader.dispose();
    }

    @OnClick(R.id.button_discard_root)
    public void onDiscardClick() {
        value = null;
        upload = null;
        imageView.setImageDrawable(null);
        showAddState();
    }

    @Override
    public void onError(String message) {
        setValue(message);
    }

    @Override
    public void onProgressUpdate(int progress) {
        // Passes the uploader's progress straight to the bar, with no scaling.
        progressBar.setProgress(progress);
    }

    @OnClick(R.id.value_image_root)
    public void onValueRootClick() {
        // Opens only once an upload with a URL is present. FLAG_ACTIVITY_NEW_TASK is needed
        // because Android requires it when an activity is started from a context that is not an
        // Activity.
        if (upload != null && upload.getUrl() != null) {
            listener.onImageViewRequested();
            Intent intent = IntentUtils.createViewUriIntent(Uri.parse(upload.getUrl()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void uploadFile(Uri uri, String mimeType) {
        // When no path can be resolved from the uri, nothing is uploaded and no error is shown.
        String path = FileUtils.getFilePath(context, uri);
        if (path != null) {
            File file = new File(path);
            // The name goes through its UTF-8 bytes and back, so every character stays as it is.
            byte[] fileNameUTFEncodedBytes = file.getName().getBytes(StandardCharsets.UTF_8);
            try {
                String fileNameUTFEncoded = new String(fileNameUTFEncodedBytes, StandardCharsets.UTF_8);

                uploader.upload(fileNameUTFEncoded, file, mimeType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setListener(FieldListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUnitResult(UnitResult unit) {
        // The unit's status string picks the row background, and the stored data value is looked
        // up by this report's uuid.
        applyStatusBackground(context, root, unit.getStatus());
        Object value = getDataValue(unit, report.getUuid());

        // editable is set before restoreValue so that a later onFileReceived shows or hides the
        // discard button to match.
        if (!unit.isEditable()) {
            editable = false;
            reset();
        } else {
            editable = true;
        }

        // A null stored value leaves the field in the add state set up by setViewToParent.
        if (value != null) {
            restoreValue(value);
        }
    }

    @Override
    public void setViewToParent(LinearLayout parent) {
        // Inflated with attachToRoot false and added to the parent only at the end, after all
        // styling is done.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_field_image, parent, false);

        // Binding must come before any use of the view fields; the returned unbinder is kept for
        // later release.
        unbinder = ButterKnife.bind(this, view);
        injector.attachView(this);
        uploader.setView(this);

        // Example: index 3 and title Photo give "3. Photo".
        String titleText = String.valueOf(index).concat(". ").concat(report.getTitle());

        title.setText(titleText);
        // Lets links in the description text be clicked.
        description.setMovementMethod(LinkMovementMethod.getInstance());

        if (report.getDescription() == null || TextUtils.isEmpty(report.getDescription())) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(report.getDescription());
        }

        // The labeler gets the title view, its text, the required flag and secondaryTextColor, and
        // sets the final title.
        labeler.setTitleWithOptionalSuffix(title, titleText, report.isRequired(), secondaryTextColor);

        tintCircleBackground(iconClose, addButtonCircle);
        // Both drawables come from the same resource. mutate gives each one its own state, so the
        // stroke and fill set below stay on these instances and do not change other uses of that
        // resource.
        buttonBackground.mutate();
        buttonForeground.mutate();

        iconPlus.setColorFilter(brandSecondaryColor);
        // The add button gets a brand-coloured outline of width 2 on a transparent fill, and the
        // preview area gets the same outline over dimmedColor.
        ColorDrawableUtils.setStroke(buttonBackground, brandSecondaryColor, 2);
        ColorDrawableUtils.setFillColor(buttonBackground, Color.TRANSPARENT);
        ColorDrawableUtils.setStroke(buttonForeground, brandSecondaryColor, 2);
        ColorDrawableUtils.setFillColor(buttonForeground, dimmedColor);

        addImageButton.setBackground(buttonBackground);
        valueImageRoot.setBackground(buttonForeground);
        // Every field starts in the add state; setUnitResult may switch it to the value state
        // afterwards.
        showAddState();

        parent.addView(view);
    }
}
