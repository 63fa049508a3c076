/*
 * Connects the views of a GlobalSearchScreen layout to the screen's fields and click handlers,
 * then undoes that connection on request. The constructor looks up each view by resource id under
 * a source view, casts it and assigns it to the screen. For each clickable view it also keeps a
 * private reference and attaches a debounced listener that forwards to a handler method on the
 * screen. Colors, a drawable and a string are then read from the source view's context. unbind
 * nulls the screen's view fields and detaches every listener, and it may run only once per
 * instance, after the constructor has completed.
 */
package com.evrinex.evrinex.core.search.view.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object as that interface and call
 * unbind at teardown without knowing the screen's fields.
 */
public class GlobalSearchScreen_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared as the first step of unbind; a null value is how a second
     * unbind call is detected.
     */
    private GlobalSearchScreen target;

    /**
     * Each of these fields keeps one view that received a click listener. The screen's own field
     * for that view is nulled in unbind before the listeners are detached, so the listeners are
     * reached through these fields instead. clearButtonRootView has no matching field on the
     * screen at all.
     */
    private View homeButtonView;
    private View userChipRootView;
    private View postChipRootView;
    private View communityChipRootView;
    private View taskChipRootView;
    private View badgeChipRootView;
    private View docChipRootView;
    private View faqChipRootView;
    private View seeAllTasksLabelView;
    private View seeAllBadgeLabelView;
    private View seeAllCommunityLabelView;
    private View seeAllUserLabelView;
    private View seeAllPostLabelView;
    private View seeAllDocLabelView;
    private View seeAllFaqLabelView;
    private View clearButtonRootView;

    /**
     * Precondition: every id looked up here must exist under source with a compatible type.
     * Otherwise ButterKnife's Utils throws IllegalStateException, using the description string to
     * name the field or method. Binding runs top to bottom, so a failure partway leaves the
     * earlier fields assigned and their listeners attached.
     */
    public GlobalSearchScreen_ViewBinding(final GlobalSearchScreen target, View source) {
        // Stored so unbind knows which screen to clear; the listeners below capture the parameter
        // itself, not this field.
        this.target = target;

        // Scratch variable reused for each clickable view: it is found once, cast into the
        // screen's field, saved in a private field for unbind, and then given a listener.
        View view;
        // findRequiredViewAsType combines lookup and cast in one call; it is used for views that
        // need no listener.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchBarRoot = Utils.findRequiredViewAsType(source, R.id.search_bar_root, "field 'searchBarRoot'", RelativeLayout.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", TranslatableEditText.class);
        // The description names both the field and the handler, so a missing icon_home is reported
        // with both in the error message.
        view = Utils.findRequiredView(source, R.id.icon_home, "field 'homeButton' and method 'onHomeClick'");
        // castView is given the view already found, so a wrong type is reported against the id and
        // field without a second lookup.
        target.homeButton = Utils.castView(view, R.id.icon_home, "field 'homeButton'", ImageView.class);
        homeButtonView = view;
        // DebouncingOnClickListener runs doClick only while its shared enabled flag is set. It
        // then clears the flag and posts a re-enable to the main thread. A fast double tap
        // therefore calls onHomeClick once, and because the flag is static across all such
        // listeners, it also briefly blocks taps on every other debounced view here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the constructor's final parameter captured by this anonymous class,
                // not this.target. Nulling the binding's field in unbind does not stop this call;
                // only removing the listener does.
                target.onHomeClick();
            }
        });
        target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", ImageView.class);
        // progressBar is bound as a ShimmerFrameLayout, so screen code that treats it as a plain
        // ProgressBar would fail at this cast.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ShimmerFrameLayout.class);
        target.searchResults = Utils.findRequiredViewAsType(source, R.id.search_results, "field 'searchResults'", LinearLayout.class);
        target.emptyContentRoot = Utils.findRequiredViewAsType(source, R.id.empty_content_root, "field 'emptyContentRoot'", RelativeLayout.class);
        target.emptyContentImage = Utils.findRequiredViewAsType(source, R.id.empty_content_image, "field 'emptyContentImage'", ImageView.class);
        target.emptyContentTitle = Utils.findRequiredViewAsType(source, R.id.empty_content_title, "field 'emptyContentTitle'", TranslatableTextView.class);
        // The all chip root is bound without a listener, unlike the user, post, community, task,
        // badge, doc and FAQ chip roots below, so clicks on it are not routed to the screen from
        // here.
        target.allChipRoot = Utils.findRequiredViewAsType(source, R.id.all_chip_root, "field 'allChipRoot'", RelativeLayout.class);
        target.chipAll = Utils.findRequiredViewAsType(source, R.id.chip_all, "field 'chipAll'", TranslatableTextView.class);
        // The listener is attached to the chip's root container rather than to its text view
        // chipUser. Each chip below follows the same pattern.
        view = Utils.findRequiredView(source, R.id.user_chip_root, "field 'userChipRoot' and method 'onUserChipClick'");
        target.userChipRoot = Utils.castView(view, R.id.user_chip_root, "field 'userChipRoot'", RelativeLayout.class);
        userChipRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserChipClick();
            }
        });
        target.chipUser = Utils.findRequiredViewAsType(source, R.id.chip_user, "field 'chipUser'", TranslatableTextView.class);
        // The per-chip count views are plain TextView, while the chip labels are
        // TranslatableTextView; screen code that casts these fields must match.
        target.usersCount = Utils.findRequiredViewAsType(source, R.id.users_count, "field 'usersCount'", TextView.class);
        target.chipPost = Utils.findRequiredViewAsType(source, R.id.chip_post, "field 'chipPost'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.post_chip_root, "field 'postChipRoot' and method 'onPostChipClick'");
        target.postChipRoot = Utils.castView(view, R.id.post_chip_root, "field 'postChipRoot'", RelativeLayout.class);
        postChipRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPostChipClick();
            }
        });
        target.postCount = Utils.findRequiredViewAsType(source, R.id.post_count, "field 'postCount'", TextView.class);
        target.chipCommunity = Utils.findRequiredViewAsType(source, R.id.chip_community, "field 'chipCommunity'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.community_chip_root, "field 'communityChipRoot' and method 'onCommunityChipClick'");
        target.communityChipRoot = Utils.castView(view, R.id.community_chip_root, "field 'communityChipRoot'", RelativeLayout.class);
        communityChipRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommunityChipClick();
            }
        });
        target.communityCount = Utils.findRequiredViewAsType(source, R.id.community_count, "field 'communityCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_chip_root, "field 'taskChipRoot' and method 'onTaskChipClick'");
        target.taskChipRoot = Utils.castView(view, R.id.task_chip_root, "field 'taskChipRoot'", RelativeLayout.class);
        taskChipRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTaskChipClick();
            }
        });
        target.taskCount = Utils.findRequiredViewAsType(source, R.id.task_count, "field 'taskCount'", TextView.class);
        target.chipTask = Utils.findRequiredViewAsType(source, R.id.chip_task, "field 'chipTask'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.badge_chip_root, "field 'badgeChipRoot' and method 'onBadgeChipClick'");
        target.badgeChipRoot = Utils.castView(view, R.id.badge_chip_root, "field 'badgeChipRoot'", RelativeLayout.class);
        badgeChipRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBadgeChipClick();
            }
        });
        target.badgeCount = Utils.findRequiredViewAsType(source, R.id.badge_count, "field 'badgeCount'", TextView.class);
        target.chipBadge = Utils.findRequiredViewAsType(source, R.id.chip_badge, "field 'chipBadge'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.doc_chip_root, "field 'docChipRoot' and method 'onDocChipClick'");
        target.docChipRoot = Utils.castView(view, R.id.doc_chip_root, "field 'docChipRoot'", RelativeLayout.class);
        docChipRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDocChipClick();
            }
        });
        target.docCount = Utils.findRequiredViewAsType(source, R.id.doc_count, "field 'docCount'", TextView.class);
        target.chipDoc = Utils.findRequiredViewAsType(source, R.id.chip_doc, "field 'chipDoc'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.faq_chip_root, "field 'faqChipRoot' and method 'onFAQChipClick'");
        target.faqChipRoot = Utils.castView(view, R.id.faq_chip_root, "field 'faqChipRoot'", RelativeLayout.class);
        faqChipRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFAQChipClick();
            }
        });
        target.faqCount = Utils.findRequiredViewAsType(source, R.id.faq_count, "field 'faqCount'", TextView.class);
        target.chipFaq = Utils.findRequiredViewAsType(source, R.id.chip_faq, "field 'chipFaq'", TranslatableTextView.class);
        // Each result section binds the same set: a results container, a header title, a see-all
        // label with a handler, a see-all icon and a results parent. Only the label receives a
        // listener; the icon does not.
        target.taskResultsContainer = Utils.findRequiredViewAsType(source, R.id.task_results_container, "field 'taskResultsContainer'", LinearLayout.class);
        target.tasksHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tasks_header_title, "field 'tasksHeaderTitle'", TranslatableTextView.class);
        // A tap on the see-all label calls onSeeAllTaskClick; the matching see-all icon bound just
        // after it gets no listener of its own here.
        view = Utils.findRequiredView(source, R.id.see_all_tasks_label, "field 'seeAllTasksLabel' and method 'onSeeAllTaskClick'");
        target.seeAllTasksLabel = Utils.castView(view, R.id.see_all_tasks_label, "field 'seeAllTasksLabel'", TranslatableTextView.class);
        seeAllTasksLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeeAllTaskClick();
            }
        });
        target.seeAllTasksIcon = Utils.findRequiredViewAsType(source, R.id.see_all_tasks_icon, "field 'seeAllTasksIcon'", ImageView.class);
        target.taskResultsParent = Utils.findRequiredViewAsType(source, R.id.task_results_parent, "field 'taskResultsParent'", LinearLayout.class);
        target.badgeResultsContainer = Utils.findRequiredViewAsType(source, R.id.badge_results_container, "field 'badgeResultsContainer'", LinearLayout.class);
        target.badgeHeaderTitle = Utils.findRequiredViewAsType(source, R.id.badge_header_title, "field 'badgeHeaderTitle'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.see_all_badge_label, "field 'seeAllBadgeLabel' and method 'onSeeAllBadgeClick'");
        target.seeAllBadgeLabel = Utils.castView(view, R.id.see_all_badge_label, "field 'seeAllBadgeLabel'", TranslatableTextView.class);
        seeAllBadgeLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeeAllBadgeClick();
            }
        });
        target.seeAllBadgeIcon = Utils.findRequiredViewAsType(source, R.id.see_all_badge_icon, "field 'seeAllBadgeIcon'", ImageView.class);
        target.badgeResultsParent = Utils.findRequiredViewAsType(source, R.id.badge_results_parent, "field 'badgeResultsParent'", LinearLayout.class);
        target.communityResultsContainer = Utils.findRequiredViewAsType(source, R.id.community_results_container, "field 'communityResultsContainer'", LinearLayout.class);
        target.communityHeaderTitle = Utils.findRequiredViewAsType(source, R.id.community_header_title, "field 'communityHeaderTitle'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.see_all_community_label, "field 'seeAllCommunityLabel' and method 'onSeeAllCommunityClick'");
        target.seeAllCommunityLabel = Utils.castView(view, R.id.see_all_community_label, "field 'seeAllCommunityLabel'", TranslatableTextView.class);
        seeAllCommunityLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeeAllCommunityClick();
            }
        });
        target.seeAllCommunityIcon = Utils.findRequiredViewAsType(source, R.id.see_all_community_icon, "field 'seeAllCommunityIcon'", ImageView.class);
        target.communityResultsParent = Utils.findRequiredViewAsType(source, R.id.community_results_parent, "field 'communityResultsParent'", LinearLayout.class);
        target.userResultsContainer = Utils.findRequiredViewAsType(source, R.id.user_results_container, "field 'userResultsContainer'", LinearLayout.class);
        target.userHeaderTitle = Utils.findRequiredViewAsType(source, R.id.user_header_title, "field 'userHeaderTitle'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.see_all_user_label, "field 'seeAllUserLabel' and method 'onSeeAllUserClick'");
        target.seeAllUserLabel = Utils.castView(view, R.id.see_all_user_label, "field 'seeAllUserLabel'", TranslatableTextView.class);
        seeAllUserLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeeAllUserClick();
            }
        });
        target.seeAllUserIcon = Utils.findRequiredViewAsType(source, R.id.see_all_user_icon, "field 'seeAllUserIcon'", ImageView.class);
        target.userResultsParent = Utils.findRequiredViewAsType(source, R.id.user_results_parent, "field 'userResultsParent'", LinearLayout.class);
        target.postResultsContainer = Utils.findRequiredViewAsType(source, R.id.post_results_container, "field 'postResultsContainer'", LinearLayout.class);
        target.postHeaderTitle = Utils.findRequiredViewAsType(source, R.id.post_header_title, "field 'postHeaderTitle'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.see_all_post_label, "field 'seeAllPostLabel' and method 'onSeeAllPostClick'");
        target.seeAllPostLabel = Utils.castView(view, R.id.see_all_post_label, "field 'seeAllPostLabel'", TranslatableTextView.class);
        seeAllPostLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeeAllPostClick();
            }
        });
        target.seeAllPostIcon = Utils.findRequiredViewAsType(source, R.id.see_all_post_icon, "field 'seeAllPostIcon'", ImageView.class);
        target.postResultsParent = Utils.findRequiredViewAsType(source, R.id.post_results_parent, "field 'postResultsParent'", LinearLayout.class);
        target.docResultsContainer = Utils.findRequiredViewAsType(source, R.id.doc_results_container, "field 'docResultsContainer'", LinearLayout.class);
        target.docHeaderTitle = Utils.findRequiredViewAsType(source, R.id.doc_header_title, "field 'docHeaderTitle'", TranslatableTextView.class);
        // faqHeaderTitle is bound among the doc views. Each lookup searches source independently,
        // so the order does not change the result, but it does decide which missing id is reported
        // first.
        target.faqHeaderTitle = Utils.findRequiredViewAsType(source, R.id.faq_header_title, "field 'faqHeaderTitle'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.see_all_doc_label, "field 'seeAllDocLabel' and method 'onSeeAllDocClick'");
        target.seeAllDocLabel = Utils.castView(view, R.id.see_all_doc_label, "field 'seeAllDocLabel'", TranslatableTextView.class);
        seeAllDocLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeeAllDocClick();
            }
        });
        target.seeAllDocIcon = Utils.findRequiredViewAsType(source, R.id.see_all_doc_icon, "field 'seeAllDocIcon'", ImageView.class);
        target.docResultsParent = Utils.findRequiredViewAsType(source, R.id.doc_results_parent, "field 'docResultsParent'", LinearLayout.class);
        // These seven counter views use ids distinct from the *_count views bound with the chips,
        // so the screen holds two separate count views per category.
        target.taskCounter = Utils.findRequiredViewAsType(source, R.id.task_counter, "field 'taskCounter'", TextView.class);
        target.badgeCounter = Utils.findRequiredViewAsType(source, R.id.badge_counter, "field 'badgeCounter'", TextView.class);
        target.communityCounter = Utils.findRequiredViewAsType(source, R.id.community_counter, "field 'communityCounter'", TextView.class);
        target.postCounter = Utils.findRequiredViewAsType(source, R.id.post_counter, "field 'postCounter'", TextView.class);
        target.userCounter = Utils.findRequiredViewAsType(source, R.id.user_counter, "field 'userCounter'", TextView.class);
        target.docCounter = Utils.findRequiredViewAsType(source, R.id.doc_counter, "field 'docCounter'", TextView.class);
        target.faqCounter = Utils.findRequiredViewAsType(source, R.id.faq_counter, "field 'faqCounter'", TextView.class);
        target.faqResultsContainer = Utils.findRequiredViewAsType(source, R.id.faq_results_container, "field 'faqResultsContainer'", LinearLayout.class);
        target.faqResultsParent = Utils.findRequiredViewAsType(source, R.id.faq_results_parent, "field 'faqResultsParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.see_all_faq_label, "field 'seeAllFAQLabel' and method 'onSeeAllFAQClick'");
        target.seeAllFAQLabel = Utils.castView(view, R.id.see_all_faq_label, "field 'seeAllFAQLabel'", TranslatableTextView.class);
        seeAllFaqLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeeAllFAQClick();
            }
        });
        target.seeAllFAQIcon = Utils.findRequiredViewAsType(source, R.id.see_all_faq_icon, "field 'seeAllFAQIcon'", ImageView.class);
        // clear_button_root is bound only for its click. The description names just the method and
        // the screen gets no field for it, so clearButtonRootView is the only reference unbind can
        // use to remove the listener. clearButton, bound earlier, is a separate view with no
        // listener.
        view = Utils.findRequiredView(source, R.id.clear_button_root, "method 'onClearClick'");
        clearButtonRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });

        // Resources are read only after every view lookup has succeeded, and they come from the
        // source view's context, so they resolve against that view's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor returns a packed ARGB int, so these fields store values, not
        // resource ids, and need no release.
        target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
        target.gray60Color = ContextCompat.getColor(context, R.color.gray_color_opacity_60);
        target.white80Color = ContextCompat.getColor(context, R.color.white_opacity_80);
        target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        target.chipsBackgroundColor = ContextCompat.getColor(context, R.color.black_opacity_4);
        // Unlike the views, the colors, this drawable and the separator string are not reset by
        // unbind, so the screen still holds them afterwards.
        target.drawable = ContextCompat.getDrawable(context, R.drawable.arrow_big_back);
        // Resources.getString throws Resources.NotFoundException if the id has no value for the
        // current configuration, which would abort construction after all views were bound.
        target.separator = res.getString(R.string.point_separator);
    }

    /**
     * Releases everything the constructor attached to the screen. It must follow a completed
     * constructor, because every private view field is dereferenced without a null check.
     */
    @Override
    public void unbind() {
        // The field is copied to a local so it can be cleared immediately while the local is still
        // used to null the screen's fields.
        GlobalSearchScreen target = this.target;
        // A second call throws instead of silently doing nothing, so a double unbind in the
        // owner's teardown shows up as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before any other step means that even if a later step throws, a
        // repeated call reports the bindings as already cleared.
        this.target = null;

        // The order here does not matter, but each field set in the constructor must be listed. A
        // field missed here would keep its view reachable from the screen after unbind, and any
        // screen code that reads these fields after unbind sees null.
        target.parent = null;
        target.toolbar = null;
        target.searchBarRoot = null;
        target.searchBar = null;
        target.homeButton = null;
        target.clearButton = null;
        target.progressBar = null;
        target.searchResults = null;
        target.emptyContentRoot = null;
        target.emptyContentImage = null;
        target.emptyContentTitle = null;
        target.allChipRoot = null;
        target.chipAll = null;
        target.userChipRoot = null;
        target.chipUser = null;
        target.usersCount = null;
        target.chipPost = null;
        target.postChipRoot = null;
        target.postCount = null;
        target.chipCommunity = null;
        target.communityChipRoot = null;
        target.communityCount = null;
        target.taskChipRoot = null;
        target.taskCount = null;
        target.chipTask = null;
        target.badgeChipRoot = null;
        target.badgeCount = null;
        target.chipBadge = null;
        target.docChipRoot = null;
        target.docCount = null;
        target.chipDoc = null;
        target.faqChipRoot = null;
        target.faqCount = null;
        target.chipFaq = null;
        target.taskResultsContainer = null;
        target.tasksHeaderTitle = null;
        target.seeAllTasksLabel = null;
        target.seeAllTasksIcon = null;
        target.taskResultsParent = null;
        target.badgeResultsContainer = null;
        target.badgeHeaderTitle = null;
        target.seeAllBadgeLabel = null;
        target.seeAllBadgeIcon = null;
        target.badgeResultsParent = null;
        target.communityResultsContainer = null;
        target.communityHeaderTitle = null;
        target.seeAllCommunityLabel = null;
        target.seeAllCommunityIcon = null;
        target.communityResultsParent = null;
        target.userResultsContainer = null;
        target.userHeaderTitle = null;
        target.seeAllUserLabel = null;
        target.seeAllUserIcon = null;
        target.userResultsParent = null;
        target.postResultsContainer = null;
        target.postHeaderTitle = null;
        target.seeAllPostLabel = null;
        target.seeAllPostIcon = null;
        target.postResultsParent = null;
        target.docResultsContainer = null;
        target.docHeaderTitle = null;
        target.faqHeaderTitle = null;
        target.seeAllDocLabel = null;
        target.seeAllDocIcon = null;
        target.docResultsParent = null;
        target.taskCounter = null;
        target.badgeCounter = null;
        target.communityCounter = null;
        target.postCounter = null;
        target.userCounter = null;
        target.docCounter = null;
        target.faqCounter = null;
        target.faqResultsContainer = null;
        target.faqResultsParent = null;
        target.seeAllFAQLabel = null;
        target.seeAllFAQIcon = null;

        // Detaching each listener stops taps on views that are still attached from reaching the
        // screen. It also drops the reference from each view to the listener, which captures the
        // screen, so a retained view no longer keeps the screen alive.
        homeButtonView.setOnClickListener(null);
        homeButtonView = null;
        userChipRootView.setOnClickListener(null);
        userChipRootView = null;
        postChipRootView.setOnClickListener(null);
        postChipRootView = null;
        communityChipRootView.setOnClickListener(null);
        communityChipRootView = null;
        taskChipRootView.setOnClickListener(null);
        taskChipRootView = null;
        badgeChipRootView.setOnClickListener(null);
        badgeChipRootView = null;
        docChipRootView.setOnClickListener(null);
        docChipRootView = null;
        faqChipRootView.setOnClickListener(null);
        faqChipRootView = null;
        seeAllTasksLabelView.setOnClickListener(null);
        seeAllTasksLabelView = null;
        seeAllBadgeLabelView.setOnClickListener(null);
        seeAllBadgeLabelView = null;
        seeAllCommunityLabelView.setOnClickListener(null);
        seeAllCommunityLabelView = null;
        seeAllUserLabelView.setOnClickListener(null);
        seeAllUserLabelView = null;
        seeAllPostLabelView.setOnClickListener(null);
        seeAllPostLabelView = null;
        seeAllDocLabelView.setOnClickListener(null);
        seeAllDocLabelView = null;
        seeAllFaqLabelView.setOnClickListener(null);
        seeAllFaqLabelView = null;
        // The clear button root is reachable only through this field, so skipping this pair would
        // leave onClearClick wired after unbind.
        clearButtonRootView.setOnClickListener(null);
        clearButtonRootView = null;
    }
}
