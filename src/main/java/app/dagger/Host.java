package app.dagger;

import app.dialogs.DownloadDialog;
import app.dialogs.ShareDialog;
import com.evrinex.evrinex.bundlePost.view.ui.FragmentPost;
import com.evrinex.evrinex.core.task.view.ui.list.PageTasks;

/**
 * The fragments and bottom sheets that the fragment graph injects.
 */
public interface Host {
    void injectDownloadDialog(DownloadDialog downloadDialog);

    void injectShareDialog(ShareDialog shareDialog);

    void inject(PageTasks pageTasks);

    void inject(FragmentPost fragmentPost);
}
