/*
 * Binds an inflated file-download row whose root is a ConstraintLayout. bind finds the download
 * button, file icon, info text and name text by id, and exposes the button and the two text views.
 * The icon is still required, so a layout without iv_file_icon fails to bind even though no field
 * refers to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class FileDownloadBinding {
  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final TextView fileInfo;

  @NonNull
  public final TextView fileName;

  /**
   * fileIcon is checked for presence in bind but not kept.
   */
  private FileDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton downloadButton, @NonNull ImageView fileIcon,
      @NonNull TextView fileInfo, @NonNull TextView fileName) {
    this.downloadButton = downloadButton;
    this.fileInfo = fileInfo;
    this.fileName = fileName;
  }

  @NonNull
  public static FileDownloadBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view leaves this block with its id set.
    missingId: {
      // The four lookups run in declaration order, and the first null ends the block with id still
      // set to that view's id.
      id = R.id.btn_download;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_info;
      TextView fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FileDownloadBinding((ConstraintLayout) rootView, downloadButton, fileIcon,
          fileInfo, fileName);
    }
    // Builds the message from the resource name of the id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
