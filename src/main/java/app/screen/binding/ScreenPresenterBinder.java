/*
 * Assigns the given WebDownloadHelper directly to the screen's public presenter field.
 */
package app.screen.binding;

import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewIRallydocScreen;

import app.ui.WebDownloadHelper;

public final class ScreenPresenterBinder {

    public static void bindPresenter(ViewIRallydocScreen screen, WebDownloadHelper presenter) {
        screen.presenter = presenter;
    }
}
