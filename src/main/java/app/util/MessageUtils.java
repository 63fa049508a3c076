package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The shared bodies of the views' message callbacks: a message, or the messages of a list, are
 * shown to the user as a toast on the host's context. The list callbacks that only notify
 * (items, suggestions, comment changes) need nothing from a view that does not draw them.
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    /**
     * host is the view, fragment, activity or context that received the callback.
     */
    private static Context contextOf(Object host) {
        if (host instanceof Context) return (Context) host;
        if (host instanceof Fragment) return ((Fragment) host).getContext();
        if (host instanceof View) return ((View) host).getContext();
        if (host instanceof android.app.Fragment) return ((android.app.Fragment) host).getActivity();
        return null;
    }

    private static void toast(Object host, String message) {
        Context context = contextOf(host);
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    private static void toastAll(Object host, List<?> messages) {
        if (messages != null && !messages.isEmpty()) {
            toast(host, TextUtils.join("\n", messages));
        }
    }

    /**
     * type is the callback's message kind, duration or position; every kind shows the same way.
     */
    public static void showMessage(Object host, String message, int type) {
        toast(host, message);
    }

    public static void show(Object host, String message, int type) {
        toast(host, message);
    }

    public static void showErrorMessage(Object host, String message, int code) {
        toast(host, message);
    }

    public static void showMessages(Object host, List<?> messages) {
        toastAll(host, messages);
    }

    public static void showErrors(Object host, List<?> errors) {
        toastAll(host, errors);
    }

    public static void showErrorList(Object host, List<?> errors) {
        toastAll(host, errors);
    }

    public static void showFieldMessages(Object host, List<?> messages) {
        toastAll(host, messages);
    }

    public static void showItems(Object host, List<?> items) {
    }

    public static void showSuggestions(Object host, List<?> suggestions) {
    }

    public static void onCommentsChanged(Object host, String message, int reaction) {
    }

    public static void onCommentsRefreshed(Object host, List<?> comments) {
    }
}
