/*
 * Second step of writing a discussion post: collects a title and body and submits them to the
 * presenter together with the community IDs received from step 1. The activity watches both fields
 * and shows Next only while both are non-empty. Next builds a PostBody and calls createPost, and
 * the presenter reports back through onPostCreated or onError. Back recreates step 1 with the same
 * IDs so the selection is restored.
 */
package com.evrinex.evrinex.bundlePost.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.post.model.Post;
import com.evrinex.core.post.model.PostBody;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseActivity;

import contract.CreatePostView;
import app.util.LoadMoreListener;
import app.util.MessageUtils;
import postpresenter.CreatePostPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreatePostStep2Activity
    extends BaseActivity
    implements CreatePostView, TextWatcher, LoadMoreListener {

  @BindView(com.avon.android.canada.R.id.toolbar) protected Toolbar toolbar;

  @BindView(com.avon.android.canada.R.id.navigation_title)
  protected TranslatableTextView navigationTitle;

  @BindView(R.id.title) protected TranslatableEditText title;

  @BindView(R.id.content) protected TranslatableEditText content;

  @BindView(com.avon.android.canada.R.id.next_button) protected RelativeLayout nextButton;

  @BindColor(R.color.primary_text_color) protected int primaryTextColor;

  @Inject CreatePostPresenter presenter;

  /**
   * Community IDs from step 1's extra. Null when the extra is missing, and passed on unchanged
   * both to the post and back to step 1.
   */
  private ArrayList<String> selectedCommunityIds;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.avon.android.canada.R.layout.layout_activity_create_post_content);

    ButterKnife.bind(this);

    setupToolbar(toolbar, false);
    toolbar.setBackgroundColor(Color.WHITE);

    navigationTitle.setTextColor(primaryTextColor);
    navigationTitle.setTranslatedText(R.string.title_navigation_discussions, -1);

    title.setTranslatedHint(R.string.label_enter_discussion_title, -1);
    content.setTranslatedHint(R.string.label_enter_discussion_content, -1);

    title.setListener(this);
    content.setListener(this);
    // Both fields report to the same onTextChanged, so each edit rechecks both texts, not only the
    // edited one.
    content.addTextChangedListener(this);
    title.addTextChangedListener(this);

    if (getIntent().hasExtra("selected_community_extra_id")) {
      selectedCommunityIds = getIntent().getStringArrayListExtra("selected_community_extra_id");
    }

    if (component != null) {
      component.inject(this);
      presenter.attachView(this);
    }
  }

  @OnClick(com.avon.android.canada.R.id.next_button)
  public void onNextClick() {

    // Ignores taps while either field is empty; this check uses the untrimmed text.
    if (TextUtils.isEmpty(title.getText()) || TextUtils.isEmpty(content.getText())) {
      return;
    }

    PostBody postBody = new PostBody();
    postBody.setCommunities(selectedCommunityIds);

    String postTitle = null;
    if(title.getText() != null){
      postTitle = title.getText().toString().trim();
    }

    if (postTitle != null){
      postBody.setTitle(postTitle);
    }

    String postContent = null;

    if(content.getText() != null){
      postContent = content.getText().toString().trim();
    }
    if (postContent != null){
      postBody.setBody(postContent);
    }

    // The button is hidden once the request is sent, so a second tap cannot send another. It
    // returns only when onTextChanged sees a later edit that leaves both fields filled.
    presenter.createPost(postBody);
    nextButton.setVisibility(View.GONE);
  }

  @Override public void onPostCreated(Post post) {
    // Clearing the fields fires onTextChanged with empty text, which keeps Next hidden.
    title.setText("");
    content.setText("");

    Intent intent = new Intent(this, PostDetailsActivity.class);
    intent.putExtra("created_post_extra", post);
    startActivity(intent);
    // Finishing leaves post details in place of this screen, so going back from there does not
    // return to the form.
    finish();
  }

  @Override public void showMessages(List messages) {
    MessageUtils.showMessages(this, messages);
  }

  @Override public void showMessage(String message, int duration) {
    MessageUtils.showMessage(this, message, duration);
  }

  @Override public void onError(String message) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

  /**
   * Required by LoadMoreListener; this screen has no paging, so it does nothing.
   */
  @Override public void onLoadMore() {}

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  /**
   * s is whichever field changed. For example, title "Hi" with empty content keeps Next hidden;
   * typing "a" into content makes both non-empty and shows it; clearing the title hides it again.
   */
  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (TextUtils.isEmpty(s)) {
      if (TextUtils.isEmpty(title.getText()) || TextUtils.isEmpty(content.getText())) {
        nextButton.setVisibility(View.GONE);
      }
    } else {
      if (!TextUtils.isEmpty(title.getText()) && !TextUtils.isEmpty(content.getText())) {
        nextButton.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {}

  /**
   * Delegates to the inherited onFocusLost whenever the window loses focus.
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

    if (!hasFocus) {
      onFocusLost();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    if (presenter != null) {
      presenter.detachView();
    }
  }

  /**
   * Replaces the default back behaviour. Step 1 finished itself, so it is started fresh with the
   * IDs and re-checks them when its communities load.
   */
  @Override public void onBackPressed() {
    Intent intent = new Intent(this, CreatePostStep1Activity.class);
    intent.putExtra("selected_community_extra_id", selectedCommunityIds);
    startActivity(intent);
    finish();
  }
}
