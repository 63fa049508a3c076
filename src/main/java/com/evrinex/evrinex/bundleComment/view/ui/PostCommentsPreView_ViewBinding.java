/*
 * Looks up the preview's views in the inflated comments layout and assigns them to the fields of
 * PostCommentsPreView. Clicks on the see-all label go to onViewAllClick and clicks on the
 * write-comment row go to onWriteCommentClick, both through DebouncingOnClickListener. The two
 * clickable views are kept so that unbind can detach their listeners. unbind nulls every bound
 * field and throws IllegalStateException if called again.
 */
package com.evrinex.evrinex.bundleComment.view.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostCommentsPreView_ViewBinding implements Unbinder {
    private PostCommentsPreView target;

    /**
     * view2 holds the see-all label and view3 the write-comment row, and unbind uses both.
     */
    private View view2;
    private View view3;

    public PostCommentsPreView_ViewBinding(PostCommentsPreView target, View source) {
        this.target = target;

        // Each clickable view is looked up once, cast to its field's type, stored for unbind and
        // then given its listener.
        View view = Utils.findRequiredView(source, R.id.comments_navigation, "field 'commentsNavigation' and method 'onViewAllClick'");
        target.commentsNavigation = Utils.castView(view, R.id.comments_navigation, "field 'commentsNavigation'", TranslatableTextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewAllClick();
            }
        });
        target.commentsList = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'commentsList'", RecyclerView.class);
        View view1 = Utils.findRequiredView(source, R.id.write_comment, "field 'writeCommentRoot' and method 'onWriteCommentClick'");
        target.writeCommentRoot = Utils.castView(view1, R.id.write_comment, "field 'writeCommentRoot'", RelativeLayout.class);
        view3 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWriteCommentClick();
            }
        });
        target.writeCommentTitle = Utils.findRequiredViewAsType(source, R.id.write_comment_title, "field 'writeCommentTitle'", TranslatableTextView.class);
        target.writeCommentAvatar = Utils.findRequiredViewAsType(source, R.id.current_user_avatar, "field 'writeCommentAvatar'", CircleImageView.class);
        target.commentsTitle = Utils.findRequiredViewAsType(source, R.id.comments_title, "field 'commentsTitle'", TranslatableTextView.class);
        target.commentsCountContainer = Utils.findRequiredViewAsType(source, R.id.comments_count_container, "field 'commentsCountContainer'", RelativeLayout.class);
        target.commentsCountText = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'commentsCountText'", TextView.class);
    }

    @Override
    public void unbind() {
        PostCommentsPreView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentsNavigation = null;
        target.commentsList = null;
        target.writeCommentRoot = null;
        target.writeCommentTitle = null;
        target.writeCommentAvatar = null;
        target.commentsTitle = null;
        target.commentsCountContainer = null;
        target.commentsCountText = null;

        // Both listeners are detached so neither keeps a reference to the cleared target.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
