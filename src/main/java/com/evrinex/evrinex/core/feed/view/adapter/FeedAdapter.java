/*
 * Shows a RecyclerView list of activity-feed entries, each inflated from item_feed. Each holder
 * maps an entry's type string to a sentence by filling placeholders in a template, either one the
 * host supplied through a setter or a bundled string. It wraps names and titles in bold tags and
 * passes the result through a ContentProcessor. It also picks an icon tint and background circle
 * and formats the creation time. Tapping the avatar or the content opens a profile, task, post or
 * badge screen. setFeedItems must run before the RecyclerView asks for the count, and
 * setFragmentManager before any badge entry is tapped.
 */
package com.evrinex.evrinex.core.feed.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.feed.model.FeedItem;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.translate.manager.TranslationManager;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.evrinex.bundlePost.view.ui.PostDetailsActivity;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.profile.view.ui.ProfileScreen;
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ContentProcessor;
import app.util.DateFormatter;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import badges.BadgeDetailsDialog;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final DateFormatter dateFormatter;
    private final TranslationManager translationManager;
    private final PermissionManager permissionManager;

    private final LayoutInflater inflater;
    /**
     * Stored by reference; appendItems adds to this same list, so the caller's list must be
     * mutable and is changed in place.
     */
    private List<FeedItem> feedItems;
    private final ConfigurationManager configurationManager;
    /**
     * Used only to show the badge dialog; it stays null until setFragmentManager is called.
     */
    private FragmentManager fragmentManager;
    /**
     * Every template field starts null, and bind falls back to the matching bundled default string
     * per entry type while it is null.
     */
    private String postCreatedTemplate;
    private String taskStartedTemplate;
    private String levelTemplate;
    private String taskPointsTemplate;
    private String badgeTemplate;
    private String completedTaskTemplate;
    private String taskCommentTemplate;
    private String postCommentTemplate;


    FeedAdapter(Context context, ConfigurationManager configurationManager, DateFormatter dateFormatter,
                TranslationManager translationManager, PermissionManager permissionManager) {
        this.context = context;
        // The inflater is fetched once here and reused for every holder created.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.configurationManager = configurationManager;
        this.dateFormatter = dateFormatter;
        this.translationManager = translationManager;
        this.permissionManager = permissionManager;
    }

    private List<FeedItem> getFeedItems() {
        return feedItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FeedViewHolder) holder).bind(getFeedItems().get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_feed, parent, false);
        return new FeedViewHolder(view);
    }

    public void setBadgeTemplate(String badgeTemplate) {
        this.badgeTemplate = badgeTemplate;
    }

    public void setCompletedTaskTemplate(String completedTaskTemplate) {
        this.completedTaskTemplate = completedTaskTemplate;
    }

    public void setFeedItems(List<FeedItem> feedItems) {
        this.feedItems = feedItems;
    }

    public void setPostCommentTemplate(String postCommentTemplate) {
        this.postCommentTemplate = postCommentTemplate;
    }

    public void setTaskCommentTemplate(String taskCommentTemplate) {
        this.taskCommentTemplate = taskCommentTemplate;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setLevelTemplate(String levelTemplate) {
        this.levelTemplate = levelTemplate;
    }

    public void setPostCreatedTemplate(String postCreatedTemplate) {
        this.postCreatedTemplate = postCreatedTemplate;
    }

    public void setTaskStartedTemplate(String taskStartedTemplate) {
        this.taskStartedTemplate = taskStartedTemplate;
    }

    public void setTaskPointsTemplate(String taskPointsTemplate) {
        this.taskPointsTemplate = taskPointsTemplate;
    }

    @Override
    public int getItemCount() {
        // Dereferences the list directly, so calling this before setFeedItems fails.
        return getFeedItems().size();
    }

    public void appendItems(List<FeedItem> items) {
        feedItems.addAll(items);
        // Read after addAll, so despite its name this is the new total size. Example: 10 existing
        // plus 5 appended gives 15, and the first argument below is 15 - 5 = 10, the index of the
        // first new item, with count 5.
        int oldItemCount = feedItems.size();
        int appendingItemCount = items.size();

        // notify the range of the appended items
        if (oldItemCount > 0)
            A(oldItemCount - appendingItemCount, appendingItemCount);
        else {
            // Reached only when the list is still empty after appending, so both arguments are 0.
            A(0, appendingItemCount);
        }
    }

    /**
     * Non-static inner class, so every holder reads the adapter's templates, managers, context and
     * current list.
     */
    class FeedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_root)
        RelativeLayout mainRoot;
        @BindView(R.id.empty_view)
        View emptyView;
        @BindView(R.id.feed_avatar)
        CircleImageView avatar;
        @BindView(R.id.feed_icon)
        CircleImageView icon;
        @BindView(R.id.creation_time)
        TextView creationTime;
        @BindView(R.id.feed_content)
        TextView content;
        @BindView(R.id.extra_icon_root)
        RelativeLayout extraIconBackground;
        @BindString(R.string.placeholder_user_name_link)
        String userNamePlaceholder;
        @BindString(R.string.placeholder_level_title)
        String levelTitlePlaceholder;
        @BindString(R.string.placeholder_points_count)
        String pointCountPlaceholder;
        @BindString(R.string.placeholder_task_link_camel)
        String taskTitlePlaceholder;
        @BindString(R.string.placeholder_badge_title)
        String badgeTitlePlaceholder;
        @BindString(R.string.placeholder_comment_body)
        String commentBodyPlaceholder;
        @BindString(R.string.placeholder_post_title_link)
        String postTitlePlaceholder;
        @BindColor(R.color.kpi_color)
        int kpiColor;
        @BindDrawable(R.drawable.feed_icon_green_circle)
        Drawable feedGreenCircleBackground;
        @BindDrawable(R.drawable.feed_icon_white_circle)
        Drawable feedWhiteCircleBackground;
        @BindDrawable(R.drawable.feed_icon_white_circle)
        Drawable levelWhiteCircleBackground;
        @BindString(R.string.ext_badge_feed_badge_awarded_description)
        String defaultFeedBadge;
        @BindString(R.string.ext_post_feed_post_created_description)
        String defaultFeedPost;
        @BindString(R.string.ext_task_feed_task_completed_points_description)
        String defaultFeedTask;
        @BindString(R.string.ext_task_feed_task_started_description)
        String defaultFeedTaskStarted;
        @BindString(R.string.notification_user_commented_on_the_task)
        String defaultFeedCommentTask;
        @BindString(R.string.notification_user_commented_on_the_post)
        String defaultFeedCommentPost;
        @BindString(R.string.ext_level_feed_level_achieved_description)
        String defaultFeedLevel;
        @BindString(R.string.feed_filter_task_completed)
        String defaultCompletedTask;

        /**
         * Stays 0 when no configuration exists, so brand tinting then uses colour value 0.
         */
        private int brandColor;
        private ContentProcessor feedTextFormatter;
        private Drawable defaultIconBackground;

        FeedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Captured from the layout before any bind replaces it, so badge entries can restore
            // the original background on a recycled view.
            defaultIconBackground = extraIconBackground.getBackground();
            // mutate() gives this instance its own state, so tinting it white does not change
            // other drawables loaded from the same resource.
            feedWhiteCircleBackground.mutate();
            ViewUtils.setDrawableColor(feedWhiteCircleBackground, Color.WHITE);
            // Left untinted; bind uses it as the base for each level's own colour.
            levelWhiteCircleBackground.mutate();
            Configuration configuration = configurationManager.getConfiguration();
            if (configuration != null) {
                // Color.parseColor throws on a malformed colour string, so a bad configuration
                // value fails holder creation.
                brandColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
                int successColor = Color.parseColor(configuration.getConfig().getParameters().getColorSuccess().getValue());
                // SRC_ATOP paints the success colour over the drawable's existing pixels, keeping
                // its circular shape.
                feedGreenCircleBackground.setColorFilter(successColor, PorterDuff.Mode.SRC_ATOP);
            }

            feedTextFormatter = new ContentProcessor(context, configurationManager, translationManager);
        }

        void bind(FeedItem feedItem) {
            // A null or empty entry swaps to the empty placeholder view; there is no early return,
            // so the else branch handles it.
            if (feedItem != null && !feedItem.isEmpty()) {
                mainRoot.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                String avatarUrl = feedItem.getUser().getAvatar();
                ImageLoaderKt.loadImage(avatarUrl, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);
                String contentText = null;
                // Built once and reused by every type branch, so the user's name always appears in
                // bold tags.
                String userName = "<b>".concat(feedItem.getUser().getFullName()).concat("</b>");

                // Holders are recycled, so each branch resets icon visibility, colour filter and
                // background. An unrecognised type sets none of these and leaves contentText null,
                // so the previous entry's text and icon stay visible.
                switch (feedItem.getType()) {
                    case "ext.badge.awarded":
                        contentText = badgeTemplate == null ? defaultFeedBadge : badgeTemplate;
                        // String.replace substitutes every occurrence, so a placeholder repeated
                        // in a template is filled at each spot.
                        contentText = contentText.replace(userNamePlaceholder, userName)
                                .replace(badgeTitlePlaceholder, "<b>".concat(feedItem.getBadge().getTitle()).concat("</b>"));
                        icon.setVisibility(View.VISIBLE);
                        // Cancels any Picasso load still pending for this view, so an image from
                        // an earlier bind cannot arrive after this one.
                        Picasso.get().cancelRequest(icon);
                        if (feedItem.getBadge().getUnlockedImage() != null) {
                            ImageLoaderKt.loadImage(feedItem.getBadge().getUnlockedImage(), icon,
                                    ViewUtils.dpToPx(24),
                                    ViewUtils.dpToPx(24));
                        } else {
                            // Clears the recycled icon when the badge has no unlocked image,
                            // rather than leaving the previous one.
                            icon.setImageDrawable(null);
                        }
                        extraIconBackground.setBackground(defaultIconBackground);
                        // Removes the tint that other branches apply, so badge artwork shows in
                        // its own colours.
                        icon.clearColorFilter();
                        break;
                    case "ext.level.achieved":
                        contentText = levelTemplate == null ? defaultFeedLevel : levelTemplate;
                        contentText = contentText.replace(userNamePlaceholder, userName)
                                .replace(levelTitlePlaceholder, "<b>".concat(feedItem.getUserLevel().getTitle()).concat("</b>"));
                        icon.setVisibility(View.VISIBLE);
                        icon.setColorFilter(Color.WHITE);
                        Picasso.get().load(2131231168).into(icon);
                        // The level's colour string is parsed per bind, and the shared level
                        // drawable is tinted with it to make the background.
                        extraIconBackground.setBackground(ViewUtils.createTintedDrawable(levelWhiteCircleBackground,
                                Color.parseColor(feedItem.getUserLevel().getColor()), 1));
                        break;
                    case "ext.post.created":
                        contentText = postCreatedTemplate == null ? defaultFeedPost : postCreatedTemplate;
                        contentText = contentText.replace(userNamePlaceholder, userName)
                                .replace(postTitlePlaceholder, "<b>".concat(feedItem.getDiscussion().getTitle()).concat("</b>"));
                        icon.setVisibility(View.VISIBLE);
                        Picasso.get().load(2131231165).into(icon);
                        icon.setColorFilter(brandColor);
                        extraIconBackground.setBackground(feedWhiteCircleBackground);
                        break;
                    case "ext.task.started":
                        icon.setVisibility(View.VISIBLE);
                        Picasso.get().load(2131231166).into(icon);
                        icon.setColorFilter(brandColor);
                        extraIconBackground.setBackground(feedWhiteCircleBackground);
                        contentText = taskStartedTemplate == null ? defaultFeedTaskStarted : taskStartedTemplate;
                        contentText = contentText.replace(userNamePlaceholder, userName)
                                .replace(taskTitlePlaceholder, "<b>".concat(feedItem.getUserTask().getTitle()).concat("</b>"));
                        break;
                    case "ext.task.completed":
                        icon.setVisibility(View.VISIBLE);
                        Picasso.get().load(2131231163).into(icon);
                        icon.setColorFilter(Color.WHITE);

                        extraIconBackground.setBackground(feedGreenCircleBackground);

                        // Unlike the other branches this one uses no placeholders: the label is
                        // lowercased and concatenated. Example: "<b>Name</b>" + " " + "task
                        // completed" + " " + "<b>Title</b>".
                        String completed = completedTaskTemplate == null ? defaultCompletedTask : completedTaskTemplate;
                        completed = completed.toLowerCase();
                        contentText = userName.concat(" ").concat(completed).concat(" ")
                                .concat("<b>".concat(feedItem.getUserTask().getTitle()).concat("</b>"));
                        break;
                    case "ext.post.comment.created":
                        contentText = postCommentTemplate == null ? defaultFeedCommentPost : postCommentTemplate;
                        contentText = contentText.replace(userNamePlaceholder, userName)
                                .replace(commentBodyPlaceholder, "")
                                .replace(postTitlePlaceholder, "<b>".concat(feedItem.getComment().getPost().getTitle()).concat("</b>"));
                        icon.setVisibility(View.VISIBLE);
                        icon.setColorFilter(brandColor);
                        Picasso.get().load(2131231164).into(icon);
                        extraIconBackground.setBackground(feedWhiteCircleBackground);
                        break;
                    case "ext.task.comment.created":
                        contentText = taskCommentTemplate == null ? defaultFeedCommentTask : taskCommentTemplate;
                        contentText = contentText.replace(userNamePlaceholder, userName)
                                .replace(commentBodyPlaceholder, "")
                                .replace(taskTitlePlaceholder, "<b>".concat(feedItem.getComment().getTask().getTitle()).concat("</b>"));
                        icon.setVisibility(View.VISIBLE);
                        icon.setColorFilter(brandColor);
                        Picasso.get().load(2131231164).into(icon);
                        extraIconBackground.setBackground(feedWhiteCircleBackground);
                        break;
                    case "ext.task.task_completion_points":
                        // Points are turned into a decimal string to fill the points placeholder.
                        // Example: 50 awarded makes every occurrence of that placeholder read
                        // "50".
                        String points = String.valueOf(feedItem.getUserTask().getPointsAwarded());
                        contentText = taskPointsTemplate == null ? defaultFeedTask : taskPointsTemplate;
                        contentText = contentText.replace(userNamePlaceholder, userName)
                                .replace(pointCountPlaceholder, points)
                                .replace(taskTitlePlaceholder, "<b>".concat(feedItem.getUserTask().getTitle()).concat("</b>"));
                        icon.setVisibility(View.VISIBLE);
                        Picasso.get().load(2131230899).into(icon);
                        icon.setColorFilter(kpiColor);
                        extraIconBackground.setBackground(feedWhiteCircleBackground);
                        break;
                }

                // Content is only overwritten when a branch produced text.
                if (contentText != null) {
                    content.setText(feedTextFormatter.process(contentText));
                }

                // The raw timestamp is parsed and then reformatted for display; a null or
                // unparseable value is handled, or not, by DateFormatter.
                String creationTimeValue = dateFormatter.format(DateFormatter.parse(feedItem.getCratedAt()));
                creationTime.setText(creationTimeValue);
            } else {
                mainRoot.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.feed_avatar)
        void onAvatarClick() {
            // If n() returns NO_POSITION the tap is dropped before the list is indexed.
            if (n() == RecyclerView.NO_POSITION) {
                return;
            }
            // Without the read-other-profile permission the tap does nothing.
            if (permissionManager.canReadOtherProfile()) {
                int userId = getFeedItems().get(n()).getUser().getUserId();
                Intent intent = new Intent(context, ProfileScreen.class);
                intent.putExtra("user_id_extra", userId);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

        @OnClick(R.id.content_root)
        void onContentClick() {
            if (n() == RecyclerView.NO_POSITION) {
                return;
            }
            // The entry is read at tap time, so it reflects the list as it is now, not as it was
            // at bind.
            FeedItem item = getFeedItems().get(n());
            Intent intent;
            int targetId;
            switch (item.getType()) {
                case "ext.badge.awarded":
                    // The dialog gets a one-element list and selected position 0, which points at
                    // that only element, this entry's badge.
                    ArrayList badges = new ArrayList<>();
                    badges.add(item.getBadge());

                    BadgeDetailsDialog dialogFragment = new BadgeDetailsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("selected_report_position", 0);
                    bundle.putSerializable("badge_list_extra", badges);
                    dialogFragment.setArguments(bundle);

                    // fragmentManager must already be set, or showing the dialog fails.
                    dialogFragment.show(fragmentManager, "badge_details_fragment");
                    break;
                case "ext.task.started":
                case "ext.task.completed":
                case "ext.task.task_completion_points":
                    // All three task types open the same details screen, keyed by the task id
                    // nested inside the user task.
                    targetId = getFeedItems().get(n()).getUserTask().getTask().getId();
                    intent = new Intent(context, UserTaskDetailsScreen.class);
                    intent.putExtra("selected_task_extra_id", targetId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case "ext.task.comment.created":
                    // Task comments take the task id from the comment instead of from a user task.
                    targetId = getFeedItems().get(n()).getComment().getTask().getId();
                    intent = new Intent(context, UserTaskDetailsScreen.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("selected_task_extra_id", targetId);
                    context.startActivity(intent);
                    break;
                case "ext.level.achieved":
                    // Level entries have no destination, so a tap is ignored; unlisted types fall
                    // through the switch the same way.
                    break;
                case "ext.post.created":
                    targetId = getFeedItems().get(n()).getDiscussion().getId();
                    intent = new Intent(context, PostDetailsActivity.class);
                    intent.putExtra("selected_post_extra_id", targetId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case "ext.post.comment.created":
                    // Post comments reach the post through the comment, where post-created entries
                    // use the discussion's id.
                    targetId = item.getComment().getPost().getId();
                    intent = new Intent(context, PostDetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("selected_post_extra_id", targetId);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
