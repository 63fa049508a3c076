/*
 * Shows a full-screen dialog of tags taken from the fragment arguments, lets the user check them
 * through TagSelectorAdapter, and hands the tag list to an ErrorMessageView listener on apply or
 * cancel. The listener can be set in three places: onAttach takes the activity unless it is a
 * HomeScreen, onCreate then takes the parent fragment if there is one, and onCreateView takes a
 * BraraNiaScreen host. The latest assignment wins. The dialog is created before the view is
 * inflated, so tags has been read from the arguments by the time setupTagsList hands it to the
 * adapter. The adapter calls back onTagsChanged, which shows or hides the done button.
 */
package com.evrinex.evrinex.core.task.view.ui.list;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.core.tag.model.Tag;
import com.evrinex.evrinex.RWApplication;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseActivity;
import com.evrinex.evrinex.core.common.view.ui.BaseFragment;
import com.evrinex.evrinex.core.home.view.HomeScreen;
import com.evrinex.evrinex.core.program.view.ui.BraraNiaScreen;
import com.evrinex.evrinex.core.task.view.adapter.TagSelectorAdapter;
import com.evrinex.evrinex.core.task.view.ui.history.TaskHistoryScreen;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import app.util.ViewUtils;

import java.util.ArrayList;

import listeners.ErrorMessageView;
import listeners.TagsChangedListener;

/**
 * TagsSelector is a dialog that shows a list of tags to end-user.
 * It also shows buttons to apply or clear the selection.
 */
public class TagsSelector extends DialogFragment implements TagsChangedListener {

  /**
   * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
   * unbinder.unbind in onDestroyView.
   */
  @BindView(R.id.menu_root)
  RelativeLayout root;

  @BindView(R.id.header)
  RelativeLayout header;

  @BindView(R.id.button_cancel)
  TranslatableTextView buttonCancel;

  @BindView(R.id.menu_title)
  TranslatableTextView title;

  @BindView(R.id.button_done)
  TranslatableTextView buttonDone;

  @BindView(R.id.tags_list)
  RecyclerView tagsList;

  /**
   * Created in onCreateView, with this fragment as its listener.
   */
  TagSelectorAdapter adapter;
  private ArrayList<Tag> tags;
  /**
   * Receives onTagsSelected from both the cancel and the done handler.
   */
  private ErrorMessageView listener;
  private Unbinder unbinder;

