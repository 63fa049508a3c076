/*
 * Lists users with their avatar, name, a goal check mark and a progress line of value over target,
 * and opens a user's profile on tap when that is allowed. The target comes from the constructor
 * and is the same for every row. The adapter reads the configuration once, and each holder derives
 * a success colour from it. bind loads the avatar, fills the text views and click listener, and
 * hides the divider on the last row by comparing the holder's position with the current list size.
 */
package app.home.widgets

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.UserItemBinding2
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.formatWithSpaces
import ui.callbacks.PicassoCallbacks
import com.avon.android.canada.R
import com.evrinex.core.widget.model.HeadcountUser
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.utils.loadResizedImageWithCallback
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A target of 0f hides the "/target" suffix on every row.
 */
class HeadcountAdapter(private val target: Float) :
    ListAdapter<HeadcountUser, HeadcountAdapter.HeadcountViewHolder>(HeadcountDiffCallback()),
    KoinComponent {

    val manager: ConfigurationsManager by inject()
    val configuration by lazy { manager.configuration }

    inner class HeadcountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = UserItemBinding2.bind(itemView)

        /**
         * Falls back to the green_background resource when the configured success colour is
         * missing.
         */
        val successColor by lazy {
            configuration?.config?.parameters?.colorSuccess?.value?.toColorInt()
                ?: ContextCompat.getColor(itemView.context, R.color.green_background)
        }

        fun bind(headcountUser: HeadcountUser) {
            binding.apply {
                headcountUser.avatarUrl.let {
                    loadResizedImageWithCallback(
                        it, binding.avatar,
                        binding.avatar.layoutParams.width,
                        binding.avatar.layoutParams.height,
                        object : PicassoCallbacks {
                            // The level border is applied only once the avatar loads: a levelColor
                            // gives a 2 dp border in that colour, otherwise the border width is
                            // reset to 0.
                            override fun onSuccess() {
                                headcountUser.levelColor?.let {
                                    avatar.apply {
                                        borderColor = it.toColorInt()
                                        borderWidth = 2.dpToPx()
                                    }
                                } ?: run {
                                    avatar.borderWidth = 0
                                }
                            }

                        }
                    )
                }
                // fullName wins when present; otherwise first and last names are joined by a
                // space.
                fullName.text =
                    headcountUser.fullName
                        ?: "${headcountUser.firstName} ${headcountUser.lastName}"
                checkMark.visibility = if (headcountUser.goalAchieved) View.VISIBLE else View.GONE
                checkMark.colorFilter = successColor.createSrcAtopFilter()

                // A zero target is kept as an Int so that it can be skipped below
                val targetString = target.let { if (it == 0f) it.toInt() else it }
                // A missing targetValue is shown as 0.
                val value = headcountUser.targetValue?.toFloat() ?: 0f
                // Whole numbers print without a decimal point: 12.0 becomes the Int 12, while 12.5
                // stays 12.5.
                val valueString = value.let { if (it % 1 == 0f) it.toInt() else it }

                val valueSpannable = SpannableString("$valueString").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.primary_text_color
                            )
                        ),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                progress.text = valueSpannable

                // Only a target of 0f was turned into the Int 0. Any other target, such as 1500f,
                // stays a Float, is unequal to 0 and gets the suffix.
                if (targetString != 0) {
                    val targetSpannable =
                        SpannableString("/${targetString.formatWithSpaces()}").apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.secondary_text_color
                                    )
                                ),
                                0,
                                length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    // The suffix is appended after the primary-coloured value, so the line reads
                    // the value and then "/" plus the formatted target in the secondary text
                    // colour.
                    progress.append(targetSpannable)
                }

                if (headcountUser.canReadProfile) {
                    root.setOnClickListener {
                        openProfile(headcountUser, it)
                    }
                } else {
                    // Cleared so a recycled row does not keep the previous user's profile click.
                    root.setOnClickListener(null)
                }
            }
            // No divider under the last item
            binding.divider.isVisible = adapterPosition + 1 != currentList.size
        }

        private fun openProfile(headcountUser: HeadcountUser, it: View) {
            // The profile screen receives the user id under user_id_extra; NEW_TASK lets it start
            // from a context that is not an Activity.
            val intent = Intent(itemView.context, ProfileScreen::class.java)
            intent.putExtra("user_id_extra", headcountUser.id)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            itemView.context.startActivity(intent)
        }
    }

    override fun onBindViewHolder(holder: HeadcountViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HeadcountViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_headcount_user, parent, false
        )
        return HeadcountViewHolder(view)
    }
}
