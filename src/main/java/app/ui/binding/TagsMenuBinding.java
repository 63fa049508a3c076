/*
 * Binds a menu of tags laid out under a RelativeLayout root: a header, a title, cancel and done
 * text buttons, and the RecyclerView of tags. bind resolves six child IDs in order and throws on
 * the first missing one. It also exposes the root itself as relativeLayout; there is no inflate or
 * getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class TagsMenuBinding {
  @NonNull
  public final TranslatableTextView buttonCancel;

  @NonNull
  public final TranslatableTextView buttonDone;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout menuRoot;

  @NonNull
  public final TranslatableTextView menuTitle;

  /**
   * This is the root view itself, not a child. It is the only handle on the root, because the
   * constructor does not store rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView tagsList;

  private TagsMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslatableTextView buttonCancel, @NonNull TranslatableTextView buttonDone,
      @NonNull RelativeLayout header, @NonNull RelativeLayout menuRoot,
      @NonNull TranslatableTextView menuTitle, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView tagsList) {
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.header = header;
    this.menuRoot = menuRoot;
    this.menuTitle = menuTitle;
    this.relativeLayout = relativeLayout;
    this.tagsList = tagsList;
  }

  @NonNull
  public static TagsMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cancel;
      TranslatableTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_done;
      TranslatableTextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menu_root;
      RelativeLayout menuRoot = ViewBindings.findChildViewById(rootView, id);
      if (menuRoot == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TranslatableTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The cast runs before tags_list is checked, so a root of another type throws a
      // ClassCastException even when tags_list is also missing.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // This is the last lookup. If it fails, id is R.id.tags_list and the message names
      // tags_list.
      id = R.id.tags_list;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      return new TagsMenuBinding((RelativeLayout) rootView, buttonCancel, buttonDone, header,
          menuRoot, menuTitle, relativeLayout, tagsList);
    }
    // Each lookup sets id just before searching, so this resolves the name of the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
