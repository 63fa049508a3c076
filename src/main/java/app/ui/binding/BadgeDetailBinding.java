/*
 * Binds a badge detail layout whose root is a ScrollView, resolving each required child view by
 * resource id and holding the results in public final fields. bind looks the views up one after
 * another inside a labeled block; the first lookup that returns null jumps out of the block, and
 * the method throws with that view's resource name. When all lookups succeed, the root is cast to
 * ScrollView and every found view is passed to the private constructor, which only bind calls.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so every public field refers to a view that was present under the
 * given root at bind time.
 */
public final class BadgeDetailBinding {
  @NonNull
  public final RelativeLayout additionalContent;

  @NonNull
  public final WebView badgeDescription;

  @NonNull
  public final CircleImageView badgeIcon;

  @NonNull
  public final CircleImageView badgeIconBackground;

  @NonNull
  public final ImageView badgeLockIcon;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final SelectableRoundedImageView badgeUnlockedCover;

  @NonNull
  public final TranslatableTextView badgeUnlockedTitle;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RelativeLayout buttonDownload;

  @NonNull
  public final TranslatableButton buttonShare;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TranslatableTextView downloadTitle;

  @NonNull
  public final RelativeLayout headerRoot;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final FrameLayout participantsHolder;

  @NonNull
  public final TextView pdfName;

  /**
   * Also receives rootView, pdfIcon and badgeDetail but keeps none of them, so the binding offers
   * no field or getter for the root or the pdf icon; rootView and badgeDetail are the same
   * ScrollView object.
   */
  private BadgeDetailBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout additionalContent, @NonNull WebView badgeDescription,
      @NonNull CircleImageView badgeIcon, @NonNull CircleImageView badgeIconBackground,
      @NonNull ImageView badgeLockIcon, @NonNull TextView badgeTitle,
      @NonNull SelectableRoundedImageView badgeUnlockedCover,
      @NonNull TranslatableTextView badgeUnlockedTitle, @NonNull LinearLayout bottomView,
      @NonNull RelativeLayout buttonDownload, @NonNull TranslatableButton buttonShare,
      @NonNull ImageView closeIcon, @NonNull TranslatableTextView downloadTitle,
      @NonNull RelativeLayout headerRoot, @NonNull LinearLayout mainContainer,
      @NonNull RelativeLayout parent, @NonNull FrameLayout participantsHolder,
      @NonNull ImageView pdfIcon, @NonNull TextView pdfName, @NonNull ScrollView badgeDetail) {
    this.additionalContent = additionalContent;
    this.badgeDescription = badgeDescription;
    this.badgeIcon = badgeIcon;
    this.badgeIconBackground = badgeIconBackground;
    this.badgeLockIcon = badgeLockIcon;
    this.badgeTitle = badgeTitle;
    this.badgeUnlockedCover = badgeUnlockedCover;
    this.badgeUnlockedTitle = badgeUnlockedTitle;
    this.bottomView = bottomView;
    this.buttonDownload = buttonDownload;
    this.buttonShare = buttonShare;
    this.closeIcon = closeIcon;
    this.downloadTitle = downloadTitle;
    this.headerRoot = headerRoot;
    this.mainContainer = mainContainer;
    this.parent = parent;
    this.participantsHolder = participantsHolder;
    this.pdfName = pdfName;
  }

  /**
   * The lookups search beneath rootView, so each id must belong to one of its descendants rather
   * than to the root itself.
   */
  @NonNull
  public static BadgeDetailBinding bind(@NonNull View rootView) {
    // id always holds the most recent id tried, so after a break it names exactly the view that
    // was not found.
    int id;
    // Every failed lookup leaves this labeled block by break, and only a full run through the
    // block reaches the return, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.additional_content;
      // findChildViewById returns null when no descendant has the id, and its generic return type
      // lets the result be assigned to the expected widget class without an explicit cast.
      RelativeLayout additionalContent = ViewBindings.findChildViewById(rootView, id);
      if (additionalContent == null) {
        break missingId;
      }

      id = R.id.badge_description;
      WebView badgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (badgeDescription == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      CircleImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_icon_background;
      CircleImageView badgeIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconBackground == null) {
        break missingId;
      }

      id = R.id.badge_lock_icon;
      ImageView badgeLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeLockIcon == null) {
        break missingId;
      }

      id = R.id.badge_title;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.badge_unlocked_cover;
      SelectableRoundedImageView badgeUnlockedCover = ViewBindings.findChildViewById(rootView, id);
      if (badgeUnlockedCover == null) {
        break missingId;
      }

      id = R.id.badge_unlocked_title;
      TranslatableTextView badgeUnlockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeUnlockedTitle == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_download;
      RelativeLayout buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_share;
      TranslatableButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.download_title;
      TranslatableTextView downloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitle == null) {
        break missingId;
      }

      id = R.id.header_root;
      RelativeLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.participants_holder;
      FrameLayout participantsHolder = ViewBindings.findChildViewById(rootView, id);
      if (participantsHolder == null) {
        break missingId;
      }

      // pdf_icon must exist for bind to succeed, even though the resulting view is not kept in any
      // field.
      id = R.id.pdf_icon;
      ImageView pdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdfIcon == null) {
        break missingId;
      }

      id = R.id.pdf_name;
      TextView pdfName = ViewBindings.findChildViewById(rootView, id);
      if (pdfName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ScrollView
      // throws ClassCastException here rather than the missing-view error.
      ScrollView badgeDetail = (ScrollView) rootView;

      // The same root object is passed twice, once as rootView and once as badgeDetail.
      return new BadgeDetailBinding((ScrollView) rootView, additionalContent, badgeDescription,
          badgeIcon, badgeIconBackground, badgeLockIcon, badgeTitle, badgeUnlockedCover,
          badgeUnlockedTitle, bottomView, buttonDownload, buttonShare, closeIcon, downloadTitle,
          headerRoot, mainContainer, parent, participantsHolder, pdfIcon, pdfName, badgeDetail);
    }
    // Resources.getResourceName turns the failing id into its full package:type/entry name, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
