package com.evrinex.evrinex.bundleChat.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.chat.model.Conversation;
import com.evrinex.core.chat.model.Message;
import com.evrinex.core.user.model.User;
import com.evrinex.data.user.manager.UserManager;
import com.evrinex.evrinex.bundleChat.view.ui.MessagingActivity;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateFormatter;
import app.util.ViewUtils;

import java.util.List;

import org.jsoup.Jsoup;

/**
 * Lists chat conversations, one row per conversation. The backing list comes from setConversations
 * and is changed in place by updateConversations.
 */
public class ConversationsAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater inflater;
    private List<Conversation> conversations;
    /**
     * Stays 0 when getCurrentUser returned null at construction.
     */
    private int currentUserId;
    private final DateFormatter dateFormatter;

    /**
     * Tint for the unread marker. The owner sets it before rows are bound; until then 0 is used.
     */
    public int unreadColor;


    ConversationsAdapter(Context context, UserManager userManager, DateFormatter dateFormatter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        User user = userManager.getCurrentUser();

        if (user != null) {
            currentUserId = user.getUserId();
        }
        this.dateFormatter = dateFormatter;
    }

    /**
     * The list is kept by reference, not copied. It must be mutable, because updateConversations
     * adds to it and clears it.
     */
    public void setConversations(List<Conversation> conversations) {
        this.conversations = conversations;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_conversation, parent, false);
        return new ConversationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ConversationViewHolder) holder).bind(this.conversations.get(position));
    }

    /**
     * The list is appended to only when the page is above 1 and the incoming size differs from the
     * held size; otherwise the whole list is replaced. An empty incoming list in the replace path
     * leaves the current rows unchanged.
     */
    public void updateConversations(List<Conversation> conversations, int nextPage) {
        if (this.conversations.size() != conversations.size() && nextPage > 1) {

            this.conversations.addAll(conversations);
            int lastPosition = this.conversations.size();
            if (lastPosition > 0) {
                // The inserted range starts at the old size. Example: 20 held plus 15 new gives
                // lastPosition 35, so rows 20 through 34 are inserted.
                notifyItemRangeInserted(lastPosition - conversations.size(),
                        conversations.size());
            } else {

                notifyItemRangeInserted(0, conversations.size());
            }
        } else {

            if (conversations.size() > 0) {
                this.conversations.clear();
                this.conversations.addAll(conversations);
                notifyDataSetChanged();

            }
        }
    }


    @Override
    public int getItemCount() {
        return this.conversations.size();
    }

    class ConversationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.group_avatar_holder)
        RelativeLayout groupAvatarHolder;
        @BindView(R.id.avatar_top_left)
        CircleImageView avatarTopLeft;
        @BindView(R.id.avatar_top_right)
        CircleImageView avatarTopRight;
        @BindView(R.id.avatar_bottom_left)
        CircleImageView avatarBottomLeft;
        @BindView(R.id.avatar_bottom_right)
        CircleImageView avatarBottomRight;
        @BindView(R.id.time_stamp)
        TextView timeStamp;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.last_message)
        TextView lastMessage;
        @BindView(R.id.message_icon)
        ImageView messageIcon;

        @BindView(R.id.message_read_mark_icon)
        ImageView unreadMessageIcon;
        

        ConversationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * A null conversation leaves the recycled row showing whatever it held before.
         */
        public void bind(Conversation conversation) {
            if (conversation != null) {
                List<User> participants = conversation.getParticipants();
                int participantsCount = participants.size();
                // More than two participants is treated as a group, with the corner avatars and a
                // fixed label instead of a name.
                if (participantsCount > 2) {
                    avatar.setVisibility(View.GONE);
                    groupAvatarHolder.setVisibility(View.VISIBLE);
                    // Group conversations show up to four participant avatars
                    for (int i = 0; i < participantsCount; i++) {
                        name.setText(R.string.label_groups);
                        switch (i) {
                            case 0:
                                String topLeftImage = participants.get(i).getAvatar();
                                ImageLoaderKt.loadImage(topLeftImage, avatarTopLeft, avatarTopLeft.getLayoutParams().width, avatarTopLeft.getLayoutParams().height);
                                break;
                            case 1:
                                String topRightImage = participants.get(i).getAvatar();
                                ImageLoaderKt.loadImage(topRightImage, avatarTopRight, avatarTopRight.getLayoutParams().width, avatarTopRight.getLayoutParams().height);
                                break;
                            case 2:
                                String bottomLeftImage = participants.get(i).getAvatar();
                                ImageLoaderKt.loadImage(bottomLeftImage, avatarBottomLeft, avatarBottomLeft.getLayoutParams().width, avatarBottomLeft.getLayoutParams().height);
                                break;
                            case 3:
                                String bottomRightImage = participants.get(i).getAvatar();
                                ImageLoaderKt.loadImage(bottomRightImage, avatarBottomRight, avatarBottomRight.getLayoutParams().width, avatarBottomRight.getLayoutParams().height);
                                break;
                        }
                    }
                } else {
                    groupAvatarHolder.setVisibility(View.GONE);
                    avatar.setVisibility(View.VISIBLE);
                    // In a one-to-one chat the shown participant is any one whose id differs from
                    // currentUserId. If several match, the last one wins.
                    for (User user : participants) {
                        if (user.getId() != currentUserId) {
                            String imageUrl = user.getAvatar();
                            ImageLoaderKt.loadImage(imageUrl, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);
                            name.setText(user.getFullName());
                        }
                    }
                }


                Message message = conversation.getLastMessage();
                if (message != null) {
                    
                    // Message bodies may contain HTML; Jsoup reduces them to plain text for the
                    // preview.
                    CharSequence parsedBody = Jsoup.parse(message.getMessageBody()).text();
                    lastMessage.setText(parsedBody);

                    long convertedDate = DateFormatter.toMillis(conversation.getLastMessage().getCreatedAt());

                    int unreadMessagesCount = conversation.getUnreadMessagesCount();
                    // Any nonzero count shows the marker, tinted with unreadColor.
                    if (unreadMessagesCount != 0) {
                        unreadMessageIcon.setVisibility(View.VISIBLE);

                        ViewUtils.setTint(unreadMessageIcon.getBackground(), unreadColor,0);

                    } else {
                        unreadMessageIcon.setVisibility(View.GONE);
                    }

                    timeStamp.setText(dateFormatter.format(convertedDate));

                    // The icon depends only on whether the current user sent the last message.
                    int messageSenderId = message.getSender().getId();
                    if (messageSenderId == currentUserId) {
                        Picasso.get()
                                .load(2131231081)
                                .into(messageIcon);
                    } else {
                        Picasso.get()
                                .load(2131231080)
                                .into(messageIcon);
                    }

                } else {
                    lastMessage.setVisibility(View.GONE);
                }

            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Intent messagingActivityIntent = new Intent(context, MessagingActivity.class);
            // Starting an activity from a Context that is not an Activity requires NEW_TASK.
            messagingActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // getAdapterPosition maps the clicked row to its current index in conversations.
            messagingActivityIntent.putExtra("intent_extra_conversation_id", conversations.get(position).getId());
            context.startActivity(messagingActivityIntent);
        }
    }
}
