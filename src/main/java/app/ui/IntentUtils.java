/*
 * Builds Intents for picking a file, opening a discussion screen, sharing text or a file, and
 * viewing a URI or a local file. The file-based builders turn a path into a content URI through a
 * FileProvider whose authority is the application package name plus ".provider". That provider has
 * to be declared for the URI lookup to succeed.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.evrinex.evrinex.core.discussion.view.ui.DiscussionDetailsActivity;

import java.io.File;
import java.net.URLConnection;

public final class IntentUtils {

    /**
     * A null fileType accepts any MIME type. CATEGORY_OPENABLE limits results to content that can
     * be opened as a stream.
     */
    public static Intent createPickFileIntent(String fileType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (fileType == null) {
            intent.setType("*/*");
        } else  {
            intent.setType(fileType);
        }

        intent.addCategory(Intent.CATEGORY_OPENABLE);

        return intent;
    }

    public static Intent createDiscussionDetailsIntent(Context context, int discussionId) {
        Intent intent = new Intent(context, DiscussionDetailsActivity.class);
        intent.putExtra("discussion_id_extra", discussionId);
        return intent;
    }

    public static Intent createShareTextIntent(String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        return intent;
    }

    public static Intent createShareFileIntent(Context context, String fileUrl) {
        Intent intent = new Intent();
        // If the path lies outside the provider's configured paths, getUriForFile throws, and the
        // caller gets a bare Intent with no action or stream.
        try {
            Uri path = Uri.parse(fileUrl);
            File file = new File(path.getPath());
            Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext()
                    .getPackageName() + ".provider", file);

            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // guessContentTypeFromName infers the MIME type from the file extension and can return
            // null for unknown extensions.
            intent.setType(URLConnection.guessContentTypeFromName(file.getName()));
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return intent;
    }

    public static Intent createViewUriIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this Intent be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);

        return intent;
    }
    public static Intent createViewFileIntent(Activity activity, String fileUrl) {
        // A null fileUrl gives null, so callers must check the result before starting it.
        if (fileUrl != null) {
            Uri path = Uri.parse(fileUrl);
            File file = new File(path.getPath());
            Uri contentUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);

            // ShareCompat builds a send intent with the stream. The action is then replaced with
            // ACTION_VIEW and data is set, with read permission granted so the receiving app can
            // open the content URI.
            return ShareCompat.IntentBuilder.from(activity)
                    .setStream(contentUri)
                    .setType(URLConnection.guessContentTypeFromName(file.getName()))
                    .getIntent()
                    .setAction(Intent.ACTION_VIEW)
                    .setDataAndType(contentUri, URLConnection.guessContentTypeFromName(file.getName()))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        return null;
    }
}
