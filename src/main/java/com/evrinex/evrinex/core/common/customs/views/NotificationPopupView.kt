/*
 * Builds and animates a bottom notification popup inside a parent layout supplied by the caller.
 * show inflates the popup and fills in its icon, title and message, but does not add it to the
 * parent. attachTo must follow to add it and register a GlobalLayoutAdjuster. That adjuster waits
 * for a layout pass, positions the popup from the measured sizes and plays the fade and slide-in.
 * A tap notifies the PopupClickListener at once, while the view fades out and is removed after a
 * delay.
 */
package com.evrinex.evrinex.core.common.customs.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import com.avon.android.canada.R
import app.ui.binding.NotificationItemBinding2 as NotificationItemBinding
import app.ui.dpToPx

class NotificationPopupView : LinearLayout {

    private val inflater: LayoutInflater
    /**
     * Holds the most recently inflated popup; each show call replaces it, and attachTo and
     * dismissPopup act only on this latest view.
     */
    private var popupView: View? = null

    constructor(context: Context) : super(context) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Returns this view through apply, so attachTo can be chained. A null parent returns without
     * inflating and keeps any earlier popupView.
     */
    fun show(
        parentViewGroup: ViewGroup?,
        @DrawableRes icon: Int,
        title: String?,
        message: String?,
        onPopupClickedListener: PopupClickListener,
    ) = apply {
        if (parentViewGroup == null) return@apply

        // With attachToRoot false the parent only supplies layout params, which
        // GlobalLayoutAdjuster later casts to MarginLayoutParams.
        popupView =
            inflater.inflate(R.layout.layout_notification_toast_view, parentViewGroup, false)

        if (popupView != null) {
            val notificationBinding = NotificationItemBinding.bind(popupView!!)
            // Starts invisible until the adjuster fades it in after layout.
            popupView?.alpha = 0f
            popupView?.elevation = 4f

            notificationBinding.notificationIcon.setImageResource(icon)
            notificationBinding.notificationText.setText(title)
            notificationBinding.notificationAction.setText(message)
            notificationBinding.root.setOnClickListener { view: View ->
                dismissAndNotify(parentViewGroup, onPopupClickedListener, view)
            }
        }
    }

    private fun dismissAndNotify(
        parentViewGroup: ViewGroup,
        onPopupClickedListener: PopupClickListener,
        view: View
    ) {
        dismissPopup(parentViewGroup)
        onPopupClickedListener.onPopupClicked()
    }

    private fun dismissPopup(parentViewGroup: ViewGroup) {
        val layout = popupView ?: return
        // Clearing clickability stops further taps from starting a second dismissal while the exit
        // animation runs.
        layout.isClickable = false
        ViewCompat.animate(layout).alpha(0f).setDuration(300)

        val animation = AnimationUtils.loadAnimation(
            context,
            R.anim.slide_out_bottom
        )
        layout.startAnimation(animation)
        // Removal is posted to the main looper 500 ms later, after the 300 ms fade has finished.
        Handler(Looper.getMainLooper()).postDelayed({
            removeViewSafely(parentViewGroup, layout)
        }, 500)
    }

    private fun removeViewSafely(parentViewGroup: ViewGroup, popup: View) {
        parentViewGroup.removeView(popup)
    }

    fun attachTo(parentViewGroup: ViewGroup) {
        popupView?.let {
            // Removing first means that calling attachTo again with the same parent does not add
            // the popup twice.
            parentViewGroup.removeView(it)

            it.isClickable = true
            it.viewTreeObserver?.addOnGlobalLayoutListener(
                GlobalLayoutAdjuster(
                    it,
                    parentViewGroup,
                    this
                )
            )

            parentViewGroup.addView(popupView)
        }
    }

    interface PopupClickListener {
        fun onPopupClicked()
    }

    class GlobalLayoutAdjuster(
        private val view: View,
        private val group: ViewGroup,
        private val popup: NotificationPopupView
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so positioning and the entry animation run once
            // per attach and not on every later layout.
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)

            val height = view.height
            val width = view.width

            // Centers the popup horizontally, 16dp above the bottom of the parent
            val leftMargin = group.width / 2 - width / 2
            // For a 1080 by 1920 px parent and a 600 by 200 px popup, with dpToPx(16) returning
            // 48, leftMargin is 540 - 300 = 240 and topMargin is 1920 - 200 - 48 = 1672.
            val topMargin = group.height - height - dpToPx(16)

            // The cast requires a parent whose layout params support margins.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = leftMargin
            params.topMargin = topMargin
            view.apply {
                layoutParams = params
                invalidate()
            }
            ViewCompat.animate(view).alpha(1f).setDuration(400)
            view.startAnimation(AnimationUtils.loadAnimation(popup.context, R.anim.slide_in_bottom))
        }
    }
}
