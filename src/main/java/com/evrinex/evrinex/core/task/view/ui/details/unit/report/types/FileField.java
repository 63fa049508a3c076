/*
 * A report field that lets the user attach one file, uploads it through the uploader, and shows
 * its name, a thumbnail or type icon, and upload progress. setViewToParent inflates and binds the
 * views, links the uploader to this view and starts in the empty state with only the add button
 * visible. setUnitResult then sets editability and, for a stored file id, shows the upload views
 * and requests a download. Results come back through onFileReceived, onProgressUpdate and onError,
 * while discard and cancel return the field to the empty state. upload and fileId together hold
 * the current file and feed isValid, isRequired and getValue.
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

import app.presenters.FileUploadPresenterPrimary;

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

public class FileField extends ReportFieldBase {

  @BindView(R.id.root_file) protected LinearLayout root;
  @BindView(R.id.title_file) protected TextView title;
  @BindView(R.id.description_file) protected TextView description;
  @BindView(R.id.value_file) protected ImageView imageView;
  @BindView(R.id.value_file_root) protected RelativeLayout valueFileRoot;
  @BindView(R.id.progress_view) protected RelativeLayout progressView;
  @BindView(R.id.progressBar) protected ProgressBar progressBar;
  @BindView(R.id.icon_close) protected ImageView iconClose;
  @BindView(R.id.button_circle_background) protected RelativeLayout addButtonCircle;
  @BindView(R.id.add_icon) protected ImageView iconPlus;
  @BindView(R.id.add_file_button) protected RelativeLayout addFileButton;
  @BindView(R.id.file_foreground) protected RelativeLayout foreground;
  @BindView(R.id.file_name) protected TextView fileName;
  @BindView(R.id.button_discard_root) protected RelativeLayout buttonDiscard;
  @BindView(R.id.error_text) protected TranslatableTextView errorText;

  @BindColor(R.color.black_opacity_40) protected int blackBackground;
  @BindColor(R.color.secondary_text_color) protected int secondaryTextColor;
  @BindDrawable(R.drawable.rounded_background_corner_16) protected Drawable buttonBackground;
  @BindDrawable(R.drawable.rounded_background_corner_16) protected Drawable buttonForeground;

  private Context context;
  private FieldListener listener;
  private Report report;
  /**
   * The last file received from the uploader; null means no file, which isValid and isRequired
   * test.
   */
  private FileUpload upload;
  private int position;
  private OptionalTitleFormatter styler;

  /**
   * Handles upload, download and dispose for this field; setViewToParent registers this field with
   * it through setView.
   */
  FileUploadPresenterPrimary uploader;

  /**
   * Set by onFileReceived and showExistingFile and cleared by discard. This is the id getValue
   * returns.
   */
  private String fileId = null;

  /**
   * Set by onCancelClick and cleared by showUploadViews; while it is set, onFileReceived drops
   * every result.
   */
  private boolean uploadCancelled = false;

  /**
   * Decides in onFileReceived whether the discard button appears; setUnitResult overwrites it from
   * the unit result.
   */
  public boolean editable = true;

  public FileField(Context context, Report report, int position, OptionalTitleFormatter styler) {
    super(context);
    this.context = context;
    this.report = report;
    this.styler = styler;
    this.position = position;
  }

  @Override public void reset() {
    // Only disables the add button; the shown file and the stored ids stay as they are.
    addFileButton.setEnabled(false);
    addFileButton.setClickable(false);
  }

  @Override public void validate() {
    errorText.setVisibility(View.GONE);
  }

  @Override public boolean isValid() {
    // True only when no file is held.
    return upload == null;
  }

  @Override public boolean isRequired() {
    // Checks upload, which discard clears together with fileId.
    boolean isValid = !(report.isRequired() && upload == null);
    if(!isValid) {
      applyStatusBackground(context, root, "rejected");
      if (report.isRequired()) {
        // requireNonNull throws if no translation exists for the required-field key.
        setValue(Objects.requireNonNull(translationManager.getTranslationValueByKey(R.string.error_field_is_required)));
      }
    } else {
      validate();
    }
    return isValid;
  }

  @Override public String getFieldUuid() {
    return report.getUuid();
  }

  @Override public Object getValue() {
    // Pairs the report uuid with fileId, which is null when nothing is attached.
    return new Pair<>(report.getUuid(), fileId);
  }

  @Override public void onFileReceived(FileUpload upload) {
    // Results that arrive after a cancel are ignored until showUploadViews clears the flag.
    if (uploadCancelled) {
      return;
    }
    this.upload = upload;
    // Repaints the foreground from the dark overlay to the brand color now that a result has
    // arrived.
    ColorDrawableUtils.setStrokeAndFill(buttonForeground, brandSecondaryColor, 1);
    if(editable) {
      buttonDiscard.setVisibility(View.VISIBLE);
    } else {
      buttonDiscard.setVisibility(View.GONE);
    }
    progressView.setVisibility(View.GONE);
    int resId;
    // A null upload still clears the held file and hides progress, but it leaves fileId, the name
    // and the image unchanged.
    if (upload != null) {
      fileName.setText(upload.getFileName());
      fileId = upload.getId();
      resId = FileUtils.getFileTypeIcon(upload.getFileName());
      // When getFileTypeIcon returns -100, the file's own URL is loaded as a center-cropped image;
      // any other value is loaded as a drawable resource.
      if (resId == -100) {
        Picasso.get().load(upload.getUrl()).centerCrop().fit().into(imageView);
      } else {
        Picasso.get().load(resId).into(imageView);
      }
    }
  }

  @Override public void setValue(String error) {
    errorText.setVisibility(View.VISIBLE);
    errorText.setText(error);
    errorText.setTextColor(errorColor);
  }

  public void hideTitleAndDescription() {
    title.setVisibility(View.GONE);
    description.setVisibility(View.GONE);
    // Removing the padding lets the file box fill the root once the title and description are
    // hidden.
    root.setPadding(0,0,0,0);
  }

  private void showExistingFile(final Object id) {
    showUploadViews();
    // Only a String id is stored and downloaded; any other type just reveals the upload views.
    if (id instanceof String) {
      fileId = id.toString();
      uploader.download(fileId);
    }
  }

  private void showUploadViews(){
    // Each new show reopens the field to results, undoing an earlier cancel.
    uploadCancelled = false;
    valueFileRoot.setVisibility(View.VISIBLE);
    addFileButton.setVisibility(View.GONE);
    foreground.setVisibility(View.VISIBLE);
  }

  private void hideUploadViews(){
    valueFileRoot.setVisibility(View.GONE);
    addFileButton.setVisibility(View.VISIBLE);
    buttonDiscard.setVisibility(View.GONE);
    foreground.setVisibility(View.GONE);
  }

  /**
   * Progress stays visible until onFileReceived hides it or the user discards.
   */
  @OnClick(R.id.add_file_button) public void onAddFileButtonClick() {
    applyStatusBackground(context, root, "new");
    // The listener must be set through setListener before this click, because it is called without
    // a null check.
    listener.onAddFileRequested(this);
    showUploadViews();
    progressView.setVisibility(View.VISIBLE);
  }

  /**
   * Does what discard does and ignores the pending result; the uploader is not called here.
   */
  @OnClick(R.id.progress_view) public void onCancelClick() {
    onDiscardClick();
    uploadCancelled = true;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Releases the uploader when the view leaves the window.
    uploader.dispose();
  }

  @OnClick(R.id.button_discard_root) public void onDiscardClick() {
    // Clears both fileId and upload so that getValue, isValid and isRequired all see an empty
    // field.
    fileId = null;
    upload = null;
    imageView.setImageDrawable(null);
    hideUploadViews();
  }

  @Override public void onError(String errorString) {
    // Shows the message in the error text; the progress view stays as it was.
    setValue(errorString);
  }

  @Override public void onProgressUpdate(int percentage) {
    // The value goes to the bar unchanged, so its scale follows the bar's maximum.
    progressBar.setProgress(percentage);
  }

  @OnClick(R.id.value_file_root) public void onValueRootClick() {
    // Does nothing until a file with a URL has been received.
    if (upload != null && upload.getUrl() != null) {
      listener.onFileOpened();
      foreground.setVisibility(View.VISIBLE);
      Intent intent = IntentUtils.createViewUriIntent(Uri.parse(upload.getUrl()));
      // The new-task flag lets startActivity run from a context that is not an Activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }

  public void clearFile(){
    onDiscardClick();
  }

  public void uploadFromUri(Uri uri, String mime) {
    String path = FileUtils.getFilePath(context, uri);
    // A URI with no resolvable path is skipped silently.
    if (path != null) {
      File file = new File(path);
      // The name goes through its UTF-8 bytes and back, so every character stays as it is.
      byte[] bytes = file.getName().getBytes(StandardCharsets.UTF_8);
      try {
        String name = new String(bytes, StandardCharsets.UTF_8);
        uploader.upload(name, file, mime);
      } catch (Exception ex) {
        // Exceptions thrown here are only printed, and the field is left as it was.
        ex.printStackTrace();
      }
    }
  }

  public void setEditable(boolean editable) {
    // Unlike reset, this can also re-enable the add button.
    this.editable = editable;
    addFileButton.setEnabled(editable);
    addFileButton.setClickable(editable);
  }

  public void setFileToEmailUnit(String fileId) {
    // Unlike showExistingFile, this does not set fileId; it is filled only when onFileReceived
    // delivers the downloaded file.
    showUploadViews();
    uploader.download(fileId);
  }

  @Override public void setListener(FieldListener listener) {
    this.listener = listener;
  }

  @Override
  public void setUnitResult(UnitResult unitResult) {
    applyStatusBackground(context, root, unitResult.getStatus());
    // The local fileId shadows the field; only a non-null stored value leads to showExistingFile.
    Object fileId = getDataValue(unitResult, report.getUuid());

    // Read-only results disable the add button through reset. The editable flag later decides
    // whether onFileReceived shows discard.
    if (!unitResult.isEditable()) {
      editable = false;
      reset();
    } else {
      editable = true;
      setEditable(true);
    }

    if (fileId != null) {
      showExistingFile(fileId);
    }
  }

  @Override
  public void setViewToParent(LinearLayout parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_field_file, parent, false);
    // Bind ButterKnife
    unbinder = ButterKnife.bind(this, view);
    // SETUP MVP
    injector.attachView(this);
    // Binding comes first so that the uploader and the steps below find the view fields filled.
    uploader.setView(this);
    //setup view
    if (report.getTitle() != null) {
      // For example, position 2 and title Receipt give 2. Receipt before styler adds the required
      // suffix.
      String filledTitle = String.valueOf(position).concat(". ").concat(report.getTitle());
      title.setText(filledTitle);
      styler.setTitleWithOptionalSuffix(title, filledTitle, report.isRequired(), secondaryTextColor);
    }

    description.setMovementMethod(LinkMovementMethod.getInstance());

    if (report.getDescription() != null && !TextUtils.isEmpty(report.getDescription())) {
      description.setVisibility(View.VISIBLE);
      description.setText(report.getDescription());
    } else {
      description.setVisibility(View.GONE);
    }

    iconPlus.setColorFilter(brandSecondaryColor);
    // mutate gives this drawable its own state, so the stroke and fill below do not change other
    // drawables loaded from the same resource; the same instance then backs both the file box and
    // the add button.
    buttonBackground.mutate();
    ColorDrawableUtils.setStroke2(buttonBackground, brandSecondaryColor, 2);
    ColorDrawableUtils.setFillColor(buttonBackground, Color.TRANSPARENT);
    valueFileRoot.setBackground(buttonBackground);
    addFileButton.setBackground(buttonBackground);

    buttonForeground.mutate();
    ColorDrawableUtils.setStrokeAndFill(buttonForeground, blackBackground, 1);
    foreground.setBackground(buttonForeground);

    tintCircleBackground(iconClose, addButtonCircle);

    // Starts empty: the add button shows, while the file box, discard button and overlay are
    // hidden.
    hideUploadViews();

    parent.addView(view);
  }
}
