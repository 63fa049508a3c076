package app.clipboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.ui.BaseUrlProvider
import java.util.WeakHashMap

object ClipboardLinkHelper {

    private val fadeHandler = Handler(Looper.getMainLooper())
    private val pendingFadeOuts = WeakHashMap<View, Runnable>()

    /**
     * Copies a computed link to the clipboard and shows fade-in/out animation on the provided view.
     * @param view The view to animate
     * @param context The context to use for clipboard access
     * @param applicationContext The application context for base URL retrieval
     * @param folderId The folder id (all params optional)
     * @param fileId The file id
     * @param shouldRedirect Whether the link points to the folder with id [fileId]
     */
    fun copyLinkWithFeedback(
        view: View,
        context: Context,
        applicationContext: Context,
        folderId: Int? = null,
        fileId: Int? = null,
        shouldRedirect: Boolean? = null
    ) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val baseUrl = BaseUrlProvider().getBaseUrl(applicationContext)

        // With shouldRedirect true, fileId is used as a folder id and folderId is dropped; null
        // counts as false. E.g. folderId 3, fileId 7 gives folder/3/file/7, or folder/7 when
        // redirecting.
        val url = when {
            folderId != null && fileId != null -> {
                if (shouldRedirect == true) {
                    "${baseUrl}digital-library/folder/$fileId"
                } else {
                    "${baseUrl}digital-library/folder/$folderId/file/$fileId"
                }
            }

            // shouldRedirect has no effect when only folderId is given.
            folderId != null && fileId == null -> "${baseUrl}digital-library/folder/$folderId"
            folderId == null && fileId != null -> {
                if (shouldRedirect == true) {
                    "${baseUrl}digital-library/folder/$fileId"
                } else {
                    "${baseUrl}digital-library/file/$fileId"
                }
            }

            else -> "${baseUrl}digital-library"
        }

        // The clip has no label; only the URL text is copied.
        val clip = ClipData.newPlainText(null, url)

        clipboard.setPrimaryClip(clip)

        // Animate the view
        view.apply {
            visibility = View.VISIBLE
            // Starting from alpha 0 makes every call fade in, even when the view is already
            // showing.
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(250)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        visibility = View.VISIBLE
                        alpha = 1f
                    }
                })
        }

        // After delay, fade out automatically
        pendingFadeOuts.remove(view)?.let { fadeHandler.removeCallbacks(it) }
        val fadeOut = Runnable {
            // Runs 4500 ms after the call, so after the 250 ms fade-in the view stays fully
            // visible for about 4.25 s.
            pendingFadeOuts.remove(view)
            fadeOutView(view)
        }
        pendingFadeOuts[view] = fadeOut
        fadeHandler.postDelayed(fadeOut, 4500)
    }

    private fun fadeOutView(view: View) {
        // ViewPropertyAnimator keeps one listener, so this replaces the fade-in listener set
        // earlier.
        view.animate()
            .alpha(0f)
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Hidden with GONE, then alpha restored to 1 so a later plain VISIBLE shows it
                    // opaque.
                    view.visibility = View.GONE
                    view.alpha = 1f
                }
            })
    }
}
