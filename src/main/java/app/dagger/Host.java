package app.dagger;

import app.dialogs.DownloadDialog;
import app.dialogs.ShareDialog;

/**
 * The fragments and bottom sheets that the fragment graph injects.
 */
public interface Host {
    void injectDownloadDialog(DownloadDialog downloadDialog);

    void injectShareDialog(ShareDialog shareDialog);
}
