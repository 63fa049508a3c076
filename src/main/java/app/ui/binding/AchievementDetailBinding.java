/*
 * Wraps an already inflated achievement detail layout and exposes its child views as typed final
 * fields, so callers skip repeated findViewById calls. Instances come only from the static bind
 * method. It looks up every required child of the given root and, once all are found, passes them
 * to the private constructor, which stores them. If any child is absent, binding stops with a
 * NullPointerException naming that child's resource ID. The caller supplies a root view that has
 * already been inflated.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so a binding reflects the views that were
 * found at bind time; binding a different root needs a new instance from bind.
 */
public final class AchievementDetailBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CircleImageView circularIcon;

  @NonNull
  public final NestedScrollView descriptionContainer;

  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final TranslatableTextView headerText;

  @NonNull
  public final CircularProgressIndicator monthAchievedCircleProgress;

  @NonNull
  public final ImageView monthAchievedIcon;

  @NonNull
  public final ProgressBar monthAchievedProgressBar;

  @NonNull
  public final TranslatableTextView monthAchievedTitle;

  @NonNull
  public final TextView monthAchievedValue;

  @NonNull
  public final CircularProgressIndicator monthResultCircleProgress;

  @NonNull
  public final ProgressBar monthResultProgressBar;

  @NonNull
  public final TextView monthResultText;

  @NonNull
  public final TranslatableTextView monthResultTitle;

  @NonNull
  public final TextView monthResultValue;

  @NonNull
  public final RelativeLayout participantsHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * argument order must match the order bind passes its local variables in, because several
   * parameters share a type and a swap would still compile.
   */
  private AchievementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull CircleImageView circularIcon,
      @NonNull NestedScrollView descriptionContainer, @NonNull WebView descriptionWebView,
      @NonNull View divider, @NonNull TranslatableTextView headerText,
      @NonNull CircularProgressIndicator monthAchievedCircleProgress,
      @NonNull ConstraintLayout monthAchievedContainer, @NonNull ImageView monthAchievedIcon,
      @NonNull RelativeLayout monthAchievedIconContainer,
      @NonNull ProgressBar monthAchievedProgressBar,
      @NonNull TranslatableTextView monthAchievedTitle, @NonNull TextView monthAchievedValue,
      @NonNull CircularProgressIndicator monthResultCircleProgress,
      @NonNull ConstraintLayout monthResultContainer,
      @NonNull RelativeLayout monthResultIconContainer,
      @NonNull ProgressBar monthResultProgressBar, @NonNull TextView monthResultText,
      @NonNull TranslatableTextView monthResultTitle, @NonNull TextView monthResultValue,
      @NonNull RelativeLayout participantsHeader, @NonNull RecyclerView recycler,
      @NonNull TextView titleText) {
    this.arrowImage = arrowImage;
    this.circularIcon = circularIcon;
    this.descriptionContainer = descriptionContainer;
    this.descriptionWebView = descriptionWebView;
    this.headerText = headerText;
    this.monthAchievedCircleProgress = monthAchievedCircleProgress;
    this.monthAchievedIcon = monthAchievedIcon;
    this.monthAchievedProgressBar = monthAchievedProgressBar;
    this.monthAchievedTitle = monthAchievedTitle;
    this.monthAchievedValue = monthAchievedValue;
    this.monthResultCircleProgress = monthResultCircleProgress;
    this.monthResultProgressBar = monthResultProgressBar;
    this.monthResultText = monthResultText;
    this.monthResultTitle = monthResultTitle;
    this.monthResultValue = monthResultValue;
    this.participantsHeader = participantsHeader;
    this.recycler = recycler;
    this.titleText = titleText;
  }

  /**
   * Requires rootView to be the layout's root ConstraintLayout; a root of another type can pass
   * every lookup and then fail with ClassCastException at the final cast. Each call does all
   * lookups again and returns a new binding, with nothing cached between calls.
   */
  @NonNull
  public static AchievementDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a forward jump: any break skips the return and falls through to
    // the error path with id still holding the ID that failed. The block ends in a return, so the
    // code after it runs only when a lookup failed.
    missingId: {
      // id is assigned before each lookup so that, when a break fires, it names exactly the view
      // that was being searched for.
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.arrow_image);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.circular_icon;
      CircleImageView circularIcon = ViewBindings.findChildViewById(rootView, R.id.circular_icon);
      if (circularIcon == null) {
        break missingId;
      }

      id = R.id.description_container;
      NestedScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, R.id.description_web_view);
      if (descriptionWebView == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order, and that order decides what is reported when several
      // views are absent: if both divider and recycler are missing, only divider's name appears in
      // the exception. The divider must exist for binding to succeed.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_text;
      TranslatableTextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.month_achieved_circle_progress;
      CircularProgressIndicator monthAchievedCircleProgress = ViewBindings.findChildViewById(rootView, R.id.month_achieved_circle_progress);
      if (monthAchievedCircleProgress == null) {
        break missingId;
      }

      // Container views such as this one must be present too; a layout that drops one fails here
      // even though callers never read it from the binding.
      id = R.id.month_achieved_container;
      ConstraintLayout monthAchievedContainer = ViewBindings.findChildViewById(rootView, R.id.month_achieved_container);
      if (monthAchievedContainer == null) {
        break missingId;
      }

      id = R.id.month_achieved_icon;
      ImageView monthAchievedIcon = ViewBindings.findChildViewById(rootView, R.id.month_achieved_icon);
      if (monthAchievedIcon == null) {
        break missingId;
      }

      id = R.id.month_achieved_icon_container;
      RelativeLayout monthAchievedIconContainer = ViewBindings.findChildViewById(rootView, R.id.month_achieved_icon_container);
      if (monthAchievedIconContainer == null) {
        break missingId;
      }

      id = R.id.month_achieved_progress_bar;
      ProgressBar monthAchievedProgressBar = ViewBindings.findChildViewById(rootView, R.id.month_achieved_progress_bar);
      if (monthAchievedProgressBar == null) {
        break missingId;
      }

      id = R.id.month_achieved_title;
      TranslatableTextView monthAchievedTitle = ViewBindings.findChildViewById(rootView, R.id.month_achieved_title);
      if (monthAchievedTitle == null) {
        break missingId;
      }

      id = R.id.month_achieved_value;
      TextView monthAchievedValue = ViewBindings.findChildViewById(rootView, R.id.month_achieved_value);
      if (monthAchievedValue == null) {
        break missingId;
      }

      id = R.id.month_result_circle_progress;
      CircularProgressIndicator monthResultCircleProgress = ViewBindings.findChildViewById(rootView, R.id.month_result_circle_progress);
      if (monthResultCircleProgress == null) {
        break missingId;
      }

      id = R.id.month_result_container;
      ConstraintLayout monthResultContainer = ViewBindings.findChildViewById(rootView, R.id.month_result_container);
      if (monthResultContainer == null) {
        break missingId;
      }

      id = R.id.month_result_icon_container;
      RelativeLayout monthResultIconContainer = ViewBindings.findChildViewById(rootView, R.id.month_result_icon_container);
      if (monthResultIconContainer == null) {
        break missingId;
      }

      id = R.id.month_result_progress_bar;
      ProgressBar monthResultProgressBar = ViewBindings.findChildViewById(rootView, R.id.month_result_progress_bar);
      if (monthResultProgressBar == null) {
        break missingId;
      }

      id = R.id.month_result_text;
      TextView monthResultText = ViewBindings.findChildViewById(rootView, R.id.month_result_text);
      if (monthResultText == null) {
        break missingId;
      }

      id = R.id.month_result_title;
      TranslatableTextView monthResultTitle = ViewBindings.findChildViewById(rootView, R.id.month_result_title);
      if (monthResultTitle == null) {
        break missingId;
      }

      id = R.id.month_result_value;
      TextView monthResultValue = ViewBindings.findChildViewById(rootView, R.id.month_result_value);
      if (monthResultValue == null) {
        break missingId;
      }

      id = R.id.participants_header;
      RelativeLayout participantsHeader = ViewBindings.findChildViewById(rootView, R.id.participants_header);
      if (participantsHeader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // title_text is the last of twenty-three lookups, so reaching the line after this check
      // means every required child was found.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups have
      // succeeded, so a wrong root type shows up as a ClassCastException rather than as a
      // missing-ID message.
      return new AchievementDetailBinding((ConstraintLayout) rootView, arrowImage, circularIcon,
          descriptionContainer, descriptionWebView, divider, headerText,
          monthAchievedCircleProgress, monthAchievedContainer, monthAchievedIcon,
          monthAchievedIconContainer, monthAchievedProgressBar, monthAchievedTitle,
          monthAchievedValue, monthResultCircleProgress, monthResultContainer,
          monthResultIconContainer, monthResultProgressBar, monthResultText, monthResultTitle,
          monthResultValue, participantsHeader, recycler, titleText);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, for
    // instance one ending in id/recycler, which makes the message readable; an ID that is not a
    // known resource makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported right away as NullPointerException instead of leaving null in a
    // @NonNull field, so the failure shows at bind time and not at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
