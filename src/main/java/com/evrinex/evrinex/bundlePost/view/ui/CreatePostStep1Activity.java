/*
 * Lets the user pick one or more communities as the first step of writing a discussion post. After
 * injection, onCreate gives the adapter the activity's own communities list and asks the presenter
 * for page 1. The presenter answers through onCommunitiesLoaded, which re-checks any IDs passed
 * back from step 2. Adapter check callbacks and the select-all and deselect-all controls keep
 * selectedCommunities in step with each community's checked flag, and updateButtonVisibility
 * recomputes which controls show after every change. Next passes the selected IDs to step 2 and
 * closes this screen.
 */
package com.evrinex.evrinex.bundlePost.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArraySet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.community.model.Community;
import com.evrinex.evrinex.bundlePost.view.adapter.CreatePostCommunityAdapter;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseActivity;

import communitylistener.CommunityCheckListener;
import communitypresenter.CreatePostCommunitiesPresenter;
import contract.CommunityListener;
import app.util.MessageUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class CreatePostStep1Activity
    extends BaseActivity
    implements CommunityCheckListener, CommunityListener {

  @BindView(com.avon.android.canada.R.id.toolbar) protected Toolbar toolbar;

  @BindView(com.avon.android.canada.R.id.navigation_title)
  protected TranslatableTextView navigationTitle;

  @BindView(com.avon.android.canada.R.id.communities_list)
  protected RecyclerView communitiesList;

  @BindView(R.id.title) protected TranslatableTextView title;

  @BindView(com.avon.android.canada.R.id.select_all)
  protected TranslatableTextView selectAllLabel;

  @BindView(com.avon.android.canada.R.id.deselect_all)
  protected TranslatableTextView deselectAllLabel;

  @BindView(com.avon.android.canada.R.id.select_all_root) protected RelativeLayout selectAll;

  @BindView(com.avon.android.canada.R.id.deselect_all_root)
  protected RelativeLayout deselectAll;

  @BindView(com.avon.android.canada.R.id.next_button) protected RelativeLayout nextButton;

  @BindView(com.avon.android.canada.R.id.check_box) protected RelativeLayout checkbox;

  @BindView(com.avon.android.canada.R.id.check_box_icon) protected ImageView checkBoxIcon;

  @BindColor(R.color.primary_text_color) protected int primaryTextColor;

  @Inject CreatePostCommunitiesPresenter presenter;

  @Inject CreatePostCommunityAdapter communityAdapter;

  /**
   * Same list instance handed to the adapter in onCreate; select-all, deselect-all and the
   * preselection loop all walk it and flip the checked flags directly.
   */
  private List<Community> communities = new ArrayList<>();

  /**
   * Communities currently checked. Being a set, it does not count a community twice when it is
   * checked again or covered by select-all, so the size comparison in updateButtonVisibility stays
   * meaningful.
   */
  private Set<Community> selectedCommunities = new ArraySet<>();

  /**
   * IDs handed back by step 2 through the intent extra; stays null when no extra came, and then
   * the restoration loop is skipped.
   */
  private ArrayList<String> preselectedCommunityIds;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.avon.android.canada.R.layout.layout_activity_create_post_communities);

    // Binding must come before any view field below is touched, because until then those fields
    // are still null.
    ButterKnife.bind(this);

    setupToolbar(toolbar, false);
    toolbar.setBackgroundColor(Color.WHITE);

    navigationTitle.setTextColor(primaryTextColor);
    navigationTitle.setTranslatedText(R.string.title_navigation_discussions, -1);
    checkBoxIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

    ViewUtils.tintDrawable(checkbox.getBackground(), primaryColor, 1);

    // Without a component nothing is injected, so the adapter, labels and loading are all left
    // unset.
    if (component != null) {
      component.inject(this);

      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      communitiesList.setLayoutManager(linearLayoutManager);

      communityAdapter.setCommunities(communities);
      communityAdapter.setCommunityListener(this);
      communitiesList.setAdapter(communityAdapter);

      if (getIntent().hasExtra("selected_community_extra_id")) {
        preselectedCommunityIds = getIntent().getStringArrayListExtra("selected_community_extra_id");
      }

      title.setTranslatedText(R.string.description_create_post_step_1, -1);
      selectAllLabel.setTranslatedText(R.string.label_select_all, -1);
      deselectAllLabel.setTranslatedText(R.string.label_deselect_all, -1);

      presenter.attachView(this);
      // Requests the first page; the results arrive in onCommunitiesLoaded.
      presenter.loadCommunities(1);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    presenter.detachView();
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

  @Override public void onCommunitiesLoaded(List<Community> communities) {
    communityAdapter.addCommunities(communities);

    // Shown first, but updateButtonVisibility below may swap it for deselect-all if every
    // community ends up selected.
    selectAll.setVisibility(View.VISIBLE);
    // Restore the selection handed back from the next step
    if (preselectedCommunityIds != null) {
      // Matches each community's hydra ID against every preselected ID. For example, IDs [a, c]
      // over communities a, b, c check a and c and add both to the set.
      for (Community community : this.communities) {
        for (String preselectedCommunityId : preselectedCommunityIds) {
          if (community.getHydraId().equals(preselectedCommunityId)) {
            community.setChecked(true);
            selectedCommunities.add(community);
          }
        }
      }
    }
    updateButtonVisibility();
  }

  @Override public void onCommunityUnchecked(Community community) {
    selectedCommunities.remove(community);
    updateButtonVisibility();
  }

  /**
   * Adapter row callbacks update only the set; the controls are then refreshed from its new size.
   */
  @Override public void onCommunityChecked(Community community) {
    selectedCommunities.add(community);
    updateButtonVisibility();
  }

  @OnClick(com.avon.android.canada.R.id.next_button)
  public void onNextClick() {
    Intent intent = new Intent(this, CreatePostStep2Activity.class);
    ArrayList<String> communityIds = new ArrayList<>();
    // The ArraySet's iteration order decides the order of the IDs sent on; step 2 hands the same
    // list back here when the user goes back.
    for (Community selectedCommunity : selectedCommunities) {
      communityIds.add(selectedCommunity.getHydraId());
    }
    intent.putExtra("selected_community_extra_id", communityIds);
    startActivity(intent);
    // This screen is closed, so going back from step 2 recreates it from the extras instead of
    // resuming it.
    finish();
  }

  @OnClick(com.avon.android.canada.R.id.select_all_root) public void onSelectAllClick() {
    selectAll.setVisibility(View.GONE);
    deselectAll.setVisibility(View.VISIBLE);

    for (Community community : communities) {
      if (!community.isChecked()) community.setChecked(true);
    }
    // Checked flags were changed without the adapter being told per row, so it must redraw every
    // row.
    communityAdapter.notifyDataSetChanged();
    // Communities already in the set are not added twice, so the size ends equal to
    // communities.size() and deselect-all stays showing.
    selectedCommunities.addAll(communities);
    updateButtonVisibility();
  }

  @OnClick(com.avon.android.canada.R.id.deselect_all_root) public void onDeSelectAllClick() {
    selectAll.setVisibility(View.VISIBLE);
    deselectAll.setVisibility(View.GONE);

    selectedCommunities.clear();

    for (Community community : communities) {
      if (community.isChecked()) community.setChecked(false);
    }

    communityAdapter.notifyDataSetChanged();
    updateButtonVisibility();
  }

  /**
   * Derives both controls from the count alone. With 5 communities, 5 selected shows deselect-all
   * and 2 selected shows select-all; Next is hidden only when nothing is selected. An empty list
   * with nothing selected counts as all selected (0 == 0), so deselect-all shows and Next stays
   * hidden.
   */
  private void updateButtonVisibility() {
    if (selectedCommunities.size() == communities.size()) {
      selectAll.setVisibility(View.GONE);
      deselectAll.setVisibility(View.VISIBLE);

    } else {
      selectAll.setVisibility(View.VISIBLE);
      deselectAll.setVisibility(View.GONE);
    }
    if (selectedCommunities.size() == 0) {
      nextButton.setVisibility(View.GONE);
    } else {
      nextButton.setVisibility(View.VISIBLE);
    }
  }
}
