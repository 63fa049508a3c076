/*
 * Shows badge items as detail cards in a RecyclerView hosted by a dialog fragment, and restyles
 * each card for its locked or unlocked state. The ListAdapter diffs submitted lists with
 * BadgeItemDiffCallback, and every bind runs bindBadge. bindBadge wires click listeners, colours,
 * a grayscale or colour icon, the HTML description and an optional participants preview. Colours
 * come lazily from the Koin-provided configuration, with resource fallbacks. The adapter's
 * fragment must be assigned before the first bind, because bindBadge and the lazy permission
 * helper both read it.
 */
package app.badges

import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DownloadDialog
import app.badges2.BadgePreviewView
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent.inject
import org.koin.core.parameter.parametersOf
import app.participants.ParticipantsCallback
import kotlin.text.Regex as NbspReplacer
import app.ui.ColorDrawableUtils
import app.ui.CustomWebViewClient
import app.ui.FragmentPermissions
import app.ui.WebDownloadHelper
import app.ui.binding.BadgeDetailBinding
import app.ui.loadHtmlData
import app.util.HtmlContentFormatter
import com.avon.android.canada.R
import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.refactor.ParticipantsListScreen
import com.squareup.picasso.Picasso
import org.jsoup.Jsoup

class BadgeAdapter(
    private val onDownloadButtonClicked: (BadgeItem) -> Unit
) : ListAdapter<BadgeItem, BadgeAdapter.BadgeViewHolder>(BadgeItemDiffCallback()) {
        /**
         * Host dialog, read by the close clicks, the HTML attach step, the permission helper, the
         * participants preview and downloadPdf; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var fragment: DialogFragment
        /**
         * Position of the last tapped PDF area, shared by all holders; stays 0 until the click
         * listener in bindBadge writes it.
         */
        var selectedPosition: Int = 0

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = getItem(position)
                holder.bindBadge(badge)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_fragment_badge_card, parent, false)
                return BadgeViewHolder(view)
    }

    inner class BadgeViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), ParticipantsCallback, KoinComponent {

        private val binding = BadgeDetailBinding.bind(itemView)
        /**
         * Resolved from Koin on first use; NONE skips the locking that lazy would otherwise do.
         */
        private val configurationsManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) {
            getKoin().get(ConfigurationsManager::class, null, null)
        }
        /**
         * Read once per holder, so later configuration changes in the manager are not seen by this
         * holder.
         */
        val configuration: Configuration? by lazy { configurationsManager.configuration }
        /**
         * Parses the configured colour string, and falls back to the brand_secondary resource when
         * any level is null; an unparseable string makes Color.parseColor throw
         * IllegalArgumentException.
         */
        val brandSecondaryColor: Int by lazy {
            configuration?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
                ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
        }
        /**
         * Same lookup for the success colour used on the unlocked border, with green_background as
         * the fallback.
         */
        val successColor: Int by lazy {
            configuration?.config?.parameters?.colorSuccess?.value?.let { Color.parseColor(it) }
                ?: ContextCompat.getColor(itemView.context, R.color.green_background)
        }
        private val descriptionRenderer: HtmlContentFormatter by inject(HtmlContentFormatter::class.java)
        private val participantsRenderer =
            WebDownloadHelper(CustomWebViewClient(itemView.context))
        /**
         * Built through Koin with the adapter's fragment as its parameter, so the first access
         * needs fragment set; the instance then stays tied to that fragment for this holder.
         */
        private val participantsController: FragmentPermissions by lazy(LazyThreadSafetyMode.NONE) {
            getKoin().get(FragmentPermissions::class, null) { parametersOf(fragment) }
        }
        /**
         * Loaded once and reused for every cover animation on this holder.
         */
        private val unlockAnimation: Animation by lazy {
            AnimationUtils.loadAnimation(itemView.context, R.anim.badge_unlocked)
        }

        /**
         * Restyles the whole card for one badge and reattaches the listeners on every call, so
         * they capture the current badgeItem; the unlocked and locked branches each set the shared
         * views (cover, icons, close tint, description, PDF box) so that state from a recycled
         * card does not linger.
         */
        fun bindBadge(badgeItem: BadgeItem) {

            /**
             * Open the list of participants
             */
            binding.bottomView.setOnClickListener {
                val intent = Intent(itemView.context, ParticipantsListScreen::class.java)
                intent.putExtra("badge_id_extra", badgeItem.id)
                // NEW_TASK lets startActivity succeed even when the item view's context is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                itemView.context.startActivity(intent)
            }

            /**
             * Handle Close Button
             */
            binding.parent.setOnClickListener {
                // A tap on the card's parent area or on the close icon dismisses the host dialog.
                fragment.dismiss()
            }
            binding.closeIcon.setOnClickListener {
                fragment.dismiss()
            }

            binding.additionalContent.setOnClickListener {
                // Ignores taps while the holder has no bound position, for example during a
                // removal animation.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = adapterPosition
                // Re-reads the item at the current position instead of using the captured badge,
                // so the tap acts on the item shown now.
                val badgeItem = getItem(adapterPosition)
                // The callback runs before the permission check, so it fires even when the
                // download is held back for permission.
                onDownloadButtonClicked(badgeItem)
                if (participantsController.hasStoragePermission()) {
                    downloadPdf()
                } else {
                    // Without permission only the request is made; downloadPdf is not called here,
                    // and selectedPosition keeps this item's position.
                    participantsController.requestStoragePermission()
                }
            }

            /**
             * Load HTML
             */
            participantsRenderer.attachWithPrimary(
                binding.badgeDescription, participantsController, fragment.parentFragmentManager
            )
            // Caps images inside the formatted description at a width of 108.
            descriptionRenderer.setImageMaxWidth(108)
            binding.badgeTitle.text = badgeItem.title

            // Resets both card backgrounds to white with width 1 on every bind, before the
            // state-specific styling below.
            ColorDrawableUtils.setStrokeAndFill(binding.bottomView.background, Color.WHITE, 1)
            ColorDrawableUtils.setStrokeAndFill(binding.mainContainer.background, Color.WHITE, 1)
            if (badgeItem.isUnlocked) {
                // Draw a green border around the unlocked badge card
                configuration?.let {
                    // The green header border is applied only when a configuration was loaded.
                    ColorDrawableUtils.setStrokeAndFill(
                        binding.headerRoot.background,
                        successColor,
                        1
                    )
                }

                // Load the light background into the unlocked cover
                binding.badgeUnlockedCover.apply {
                    visibility = View.VISIBLE
                    Picasso.get().load(R.drawable.img_badge_bg_light).into(this)
                    // Only items flagged animateCover replay the unlock animation; other binds
                    // show the cover statically.
                    if (badgeItem.animateCover) startAnimation(unlockAnimation)
                }

                binding.badgeUnlockedTitle.setTextColor(Color.WHITE)

                // Show the unlocked date or just the status "unlocked"
                badgeItem.unlockedAtFormatted?.let {
                    // For a formatted value X, the title becomes the translated 'unlocked on'
                    // label followed by " X"; the leading space separates the two.
                    val date =
                        " $it"
                    binding.badgeUnlockedTitle.setTranslatedText(R.string.label_badge_unlocked_on, -1)
                    binding.badgeUnlockedTitle.append(date)
                } ?: run {
                    binding.badgeUnlockedTitle.setTranslatedText(R.string.label_badge_unlocked, -1)
                }

                // Proper / Color image
                binding.badgeIcon.colorFilter = null
                // Clears any grayscale filter left by a locked bind, then loads the colour image
                // at the view's laid-out size.
                loadImage(
                    badgeItem.unlockedImage,
                    binding.badgeIcon,
                    binding.badgeIcon.layoutParams.width,
                    binding.badgeIcon.layoutParams.height
                )

                // Handle Unlocked description
                badgeItem.unlockedDescription?.let {
                    // Replaces &nbsp; entities with plain spaces and formats the text, then parses
                    // it with Jsoup so long links can be shortened in the DOM before the HTML is
                    // loaded; a null description loads empty HTML, which clears the previous
                    // card's text.
                    val unlockedDescription =
                        NbspReplacer("&nbsp;").replace(it, " ")
                    val formattedDescription =
                        descriptionRenderer.format(unlockedDescription)
                    val doc = Jsoup.parse(formattedDescription)
                    descriptionRenderer.truncateLongLinks(doc)
                    val htmlData = doc.html()
                    loadHtmlData(binding.badgeDescription, htmlData, "text/html; charset=utf-8", "UTF-8")
                } ?: loadHtmlData(binding.badgeDescription, "", "text/html; charset=utf-8", "UTF-8")
                // The share button is hidden in both states.
                binding.buttonShare.isVisible = false
                // The PDF box appears only when a link exists, and it names the file as title plus
                // .pdf, for example Gold gives Gold.pdf.
                if (badgeItem.pdfLink != null) {
                    binding.additionalContent.isVisible = true
                    val pdfTitle = "${badgeItem.title}.pdf"
                    binding.pdfName.text = pdfTitle
                    binding.downloadTitle.setTranslatedText(R.string.button_download, -1)

                    // The box background uses the brand colour passed through scaleAlpha with
                    // 0.08, and the download button uses the full brand colour; both have a width
                    // of 0.
                    ColorDrawableUtils.setStrokeAndFill(
                        binding.additionalContent.background,
                        ColorDrawableUtils.scaleAlpha(brandSecondaryColor, 0.08f),
                        0
                    )

                    ColorDrawableUtils.setStrokeAndFill(
                        binding.buttonDownload.background,
                        brandSecondaryColor,
                        0
                    )

                } else {
                    binding.additionalContent.isVisible = false
                }

                binding.badgeLockIcon.visibility = View.GONE
                binding.badgeIconBackground.visibility = View.GONE

                // White close icon at alpha 153 of 255, about 60 percent, over the unlocked cover.
                binding.closeIcon.setColorFilter(Color.WHITE)
                binding.closeIcon.imageAlpha = 153
            } else {
                // INVISIBLE rather than GONE keeps the cover's space in the layout.
                binding.badgeUnlockedCover.visibility = View.INVISIBLE
                // White border around the locked badge card
                ColorDrawableUtils.setStrokeAndFill(binding.headerRoot.background, Color.WHITE, 1)

                binding.badgeUnlockedTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.primary_text_color
                    )
                )

                binding.badgeUnlockedTitle.setTranslatedText(R.string.label_badge_not_received, -1)

                // Grayscale image
                val matrix = ColorMatrix()
                // Saturation 0 renders every pixel in gray, so locked badges show the same
                // unlocked image desaturated.
                matrix.setSaturation(0f)
                binding.badgeIcon.colorFilter = ColorMatrixColorFilter(matrix)
                loadImage(
                    badgeItem.unlockedImage,
                    binding.badgeIcon,
                    binding.badgeIcon.layoutParams.width,
                    binding.badgeIcon.layoutParams.height
                )

                // X / Lock icon
                binding.badgeLockIcon.visibility = View.VISIBLE
                binding.buttonShare.isVisible = false
                // Hides the share button and the PDF box that an unlocked bind may have shown on
                // this recycled holder.
                binding.additionalContent.isVisible = false

                binding.badgeIconBackground.visibility = View.VISIBLE

                // Black close icon at the same 60 percent alpha, for contrast on the plain locked
                // card.
                binding.closeIcon.setColorFilter(Color.BLACK)
                binding.closeIcon.imageAlpha = 153

                // Handle locked description
                badgeItem.lockedDescription?.let {
                    // Same clean, format, truncate and load steps as the unlocked description.
                    val lockedDescription =
                        NbspReplacer("&nbsp;").replace(it, " ")
                    val formattedDescription =
                        descriptionRenderer.format(lockedDescription)
                    val doc = Jsoup.parse(formattedDescription)
                    descriptionRenderer.truncateLongLinks(doc)
                    val htmlData = doc.html()
                    loadHtmlData(binding.badgeDescription, htmlData, "text/html; charset=utf-8", "UTF-8")
                } ?: loadHtmlData(binding.badgeDescription, "", "text/html; charset=utf-8", "UTF-8")
            }

            // Load the People who have unlocked the badge
            binding.participantsHolder.removeAllViews()
            // Restores visibility, because hideParticipants may have set GONE during an earlier
            // bind.
            binding.participantsHolder.visibility = View.VISIBLE
            if (binding.participantsHolder.childCount == 0) {
                if (badgeItem.showPeopleWhoUnlockedTheBadge) {
                    // A null id returns from bindBadge here, after all styling is done. The host
                    // activity must be an AppCompatActivity or the cast throws, and this holder
                    // receives the hideParticipants callback.
                    BadgePreviewView().show(
                        fragment.activity as AppCompatActivity,
                        binding.participantsHolder, badgeItem.id ?: return, this
                    )
                }
            }

        }

        /**
         * Called back from the preview; GONE collapses the holder so it takes no space.
         */
        override fun hideParticipants() {
            binding.participantsHolder.visibility = View.GONE
        }

        /**
         * Builds an RWFile from the item's plain title (without the .pdf suffix shown on the card)
         * and its pdfLink, then shows DownloadDialog; the boolean argument marks it as a badge
         * PDF.
         */
        fun downloadPdf() {
            val currentItem = getItem(adapterPosition)
            val fileUrl = currentItem.pdfLink
            val fileName = currentItem.title
            val badgeFile = RWFile(
                fileName = fileName,
                url = fileUrl
            )

            val downloadDialog = DownloadDialog()
            val bundle = Bundle()
            bundle.putParcelable("download_file_extra", badgeFile)
            bundle.putBoolean("download_file_badge_pdf", true)
            downloadDialog.arguments = bundle

            // The child manager ties the dialog's lifetime to the host fragment.
            val fm = fragment.childFragmentManager
            downloadDialog.show(fm, "download_file_bottom_sheet")
        }
    }
}
