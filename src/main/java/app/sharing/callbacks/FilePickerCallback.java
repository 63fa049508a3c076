package app.sharing.callbacks;

/**
 * Callbacks of screens and views that pick files or hold an editor. Every member is a no-op
 * unless the implementer overrides it; TranslatableEditText reports a back key release through
 * onBackPressed.
 */
public interface FilePickerCallback {

    default void onFilePickerEvent() {
    }

    default void onPickFile() {
    }

    default void onShown() {
    }

    default void onDetach() {
    }

    default void onBackPressed() {
    }

    default void onNavigationAction() {
    }
}