  /**
   * Called by the adapter when tag selection changes, so the done button tracks the current
   * selection.
   */
  @Override
  public void onTagsChanged() {
    updateDoneButton();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A HomeScreen host is not cast, so it does not have to implement ErrorMessageView; the
      // listener may still come from a parent fragment in onCreate.
      if (!(context instanceof HomeScreen)) {
        listener = (ErrorMessageView) context;
      }
    } catch (final ClassCastException e) {
      // Rethrown with a fixed message; the original exception is not attached as the cause.
      throw new ClassCastException("OnTagsSelectedListener must be implemented");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after onAttach, so a parent fragment replaces any listener taken from the activity.
    Fragment parent = getParentFragment();
    if (parent != null) {
      setListenerFromParent(parent);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    if (dialog.getWindow() != null) {
      // requestFeature has to come before the dialog gets content; here it runs before the dialog
      // is returned to be filled.
      dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    Bundle bundle = getArguments();
    if (bundle != null) {
      // If there are no arguments, tags stays null.
      tags = (ArrayList<Tag>) bundle.getSerializable("tags_extras_bundle_arguments");
    }
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View bindingView = inflater.inflate(R.layout.item_tags_selector, container, false);
    unbinder = ButterKnife.bind(this, bindingView);

    // A parent fragment takes precedence for registration; otherwise the host activity type
    // decides. Only BraraNiaScreen also becomes the result listener here.
    BaseActivity activity = (BaseActivity) getActivity();
    if (activity != null) {
      // A parent fragment is cast to PageTasks and registers this selector in its listener
      // registry; it does not set the listener here, because onCreate already did.
      BaseFragment parent = (PageTasks) getParentFragment();
      if (parent != null) {
        parent.listenerRegistry.register(this);
      } else if (getActivity() instanceof BraraNiaScreen) {
        BraraNiaScreen screen = (BraraNiaScreen) getActivity();
        listener = screen;
        screen.listenerRegistry.register(this);
      } else if (getActivity() instanceof TaskHistoryScreen) {
        TaskHistoryScreen screen = (TaskHistoryScreen) getActivity();
        screen.listenerRegistry.register(this);
      }

      // The host activity's theme color tints both header buttons.
      int themeColor = activity.themeColor;
      ViewUtils.applyBackgroundColor(root.getBackground(), -1, ViewUtils.dpToPx(0));
      ViewUtils.applyBackgroundColor(header.getBackground(), -1, ViewUtils.dpToPx(0));
      buttonCancel.setTextColor(themeColor);
      buttonCancel.setTranslatedText(R.string.button_see_all, -1);
      title.setTranslatedText(R.string.label_tags, -1);
      buttonDone.setTextColor(themeColor);
      buttonDone.setTranslatedText(R.string.button_apply_filters, -1);
      // The adapter gets the configuration manager from the application component.
      adapter = new TagSelectorAdapter(activity, ((RWApplication) activity.getApplication()).getApplicationComponent().configurationManager());
      adapter.setListener(this);
      setupTagsList(activity);
      // Sets the initial done-button state from tags that arrive already checked.
      updateDoneButton();
    }
    return bindingView;
  }

  private void setupTagsList(@Nullable AppCompatActivity activity) {
    if (activity != null) {
      // A left-aligned flow layout wraps the tag items onto as many rows as they need.
      FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
      flowLayoutManager.setAutoMeasureEnabled(true);
      flowLayoutManager.setAlignment(Alignment.LEFT);
      tagsList.setLayoutManager(flowLayoutManager);
      adapter.setTags(tags);
      tagsList.setAdapter(adapter);
    }
  }

  /**
   * Updates the visibility of done button based on selected tags.
   */
  private void updateDoneButton() {
    // Collects the checked tags; for example, with three tags of which one is checked the list has
    // one entry and the button is shown, and with none checked it is hidden.
    ArrayList<Tag> selectedTags = new ArrayList<>();
    for (Tag tag : tags) {
      if (tag.isChecked()) {
        selectedTags.add(tag);
      }
    }

    if (selectedTags.isEmpty()) {
      // INVISIBLE keeps the button's space in the header, so the title does not shift.
      buttonDone.setVisibility(View.INVISIBLE);
    } else {
      buttonDone.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Tapping the outer area closes the dialog without calling the listener, so the checks made so
   * far are not reported.
   */
  @OnClick(R.id.parent)
  void onParentClick() {
    dismiss();
  }

  @OnClick(R.id.button_cancel)
  public void onCancelClick() {
    // Cancel clears every checked tag and then reports the whole list, so the listener receives
    // every tag unchecked.
    dismiss();
    for (Tag tag : tags) {
      if (tag.isChecked()) {
        tag.setChecked(false);
      }
    }
    buttonDone.setVisibility(View.INVISIBLE);
    listener.onTagsSelected(tags);
  }

  @OnClick(R.id.button_done)
  public void onDoneButtonClick() {
    // Apply reports the list with its current check states.
    dismiss();
    listener.onTagsSelected(tags);
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();

    // Makes the window fill the screen and gives it a transparent background, so only the layout's
    // own backgrounds show.
    if (dialog != null && dialog.getWindow() != null) {
      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.MATCH_PARENT;
      dialog.getWindow().setLayout(width, height);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view fields and click listeners bound in onCreateView.
    unbinder.unbind();
  }

  /**
   * A parent fragment that does not implement ErrorMessageView makes the cast fail, and onCreate
   * then throws.
   */
  private void setListenerFromParent(@Nullable Fragment fragment) {
    try {
      listener = (ErrorMessageView) fragment;
    } catch (final ClassCastException e) {
      throw new ClassCastException("OnTagsSelectedListener must be implemented");
    }
  }
}
