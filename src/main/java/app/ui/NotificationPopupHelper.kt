/*
 * Shows a notification popup inside a parent view group and keeps both the popup and the parent so
 * a later dismiss call can act on them.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import com.evrinex.evrinex.core.common.customs.views.NotificationPopupView

class NotificationPopupHelper {
    private var popupView: NotificationPopupView? = null
    private var parentView: ViewGroup? = null

    fun show(
        context: Context,
        parentView: ViewGroup?,
        popupType: Int,
        title: String?,
        message: String?,
        onPopupClickedListener: NotificationPopupView.PopupClickListener
    ) {
        this.parentView = parentView
        popupView = NotificationPopupView(context).show(
            parentView,
            popupType,
            title,
            message,
            onPopupClickedListener
        )
    }

    /**
     * Does nothing unless show ran earlier with a non-null parent; in that case it passes the
     * stored parent to the popup's attachTo.
     */
    fun dismiss() {
        popupView?.let {
            parentView?.let { parentView ->
                it.attachTo(parentView)
            }
        }
    }
}
