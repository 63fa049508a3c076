/*
 * Binds a comments section rooted in a LinearLayout: a header with title, count and navigation
 * text, a list of comments, and a write-comment row with the current user's round avatar and a
 * prompt title. bind resolves eleven child ids one after another and builds the binding only when
 * all exist; otherwise it throws a NullPointerException naming the first missing id. inflate
 * creates the layout and hands it to bind, so both paths enforce the same rule. The public fields
 * are non-null and all belong to the same inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewCommentBinding {
    /**
     * The LinearLayout passed to bind, exposed through getRootView.
     */
    private final LinearLayout rootView;

    /**
     * A plain TextView, unlike the translatable title and navigation views beside it.
     */
    public final TextView commentsCount;

    public final RelativeLayout commentsCountContainer;

    public final RecyclerView commentsList;

    public final TranslatableTextView commentsNavigation;

    public final TranslatableTextView commentsTitle;

    /**
     * A CircleImageView, which draws its image cropped to a circle.
     */
    public final CircleImageView currentUserAvatar;

    public final RelativeLayout writeComment;

    public final TranslatableTextView writeCommentTitle;

    private ViewCommentBinding(LinearLayout rootView, TextView commentsCount,
            RelativeLayout commentsCountContainer, RecyclerView commentsList,
            TranslatableTextView commentsNavigation, RelativeLayout commentsRoot,
            TranslatableTextView commentsTitle, CircleImageView currentUserAvatar, View dot,
            RelativeLayout headerContainer, RelativeLayout writeComment,
            TranslatableTextView writeCommentTitle) {
        this.rootView = rootView;
        this.commentsCount = commentsCount;
        this.commentsCountContainer = commentsCountContainer;
        this.commentsList = commentsList;
        this.commentsNavigation = commentsNavigation;
        this.commentsTitle = commentsTitle;
        this.currentUserAvatar = currentUserAvatar;
        this.writeComment = writeComment;
        this.writeCommentTitle = writeCommentTitle;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Lookups follow the id names in string order, each nested in the previous check, so a miss
     * skips every later lookup. For example, if the comments list is missing, the navigation,
     * root, title, avatar, dot, header and write-comment lookups never run, and the message names
     * the list's id.
     */
    public static ViewCommentBinding bind(View rootView) {
        int id;
        id = R.id.comments_count;
        TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
        if (commentsCount != null) {
            id = R.id.comments_count_container;
            RelativeLayout commentsCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentsCountContainer != null) {
                id = R.id.comments_list;
                RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
                if (commentsList != null) {
                    id = R.id.comments_navigation;
                    TranslatableTextView commentsNavigation = ViewBindings.findChildViewById(rootView, id);
                    if (commentsNavigation != null) {
                        id = R.id.comments_root;
                        // The comments root is a RelativeLayout found below the LinearLayout root,
                        // not the root itself, so it needs its own lookup.
                        RelativeLayout commentsRoot = ViewBindings.findChildViewById(rootView, id);
                        if (commentsRoot != null) {
                            id = R.id.comments_title;
                            TranslatableTextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
                            if (commentsTitle != null) {
                                id = R.id.current_user_avatar;
                                CircleImageView currentUserAvatar = ViewBindings.findChildViewById(rootView, id);
                                if (currentUserAvatar != null) {
                                    id = R.id.dot;
                                    // Fetched as a plain View, so any widget type with this id is
                                    // accepted; only its presence is checked.
                                    View dot = ViewBindings.findChildViewById(rootView, id);
                                    if (dot != null) {
                                        id = R.id.header_container;
                                        RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (headerContainer != null) {
                                            id = R.id.write_comment;
                                            RelativeLayout writeComment = ViewBindings.findChildViewById(rootView, id);
                                            if (writeComment != null) {
                                                id = R.id.write_comment_title;
                                                TranslatableTextView writeCommentTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (writeCommentTitle != null) {
                                                    // The root must be a LinearLayout, or this cast
                                                    // throws ClassCastException after all eleven lookups
                                                    // succeed.
                                                    return new ViewCommentBinding((LinearLayout)rootView, commentsCount, commentsCountContainer, commentsList, commentsNavigation, commentsRoot, commentsTitle, currentUserAvatar, dot, headerContainer, writeComment, writeCommentTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id whose lookup returned null, giving the name of the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root while
        // parent supplies layout params; with attachToParent true, the next step adds it and
        // parent must be non-null.
        View root = inflater.inflate(R.layout.layout_view_comment, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
