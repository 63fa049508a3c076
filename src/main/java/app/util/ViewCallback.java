package app.util;

/**
 * A screen that can be asked to hide the soft keyboard.
 */
public interface ViewCallback {
    void hideKeyboard();
}
