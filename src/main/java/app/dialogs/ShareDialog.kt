/*
 * Shows a bottom sheet that requests a public link for one library item, then copies and offers
 * that link. onCreateView registers the dialog as listener on the SharePresenter, builds a
 * SharingPayload from the item in the arguments and passes it to share. The presenter answers
 * through the callback methods: onError shows a toast, and onItemShared stores the link, puts it
 * on the clipboard and switches the sheet from progress to its completed state. The share button
 * sends shareUrl as text, and onDestroyView calls dispose on the presenter.
 */
package app.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import app.ids.ViewIds
import app.sharing.SharePresenter
import app.sharing.callbacks.SharedItemCallback
import app.ui.ColorDrawableUtils
import app.ui.IntentUtils
import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.sharing.model.SharedItem
import com.evrinex.core.sharing.model.SharingPayload
import com.evrinex.evrinex.core.common.customs.views.TranslatableButton
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseBottomSheetFragment
import com.evrinex.evrinex.core.common.view.ui.CommonSecureActivity
import android.content.Intent

class ShareDialog : BaseBottomSheetFragment(), SharedItemCallback {

    /**
     * JvmField exposes this as a plain field. Every call on it is null-safe, so with no presenter
     * no link is ever requested.
     */
    @JvmField
    var callback: SharePresenter? = null
    /**
     * Set from the shared item's url in onItemShared and null until then.
     */
    private var shareUrl: String? = null

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Sends shareUrl as plain text through a chooser, not as a file the way the download sheet
     * does.
     */
    private fun onShareClick(view: View) {
        startActivity(
            Intent.createChooser(
                IntentUtils.createShareTextIntent(shareUrl),
                null
            )
        )
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.layout_share_dialog, container, false)
        // The host must be a CommonSecureActivity for the brand and success colours. Any other
        // host makes this cast throw.
        val secureActivity = activity as CommonSecureActivity
        val component = component
        // With no component the sheet asks to close, but it still builds and returns its view.
        if (component != null) {
            component.injectShareDialog(this)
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
        title.setTranslatedText(R.string.label_generating_public_link, -1)

        val file = arguments?.getParcelable<TorvoViaItem>("share_file_extra")

        // The listener is set before share is called, so a reply from the presenter reaches this
        // dialog.
        callback?.listener = this
        val payload = SharingPayload()
        // A missing argument or item yields resource id 0. The type string is sent unchanged with
        // every request.
        payload.resourceId = file?.id ?: 0
        payload.type = "content_sharing.digital_library"
        callback?.share(payload)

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

        root.findViewById<RelativeLayout>(ViewIds.close_icon_root).setOnClickListener {
            onCloseClick(it)
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Calls dispose on the presenter when the views are torn down, pairing with the listener
        // set in onCreateView.
        callback?.dispose()
    }

    override fun onError(e: String) {
        Toast.makeText(requireContext(), e, Toast.LENGTH_LONG).show()
    }

    override fun onItemShared(item: SharedItem) {
        shareUrl = item.url
        // The link goes to the clipboard as plain text with a null label before the views change.
        // requireContext needs the fragment to still be attached when the reply arrives.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, shareUrl)
        clipboard.setPrimaryClip(clip)
        // Switches to the completed state. Progress and cancel are hidden; the success icon,
        // subtitle, share and close controls are shown; and the title changes to the
        // copied-to-clipboard text. Unlike the download sheet, there is no view button to reveal.
        view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.successful_icon_root)?.visibility = View.VISIBLE
        view?.findViewById<TranslatableTextView>(ViewIds.button_cancel)?.visibility = View.GONE
        view?.findViewById<TranslatableTextView>(ViewIds.title)?.setTranslatedText(R.string.digital_library_public_link_copied_to_clipboard, -1)
        view?.findViewById<TranslatableTextView>(ViewIds.subtitle)?.visibility = View.VISIBLE
        view?.findViewById<TranslatableButton>(ViewIds.share_button)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(ViewIds.close_icon_root)?.visibility = View.VISIBLE
    }
}
