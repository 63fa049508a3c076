/*
 * Feeds a RecyclerView of discussion posts. Each row shows the author, time, title, an HTML
 * preview in a web view, and comment, like and flag counts, with a flagged layout replacing the
 * default one for flagged posts. Holders are set up once at creation from the configured brand
 * color and the permission checks, which can hide the flag, like and comment controls. bind then
 * fills in each post's data, passing its content through ContentProcessor, Jsoup, HtmlUtils and,
 * when enabled, translation before WebViewLoader renders it. A row click, or a finger lifted on
 * the preview, sends the post id and position to the listener set by setPostListener.
 */
package com.evrinex.evrinex.bundlePost.view.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.post.model.Post;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.translate.manager.TranslationManager;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.evrinex.core.common.customs.views.ExtendedWebView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;

import de.hdodenhof.circleimageview.CircleImageView;

import post.PostListener;
import app.util.ContentProcessor;
import app.util.DateFormatter;
import app.util.DimensionUtils;
import utils.HtmlUtils;
import utils.WebViewLoader;

import java.util.List;

import translation.TranslationChecks;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class PostAdapter extends RecyclerView.Adapter {

    private List<Post> posts;
    private ConfigurationManager configurationManager;
    private final PermissionManager permissionManager;
    private final DateFormatter dateFormatter;
    private final ContentProcessor contentProcessor;
    private TranslationManager translationManager;
    private PostListener postListener;

    /**
     * Injected collaborators are used by every holder. The post list and the listener are supplied
     * afterwards through setPosts and setPostListener.
     */
    PostAdapter(PermissionManager permissionManager, ConfigurationManager configurationManager, DateFormatter dateFormatter, ContentProcessor contentProcessor, final TranslationManager translationManager) {
        this.configurationManager = configurationManager;
        this.permissionManager = permissionManager;
        this.dateFormatter = dateFormatter;
        this.contentProcessor = contentProcessor;
        this.translationManager = translationManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discussion, parent, false);
        return new PostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        postViewHolder.bind(posts.get(position));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Stores the caller's list reference without notifying the RecyclerView. getItemCount and
     * binding require this to be called first.
     */
    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public void setPostListener(PostListener postListener) {
        this.postListener = postListener;
    }

    /**
     * New posts are appended, so the inserted range starts at the old size. For example, 10
     * existing and 4 new posts give size 14, start 10 and count 4. If both lists are empty, the
     * else branch reports zero items at 0.
     */
    public void addPosts(List<Post> items) {
        posts.addAll(items);
        int size = posts.size();
        if (size > 0) {
            notifyItemRangeInserted(size - items.size(), items.size());
        } else {
            notifyItemRangeInserted(0, items.size());
        }
    }

    class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

        @BindView(R.id.header_root)
        RelativeLayout headerRoot;

        @BindView(R.id.header_title)
        TranslatableTextView header;

        @BindView(R.id.author_avatar)
        CircleImageView authorAvatar;

        @BindView(R.id.author_name)
        TextView authorName;

        @BindView(R.id.post_timestamp)
        TextView postTimestamp;

        @BindView(R.id.discussions_title)
        TextView title;

        @BindView(R.id.discussion_content_preview)
        ExtendedWebView discussionContent;

        @BindView(R.id.comments_icon)
        ImageView commentsIcon;

        @BindView(R.id.comments_count)
        TextView commentsCount;

        @BindView(R.id.likes_icon)
        ImageView likeIcon;

        @BindView(R.id.likes_count)
        TextView likesCount;

        @BindView(R.id.details_button)
        TranslatableTextView detailsButton;

        @BindView(R.id.gradient)
        ImageView gradient;

        @BindView(R.id.flag_icon)
        ImageView flagIcon;

        @BindView(R.id.flag_count)
        TextView flagCount;

        @BindView(R.id.default_view)
        LinearLayout defaultView;

        @BindView(R.id.flagged_view)
        LinearLayout flaggedView;

        @BindView(R.id.flagged_title)
        TranslatableTextView flaggedTitle;

        @BindView(R.id.flagged_description)
        TranslatableTextView flaggedDescription;

        /**
         * These four drawables are loaded by numeric resource id. The constructor mutates each one
         * before tinting, so their color filters stay local to this holder.
         */
        @BindDrawable(2131231018)
        Drawable activeLikeIcon;

        @BindDrawable(2131231017)
        Drawable defaultIcon;

        @BindDrawable(2131230942)
        Drawable defaultFlagIcon;

        @BindDrawable(2131230943)
        Drawable activeFlagIcon;

        public PostViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            // The header text is the same for every row, so it is set once per holder. bind only
            // toggles headerRoot's visibility.
            header.setTranslatableText(R.string.title_navigation_discussions, -1);

            // Configures the preview web view: 14 as default font size, JavaScript on, a
            // transparent background, and a maximum height of 250 dp. It is not a scroll
            // container, and touches go to this holder's onTouch so a tap on the content opens the
            // post.
            discussionContent.getSettings().setDefaultFontSize(14);
            discussionContent.getSettings().setJavaScriptEnabled(true);
            discussionContent.setBackgroundColor(Color.TRANSPARENT);
            discussionContent.setMaxHeight(DimensionUtils.dpToPx(250));
            discussionContent.setScrollContainer(false);
            discussionContent.setOnTouchListener(this);

            // Builds a top-to-bottom fade from transparent to white and sets it as the gradient
            // view's background.
            final int gradientColors[] = new int[2];
            gradientColors[0] = Color.TRANSPARENT;
            gradientColors[1] = Color.WHITE;
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
            gradient.setBackground(gradientDrawable);

            // The constructor reads the configuration and its brand color string with no null
            // check. Color.parseColor throws if the string is not a valid color.
            final Configuration configuration = configurationManager.getConfiguration();
            configuration.getConfig();
            int brandColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());

            // mutate gives each drawable its own state. Tinting the active like and flag icons
            // then does not carry over to other drawables loaded from the same resources.
            defaultIcon.mutate();
            activeLikeIcon.mutate();
            activeLikeIcon.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

            defaultFlagIcon.mutate();
            activeFlagIcon.mutate();
            activeFlagIcon.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

            // Index 2 of the relative compound drawables is the end drawable. This call requires
            // the details button layout to define one.
            detailsButton.getCompoundDrawablesRelative()[2].setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
            detailsButton.setTextColor(brandColor);
            detailsButton.setTranslatableText(R.string.label_details, -1);

            flaggedTitle.setTranslatableText(R.string.label_flagged_discussion, -1);
            flaggedDescription.setTranslatableText(R.string.label_you_flagged_discussion, -1);

            // Permissions are checked once per holder. bind never changes these controls'
            // visibility, so a control hidden here stays hidden while the holder lives.
            if (!permissionManager.isFlagEnable()) {
                flagIcon.setVisibility(View.GONE);
                flagCount.setVisibility(View.GONE);
            }
            if (!permissionManager.isLikePostEnable()) {
                likeIcon.setVisibility(View.GONE);
                likesCount.setVisibility(View.GONE);
            }
            if (!permissionManager.isCommentsEnabled()) {
                commentsCount.setVisibility(View.GONE);
                commentsIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Resolves the post from the holder's current adapter position and passes its id with that
         * position to the listener. The listener must already be set.
         */
        private void openPost() {
            int position = getAdapterPosition();
            Post post = posts.get(position);
            postListener.onPostClicked(post.getId(), position);
        }

        public void bind(Post item) {
            if (item != null) {
                // Both branches set the header visibility, so a recycled holder never keeps the
                // previous post's header state.
                if (item.isHeaderEnabled()) {
                    headerRoot.setVisibility(View.VISIBLE);
                } else {
                    headerRoot.setVisibility(View.GONE);
                }
                String url = item.getAuthor().getAvatar();
                ImageLoaderKt.load(url, authorAvatar, authorAvatar.getLayoutParams().width, authorAvatar.getLayoutParams().height);
                authorName.setText(item.getAuthor().getFullName());

                // The creation timestamp is parsed to a long and then formatted for display, both
                // by the injected dateFormatter.
                long date = dateFormatter.parse(item.getCreatedAt());
                postTimestamp.setText(dateFormatter.format(date));

                title.setText(item.getTitle());

                // The processor is shared by all holders, so the 40 limit is set again before each
                // process call.
                contentProcessor.setMaxLength(40);
                // The content is processed as a string, parsed into a Jsoup Document, processed
                // again as a document, and then turned into HTML by HtmlUtils using the item
                // view's context.
                Document content = Jsoup.parse(contentProcessor.process(item.getContent()));
                contentProcessor.processDocument(content);
                String postText = HtmlUtils.getHtmlContent(content, itemView.getContext());
                String translatedPost = null;

                final TranslationChecks translationChecks = TranslationChecks.INSTANCE;
                // A translated version replaces postText only when translation is enabled and
                // translateContent returns a non-null value. Otherwise the untranslated HTML is
                // loaded.
                if (translationChecks.isTranslationEnabled(translationManager)) {
                    translatedPost = contentProcessor.translateContent(postText);
                }

                WebViewLoader.load(discussionContent, translatedPost != null ? translatedPost : postText, "text/html; charset=utf-8", "UTF-8");

                commentsCount.setText(String.valueOf(item.getCommentsCount()));
                likesCount.setText(String.valueOf(item.getLikesCount()));

                // Switches between the brand-tinted and the default like icon, so a recycled row
                // always shows the current post's like state.
                if (item.isLiked()) {
                    likeIcon.setImageDrawable(activeLikeIcon);
                } else {
                    likeIcon.setImageDrawable(defaultIcon);
                }

                int flagCountInt = item.getFlagsCount();
                flagCount.setText(String.valueOf(flagCountInt));

                // Flagged posts get the active flag icon as background, and the flagged view takes
                // the place of the default view. Both branches set both views' visibility, so
                // recycled rows reset correctly.
                if (item.isFlagged()) {
                    flagIcon.setBackground(activeFlagIcon);
                    flaggedView.setVisibility(View.VISIBLE);
                    defaultView.setVisibility(View.GONE);
                } else {
                    flagIcon.setBackground(defaultFlagIcon);
                    flaggedView.setVisibility(View.GONE);
                    defaultView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            this.openPost();
        }

        // A tap on the content preview opens the post like a click on the item.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_UP opens the post, so one tap triggers openPost once. Returning true for
            // every event consumes all touches on the preview, so the web view's own touch
            // handling never receives them. performClick runs any click handling attached to the
            // touched view.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                this.openPost();
                v.performClick();
            }
            return true;
        }
    }
}
