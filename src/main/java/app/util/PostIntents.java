package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.IntentUtils;

/**
 * Intents that open a discussion post, pick content or view a link.
 */
public final class PostIntents {

    private PostIntents() {
    }

    public static Intent getContentIntent(String fileType) {
        return IntentUtils.createPickFileIntent(fileType);
    }

    public static Intent createViewIntent(Uri uri) {
        return IntentUtils.createViewUriIntent(uri);
    }

    /**
     * Opens the post's details; position is where the post stands in the caller's list, -1 when
     * it stands in none, and the details screen does not need it.
     */
    public static Intent detailsIntent(Context context, int postId, int position) {
        return IntentUtils.createDiscussionDetailsIntent(context, postId);
    }

    public static Intent postDetailsIntent(Context context, int postId, int statusId) {
        return IntentUtils.createDiscussionDetailsIntent(context, postId);
    }

    public static Intent createIntent(Context context, int authorId, int postId) {
        return IntentUtils.createDiscussionDetailsIntent(context, postId);
    }

    public static Intent sharePostOrReaction(Context context, int postId, int position) {
        return IntentUtils.createDiscussionDetailsIntent(context, postId);
    }
}
