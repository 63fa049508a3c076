/*
 * Typed references to the views of one comment row: author avatar and name, text, date, like and
 * flag counters and icons, a delete action, deleted and flagged states, a reply button, a
 * show-more control and a nested list for replies. bind resolves twenty-four children by id in a
 * fixed order and builds the binding only when all are present, otherwise it throws
 * NullPointerException naming the first missing id. The root is kept as a plain View, so any root
 * type is accepted, and the row is bound from a view the caller has already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

/**
 * Binding for a comment row: author, text, counters, actions and its replies.
 */
public final class CommentItemBinding {
  @NonNull
  private final View rootView;

  /**
   * Looked up under the id icon, not under a name matching this field.
   */
  @NonNull
  public final ImageView accentIcon;

  @NonNull
  public final ImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView content;

  /**
   * Looked up under the id date.
   */
  @NonNull
  public final TextView createdDate;

  /**
   * Looked up under the id label_delete.
   */
  @NonNull
  public final TranslatableTextView deleteLabel;

  /**
   * Looked up under the id deleted_message.
   */
  @NonNull
  public final TranslatableTextView deletedTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class here, and only View methods are
   * available without a cast; flaggedView and the three icon roots are typed the same way.
   */
  @NonNull
  public final View deletedView;

  @NonNull
  public final TranslatableTextView flaggedTitle;

  @NonNull
  public final View flaggedView;

  @NonNull
  public final TextView flagsCount;

  /**
   * A container distinct from the icon inside it; the delete action has a root and a label, while
   * like and flag each have a root and an ImageView.
   */
  @NonNull
  public final View iconDeleteRoot;

  @NonNull
  public final ImageView iconFlag;

  @NonNull
  public final View iconFlagRoot;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final View iconLikeRoot;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final TranslatableTextView moreCommentsTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TranslatableTextView replyButton;

  /**
   * A RecyclerView inside the row, so the replies have their own list and adapter within each
   * comment.
   */
  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final TranslatableTextView showButton;

  @NonNull
  public final View showMoreRoot;

  @NonNull
  public final View toolbarRoot;

  /**
   * Private; the argument order must match the call at the end of bind, and since many arguments
   * share a type, a swap there would compile and bind the wrong view.
   */
  private CommentItemBinding(@NonNull View rootView, @NonNull ImageView accentIcon, @NonNull ImageView authorAvatar, @NonNull TextView authorName, @NonNull TextView content, @NonNull TextView createdDate, @NonNull TranslatableTextView deleteLabel, @NonNull TranslatableTextView deletedTitle, @NonNull View deletedView, @NonNull TranslatableTextView flaggedTitle, @NonNull View flaggedView, @NonNull TextView flagsCount, @NonNull View iconDeleteRoot, @NonNull ImageView iconFlag, @NonNull View iconFlagRoot, @NonNull ImageView iconLike, @NonNull View iconLikeRoot, @NonNull TextView likesCount, @NonNull TranslatableTextView moreCommentsTitle, @NonNull ProgressBar progressBar, @NonNull TranslatableTextView replyButton, @NonNull RecyclerView rvReplies, @NonNull TranslatableTextView showButton, @NonNull View showMoreRoot, @NonNull View toolbarRoot) {
    this.rootView = rootView;
    this.accentIcon = accentIcon;
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.content = content;
    this.createdDate = createdDate;
    this.deleteLabel = deleteLabel;
    this.deletedTitle = deletedTitle;
    this.deletedView = deletedView;
    this.flaggedTitle = flaggedTitle;
    this.flaggedView = flaggedView;
    this.flagsCount = flagsCount;
    this.iconDeleteRoot = iconDeleteRoot;
    this.iconFlag = iconFlag;
    this.iconFlagRoot = iconFlagRoot;
    this.iconLike = iconLike;
    this.iconLikeRoot = iconLikeRoot;
    this.likesCount = likesCount;
    this.moreCommentsTitle = moreCommentsTitle;
    this.progressBar = progressBar;
    this.replyButton = replyButton;
    this.rvReplies = rvReplies;
    this.showButton = showButton;
    this.showMoreRoot = showMoreRoot;
    this.toolbarRoot = toolbarRoot;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both date and
      // likes_count absent, the message names date and the lookups after it are never run.
      id = R.id.icon;
      ImageView accentIcon = ViewBindings.findChildViewById(rootView, id);
      if (accentIcon == null) {
        break missingId;
      }

      id = R.id.author_avatar;
      ImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.label_delete;
      TranslatableTextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.deleted_message;
      TranslatableTextView deletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (deletedTitle == null) {
        break missingId;
      }

      id = R.id.deleted_view;
      // A View-typed lookup cannot fail on type, only on absence, so changing this view's class in
      // the layout does not break bind.
      View deletedView = ViewBindings.findChildViewById(rootView, id);
      if (deletedView == null) {
        break missingId;
      }

      id = R.id.flagged_title;
      TranslatableTextView flaggedTitle = ViewBindings.findChildViewById(rootView, id);
      if (flaggedTitle == null) {
        break missingId;
      }

      id = R.id.flagged_view;
      View flaggedView = ViewBindings.findChildViewById(rootView, id);
      if (flaggedView == null) {
        break missingId;
      }

      id = R.id.flags_count;
      TextView flagsCount = ViewBindings.findChildViewById(rootView, id);
      if (flagsCount == null) {
        break missingId;
      }

      id = R.id.icon_delete_root;
      View iconDeleteRoot = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteRoot == null) {
        break missingId;
      }

      id = R.id.icon_flag;
      ImageView iconFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconFlag == null) {
        break missingId;
      }

      id = R.id.icon_flag_root;
      View iconFlagRoot = ViewBindings.findChildViewById(rootView, id);
      if (iconFlagRoot == null) {
        break missingId;
      }

      id = R.id.icon_like;
      ImageView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.icon_like_root;
      View iconLikeRoot = ViewBindings.findChildViewById(rootView, id);
      if (iconLikeRoot == null) {
        break missingId;
      }

      id = R.id.likes_count;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.more_comments_title;
      TranslatableTextView moreCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentsTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reply_button;
      TranslatableTextView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.rv_replies;
      RecyclerView rvReplies = ViewBindings.findChildViewById(rootView, id);
      if (rvReplies == null) {
        break missingId;
      }

      id = R.id.show_button;
      TranslatableTextView showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.show_more_root;
      View showMoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (showMoreRoot == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view; rootView is stored as passed,
      // with no cast.
      return new CommentItemBinding(rootView, accentIcon, authorAvatar, authorName, content, createdDate, deleteLabel, deletedTitle, deletedView, flaggedTitle, flaggedView, flagsCount, iconDeleteRoot, iconFlag, iconFlagRoot, iconLike, iconLikeRoot, likesCount, moreCommentsTitle, progressBar, replyButton, rvReplies, showButton, showMoreRoot, toolbarRoot);
    }
    // getResourceName gives the full package:type/name form, so the message shows the resource's
    // qualified name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
