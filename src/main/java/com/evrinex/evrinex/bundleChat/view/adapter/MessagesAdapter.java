/*
 * Supplies chat message rows to a RecyclerView from a list given by the caller, and picks a row
 * layout by whether the current user sent the message. Each holder sizes and tints its views once
 * when it is created, based on screen width, the configured brand color and the like permission.
 * bind then fills those views from a Message. A tap on like marks the message disabled, tells the
 * listener, and flips the liked state and count at once; markAsLiked or markAsUnliked later set
 * the final state and clear the disabled flag. setMessages must run before the list is shown,
 * because every count and lookup reads that list.
 */
package com.evrinex.evrinex.bundleChat.view.adapter;

import chat.MessageEditorListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.chat.model.Message;
import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.user.model.User;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.data.user.manager.UserManager;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DimensionUtils;

import java.util.List;

import org.jsoup.Jsoup;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder> {

    private final Context context;
    private List<Message> messages;
    /**
     * Stays 0 when getCurrentUser returns null; getItemViewType compares sender ids against it.
     */
    private int currentUserId;
    private MessageEditorListener listener;
    private final PermissionManager permissionManager;
    private final ConfigurationManager configurationManager;

    /**
     * The current user is read only here, so a later change of user does not reach this adapter.
     */
    MessagesAdapter(Context context, UserManager userManager, ConfigurationManager configurationManager, PermissionManager permissionManager) {
        this.context = context;
        this.configurationManager = configurationManager;
        this.permissionManager = permissionManager;

        User user = userManager.getCurrentUser();
        if (user != null) {
            currentUserId = user.getUserId();
        }
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // View type 2: message received from another user
        if (viewType == 2) {
            view = inflater.inflate(R.layout.item_message_other_user, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_message_current_user, parent, false);
        }
        return new MessageViewHolder(view);
    }

    /**
     * Stores the caller's list itself, and appendMessages adds to that same list. No refresh is
     * requested here, so the caller must notify the adapter if rows are already on screen.
     */
    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setListener(MessageEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, int position) {

        Message message = messages.get(position);
        if (message != null) {
            holder.bind(message);
        }

    }

    /**
     * Lowers the stored count by one, then markAsUnliked clears liked and disabled and redraws the
     * row.
     */
    public void unlikeMessage(int position) {
        Message message = messages.get(position);
        message.setLikesCount(message.getLikesCount() - 1);
        markAsUnliked(position);
    }

    /**
     * Raises the stored count by one, then markAsLiked sets liked, clears disabled and redraws the
     * row.
     */
    public void likeMessage(int position) {
        Message message = messages.get(position);
        message.setLikesCount(message.getLikesCount() + 1);
        markAsLiked(position);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.body)
        TextView body;
        @BindView(R.id.like)
        RelativeLayout likeRoot;
        @BindView(R.id.like_icon)
        ImageView likeIcon;
        @BindView(R.id.likes_count)
        TextView likesCount;

        /**
         * Used as the tint of the bubble for received messages.
         */
        @BindColor(R.color.black_opacity_4)
        int otherSenderBackgroundColor;

        /**
         * Like icons: defaultIcon is shown when the message is not liked, and activeLikeIcon,
         * tinted with brandColor, when it is.
         */
        @BindDrawable(2131231017)
        Drawable defaultIcon;
        @BindDrawable(2131231018)
        Drawable activeLikeIcon;

        /**
         * Bubble backgrounds: bubbleMessageSent for type 1 rows and bubbleMessage for all other
         * rows.
         */
        @BindDrawable(2131230842)
        Drawable bubbleMessage;
        @BindDrawable(2131230843)
        Drawable bubbleMessageSent;

        /**
         * Stays 0 when no configuration is available; otherwise it is parsed from the secondary
         * brand color value.
         */
        private int brandColor;

        MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // widthPixels / density is the screen width in dp, and 120 dp is subtracted to get the
            // bubble's max width. For example, 1080 px at density 3.0 gives 360 - 120 = 240 dp,
            // which dpToPx turns back into pixels; the int cast drops any fraction.
            int marginsSize = (int) ((displayMetrics.widthPixels / displayMetrics.density) - 120.0F);
            int marginsSizePx = DimensionUtils.dpToPx(marginsSize);
            body.setMaxWidth(marginsSizePx);
            body.setMovementMethod(LinkMovementMethod.getInstance());

            Configuration configuration = configurationManager.getConfiguration();
            if (configuration != null) {
                // Color.parseColor throws IllegalArgumentException if the configured value is not
                // a color string it recognises.
                brandColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
            }
            // The tints below are set only when likes are enabled. Otherwise the like area is
            // hidden with GONE, so it takes no space in the row.
            if (permissionManager.isLikeMessageEnable()) {

                likeRoot.setVisibility(View.VISIBLE);
                // setColorFilter changes these drawable objects in place, so every later use of
                // them in this holder shows the tint.
                activeLikeIcon.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
                body.setMovementMethod(LinkMovementMethod.getInstance());
                bubbleMessage.setColorFilter(otherSenderBackgroundColor, PorterDuff.Mode.SRC_ATOP);
                bubbleMessageSent.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

            } else {
                likeRoot.setVisibility(View.GONE);
            }
        }


        void bind(Message message) {
            if (message != null) {

                // Without an avatar URL the image is cleared, so a recycled row does not keep the
                // previous sender's picture.
                if (message.getSender() != null && message.getSender().getAvatar() != null) {
                    String imageUrl = message.getSender().getAvatar();
                    // The requested image size is taken from the avatar view's layout params.
                    ImageLoaderKt.loadImage(imageUrl, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);
                } else {
                    avatar.setImageDrawable(null);
                }

                if (message.getMessageBody() != null) {
                    // Jsoup parses the body as HTML and text() keeps only its text, so markup tags
                    // do not appear in the bubble.
                    CharSequence parsedBody = Jsoup.parse(message.getMessageBody()).text();
                    body.setText(parsedBody);
                } else {
                    body.setText(null);
                }
                // INVISIBLE hides a zero count but keeps its space, so the like area does not
                // shift; the text is still set in both cases.
                if (message.getLikesCount() == 0) {
                    likesCount.setVisibility(View.INVISIBLE);
                } else {
                    likesCount.setVisibility(View.VISIBLE);
                }
                likesCount.setText(String.valueOf(message.getLikesCount()));

                if (message.isLiked()) {
                    likeIcon.setImageDrawable(activeLikeIcon);
                } else {
                    likeIcon.setImageDrawable(defaultIcon);
                }

                // Uses the holder's own view type: 1, sent by the current user, gets the
                // brand-tinted sent bubble.
                if (getItemViewType() == 1) {
                    body.setBackground(bubbleMessageSent);
                } else {
                    body.setBackground(bubbleMessage);
                }
            }
        }

        @OnClick(R.id.like)
        void onLikeClick() {
            int position = getAdapterPosition();
            Message message = messages.get(position);
            // The disabled flag blocks repeat taps until markAsLiked or markAsUnliked clears it,
            // so each message has at most one like request pending.
            if (!message.isDisabled()) {
                message.setDisabled(true);
                // The listener receives the state before the toggle, so true means the message was
                // liked and is now being unliked.
                listener.onSeenStatusChanged(message.isLiked(), message.getId(), position);

                // Liked state and count flip at once so the row changes before any reply arrives.
                // For example, 3 likes and not liked becomes 4 likes and liked.
                if (message.isLiked()) {
                    message.setLiked(false);
                    message.setLikesCount(message.getLikesCount() - 1);
                } else {
                    message.setLiked(true);
                    message.setLikesCount(message.getLikesCount() + 1);
                }
                // notifyItemChanged makes the RecyclerView rebind this row, which redraws the icon
                // and the count.
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Adds the new messages at the end of the current list and reports only that range. For
     * example, 10 existing plus 5 new gives size 15 and an insert of 5 items at position 10.
     */
    public void appendMessages(List<Message> newMessages) {
        messages.addAll(newMessages);

        int lastPosition = messages.size();
        // The size can be 0 here only when both lists were empty; a zero-length insert at 0 is
        // then reported.
        if (lastPosition > 0) {
            notifyItemRangeInserted((lastPosition - newMessages.size()),
                    newMessages.size());
        } else {
            notifyItemRangeInserted(0, newMessages.size());
        }
    }

    private List<Message> getMessages() {
        return messages;
    }

    @Override
    public int getItemCount() {
        return getMessages().size();
    }

    // 1: sent by the current user, 2: received from another user
    @Override
    public int getItemViewType(int position) {
        int messageSenderId;
        // A message with no sender is treated as received from another user.
        BaseHydraItem sender = messages.get(position).getSender();
        if (sender != null) {
            messageSenderId = sender.getId();
            if (messageSenderId == currentUserId) {
                return 1;
            } else {
                return 2;
            }
        } else {

            return 2;
        }
    }

    /**
     * Sets the final liked state, and clearing disabled lets the like button accept the next tap.
     */
    public void markAsLiked(int itemPosition) {
        messages.get(itemPosition).setLiked(true);
        messages.get(itemPosition).setDisabled(false);

        notifyItemChanged(itemPosition);
    }

    /**
     * Works like markAsLiked but sets liked to false; the count is not changed here.
     */
    public void markAsUnliked(int itemPosition) {
        messages.get(itemPosition).setLiked(false);
        messages.get(itemPosition).setDisabled(false);
        notifyItemChanged(itemPosition);
    }
}
