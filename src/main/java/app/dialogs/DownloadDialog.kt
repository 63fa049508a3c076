/*
 * Shows a bottom sheet that follows one file download and then offers to share or open the result.
 * onCreateView reads the file and folder details from the fragment arguments and logs a download
 * event through the injected DLAnalytics. It then registers itself with callback through attach
 * and asks it to open the file, choosing openPdf or openFile. The callback reports back through
 * the listener methods: onError shows a toast, and onTextSubmitted stores the delivered string in
 * shareUrl and switches the sheet from its progress state to its completed state. The share and
 * view buttons read shareUrl, and onDestroyView tells callback that the dialog's views are gone.
 */
package app.dialogs

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import app.ids.ViewIds
import app.sharing.DownloadCallback
import app.sharing.callbacks.ItemTextListener
import app.ui.ColorDrawableUtils
import app.ui.FileUtils
import app.ui.IntentUtils
import com.avon.android.canada.R
import com.evrinex.core.analytics.interactor.DLAnalytics
import com.evrinex.core.analytics.model.InteractionParam
import com.evrinex.core.analytics.model.InteractionParamValue
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.data.analytics.model.toFirebaseParam
import com.evrinex.data.analytics.model.toFirebaseParamValue
import com.evrinex.evrinex.core.common.customs.views.TranslatableButton
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseBottomSheetFragment
import com.evrinex.evrinex.core.common.view.ui.CommonSecureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DownloadDialog : BaseBottomSheetFragment(), ItemTextListener, KoinComponent {

    /**
     * Resolved lazily through Koin on first use, which here happens inside the analytics
     * coroutine.
     */
    private val analytics by inject<DLAnalytics>()
    /**
     * JvmField exposes this as a plain field so non-Kotlin code can assign it. Every use is
     * null-safe, so while it is null nothing is attached, opened, cancelled or notified.
     */
    @JvmField
    var callback: DownloadCallback? = null
    /**
     * Holds the string delivered by onTextSubmitted and stays null until then. The share and view
     * handlers treat null as nothing to act on.
     */
    private var shareUrl: String? = null
    private val job = SupervisorJob()
    /**
     * Launched work runs on the main thread, and the SupervisorJob keeps one failed child from
     * cancelling the scope's other children.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Asks callback to cancel the running download before the sheet closes.
     */
    private fun onCancelClick(view: View) {
        callback?.cancel()
        dismiss()
    }

    private fun onShareClick(view: View) {
        // Before onTextSubmitted arrives, shareUrl is null, so a tap only closes the sheet.
        // Otherwise the file is offered to a share chooser.
        shareUrl.let {
            if (it != null) {
                startActivity(
                    Intent.createChooser(
                        IntentUtils.createShareFileIntent(requireContext(), it),
                        null
                    )
                )
            } else {
                dismiss()
            }
        }
    }

    private fun onViewClick(view: View) {
        shareUrl.let {
            if (it != null) {
                // createViewFileIntent may return null, in which case the tap does nothing and the
                // sheet stays open.
                IntentUtils.createViewFileIntent(requireActivity(), it)?.let {
                    startActivity(Intent.createChooser(it, null))
                }
            } else {
                dismiss()
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.layout_download_dialog, container, false)
        // The host must be a CommonSecureActivity, whose brand and success colours tint the views
        // below. Any other host makes this cast throw.
        val secureActivity = activity as CommonSecureActivity
        val component = component
        // Without a component the sheet asks to be dismissed, yet the rest of this method still
        // runs and builds the view.
        if (component != null) {
            component.injectDownloadDialog(this)
        } else {
            dismiss()
        }

        root.findViewById<ProgressBar>(ViewIds.progress_bar)
            .progressTintList = ColorStateList.valueOf(secureActivity.brandSecondaryColor)
        ColorDrawableUtils.setStrokeAndFill(
            root.findViewById<RelativeLayout>(ViewIds.successful_icon_root).background,
            secureActivity.successColor,
            0
        )

        val title = root.findViewById<TranslatableTextView>(ViewIds.title)
        title.setTranslatedText(R.string.label_downloading_file, -1)

        // All four values come from the arguments bundle. A missing bundle or key leaves the value
        // null.
        val file = arguments?.getParcelable<RWFile>("download_file_extra")
        val folderName = arguments?.getString("folder_name_extra")
        val folderId = arguments?.getString("folder_id_extra")
        val fileName = arguments?.getString("file_name_extra")

        // Report the download to analytics
        scope.launch {
            // The label joins fileName and the file's dlItemId, for example "Guide.pdf (17)". A
            // null value appears as the text null.
            val params = bundleOf(
                InteractionParam.EVENT_ACTION.toFirebaseParam() to InteractionParamValue.DOWNLOAD_DL_ITEM.toFirebaseParamValue(),
                InteractionParam.EVENT_CATEGORY.toFirebaseParam() to InteractionParamValue.MOBILE.toFirebaseParamValue(),
                InteractionParam.EVENT_LABEL.toFirebaseParam() to "$fileName (${file?.dlItemId})",
            )

            // Folder "Brochures" with id "8" becomes "Brochures (8)", while a null name or the
            // name "root" both log just "root".
            val folderNameValue = if (folderName != null && folderName != "root") "$folderName ($folderId)" else "root"
            params.putString(InteractionParam.FOLDER_NAME.toFirebaseParam(), folderNameValue)

            analytics.logDLItemDownload(params)
        }

        // Attaching comes before the open calls, so the dialog is already registered as listener
        // when the download starts.
        callback?.attach(this)

        // Only the presence of this key matters, not its value. With the key, the file goes
        // through openPdf with its name; without it, through openFile with the context.
        if (arguments?.containsKey("download_file_badge_pdf") == true) {
            callback?.openPdf(file?.url, file?.fileName)
        } else {
            callback?.openFile(file?.url, requireContext())
        }

        val fileSize = root.findViewById<TextView>(ViewIds.file_size_label)
        // With no file or no size, the label shows the formatted value for 0 bytes.
        fileSize.text = FileUtils.formatFileSize(file?.fileSize ?: 0L).toString()

        root.findViewById<TranslatableTextView>(ViewIds.button_cancel).setTranslatedText(R.string.button_cancel, -1)
        root.findViewById<TranslatableTextView>(ViewIds.button_cancel).setTextColor(secureActivity.brandSecondaryColor)
        root.findViewById<TranslatableTextView>(ViewIds.button_cancel).setOnClickListener {
            onCancelClick(it)
        }

        root.findViewById<TranslatableTextView>(ViewIds.subtitle).setTranslatedText(R.string.digital_library_use_to_share_document_with_general_public, -1)

        ColorDrawableUtils.setFillColor(root.findViewById<TranslatableButton>(ViewIds.share_button).background, Color.WHITE)
        ColorDrawableUtils.setStroke(root.findViewById<TranslatableButton>(ViewIds.share_button).background, secureActivity.brandSecondaryColor, ColorDrawableUtils.dpToPx(1))
        root.findViewById<TranslatableButton>(ViewIds.share_button).setTextColor(secureActivity.brandSecondaryColor)
        root.findViewById<TranslatableButton>(ViewIds.share_button).setTranslatedText(R.string.label_share, -1)
        root.findViewById<TranslatableButton>(ViewIds.share_button).setOnClickListener {
            onShareClick(it)
        }

        ColorDrawableUtils.setFillColor(root.findViewById<TranslatableButton>(ViewIds.view_button).background, Color.WHITE)
        ColorDrawableUtils.setStroke(root.findViewById<TranslatableButton>(ViewIds.view_button).background, secureActivity.brandSecondaryColor, ColorDrawableUtils.dpToPx(1))
        root.findViewById<TranslatableButton>(ViewIds.view_button).setTextColor(secureActivity.brandSecondaryColor)
        root.findViewById<TranslatableButton>(ViewIds.view_button).setTranslatedText(R.string.button_view, -1)
        root.findViewById<TranslatableButton>(ViewIds.view_button).setOnClickListener {
            onViewClick(it)
        }

        root.findViewById<RelativeLayout>(ViewIds.close_icon_root).setOnClickListener {
            onCloseClick(it)
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This fires on view teardown rather than on fragment destruction. After it, the view
        // lookups in onTextSubmitted find no view and change nothing.
        callback?.onDestroyed()
    }

    override fun onError(e: String) {
        Toast.makeText(requireContext(), e, Toast.LENGTH_LONG).show()
    }

    /**
     * Switches to the completed state. Progress, size and cancel are hidden; the success icon,
     * subtitle, share, view and close controls are shown; and the title changes to the completed
     * text. Each lookup is null-safe, so a call that arrives after the view is gone only stores
     * shareUrl.
     */
    override fun onTextSubmitted(text: String) {
        shareUrl = text
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.successful_icon_root)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(ViewIds.file_size_label)?.visibility = View.GONE
        view?.findViewById<TranslatableTextView>(ViewIds.button_cancel)?.visibility = View.GONE
        view?.findViewById<TranslatableTextView>(ViewIds.title)?.setTranslatedText(R.string.label_download_completed, -1)
        view?.findViewById<TranslatableTextView>(ViewIds.subtitle)?.visibility = View.VISIBLE
        view?.findViewById<TranslatableButton>(ViewIds.share_button)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(ViewIds.close_icon_root)?.visibility = View.VISIBLE
        view?.findViewById<TranslatableButton>(ViewIds.view_button)?.visibility = View.VISIBLE
    }
}
