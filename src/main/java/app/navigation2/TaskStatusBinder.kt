/*
 * Styles one search-result row by the user task's status: it picks the status icon, sets the
 * button's background, text color and label, and makes the button open the task details screen.
 * Colors, drawables and translated labels are resolved lazily once per binder, then reused by
 * every bind call. Configured colors take priority over app resources. bind must run on a row
 * before its button is tapped, because the click listener it sets carries that row's task to
 * openTaskDetails.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.ColorDrawableUtils
import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.search.model.SearchResultUserTask
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen

/**
 * The constructor's context serves resource lookups, drawable loading and the activity launch.
 * Because the fields are lazy, configuration and translations are read on first use, not at
 * construction.
 */
class TaskStatusBinder(
    private val context: Context,
    private val configurationManager: ConfigurationsManager,
    private val translationsManager: TranslationsManager,
) {

    /**
     * Fetched once on first access; a null result makes both configurable colors fall back to app
     * resources.
     */
    private val configuration: Configuration? by lazy { configurationManager.getConfiguration() }

    /**
     * A configured color string is parsed with Color.parseColor, which throws on a string it
     * cannot parse. Only a missing value reaches the resource fallback.
     */
    private val brandSecondaryColor: Int by lazy {
        configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(context, R.color.brand_secondary)
    }

    private val successColor: Int by lazy {
        configuration?.config?.parameters?.colorSuccess?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(context, R.color.success_color)
    }

    /**
     * One drawable instance is shared by every bind, so the stroke and fill set in bind change it
     * for every button that uses it.
     */
    private val roundedBackground by lazy {
        ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16)
    }
    private val viewButtonText by lazy { translationsManager.getTranslationValueByKey(R.string.button_view) }
    private val continueButtonText by lazy { translationsManager.getTranslationValueByKey(R.string.button_continue) }

    private val inProgressIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.status_in_progress)
    }

    private val successfulIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.status_successful_icon)
    }

    private val unsuccessfulIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.status_unsuccessful)
    }

    /**
     * Mutated once here so the tinting done in bind does not alter other drawables loaded from the
     * same resource.
     */
    private val successfulShape by lazy {
        ContextCompat.getDrawable(context, R.drawable.status_successful_shape)?.mutate()
    }

    private val defaultBackgroundColor by lazy {
        ContextCompat.getColor(context, R.color.default_app_background)
    }

    private val grayOpacityColor by lazy {
        ContextCompat.getColor(context, R.color.gray_color_opacity_80)
    }

    fun bind(
        searchResultUserTask: SearchResultUserTask,
        taskStatusImageView: ImageView,
        taskStatusIconContainer: RelativeLayout,
        transitionButton: TranslatableTextView
    ) {

        // Loaded and mutated on each call, so each in-progress or startable button gets its own
        // filled background instead of a shared one.
        val inProgressBackground = ContextCompat
            .getDrawable(context, R.drawable.rounded_background_corner_16)?.mutate()
        val userTask = searchResultUserTask.userTask
        val taskStatus = userTask?.status
        ColorDrawableUtils.setStrokeAndFill(inProgressBackground, brandSecondaryColor, ColorDrawableUtils.dpToPx(1))

        // mutate() returns the same instance after its first call, so both this stroke and the
        // white fill below land on the shared roundedBackground.
        ColorDrawableUtils.setStroke(roundedBackground?.mutate(), brandSecondaryColor, ColorDrawableUtils.dpToPx(1))

        ColorDrawableUtils.setFillColor(roundedBackground?.mutate(), Color.WHITE)

        // Each listed status styles the button and yields the icon to show. Any other status
        // yields no icon and leaves the button's background, color and label as they were.
        val mergedDrawable = when (userTask?.status) {
            "completed" -> {
               val completedIcon = successfulIcon?.mutate()
                transitionButton.background = roundedBackground
                transitionButton.setTextColor(brandSecondaryColor)
                transitionButton.text = viewButtonText
                completedIcon?.let {
                    // Layers the successful icon over successfulShape using successColor and
                    // white. The icon stays null, leaving the image empty, if the icon resource
                    // did not load.
                    ColorDrawableUtils.createTintedLayers(
                        context,
                        successfulShape,
                        completedIcon,
                        successColor,
                        Color.WHITE
                    )
                }
            }
            "failed" -> {
                val failedIcon = unsuccessfulIcon?.mutate()
                transitionButton.background = roundedBackground
                transitionButton.setTextColor(brandSecondaryColor)
                transitionButton.text = viewButtonText
                failedIcon?.let {
                    ColorDrawableUtils.createTintedLayers(
                        context,
                        successfulShape,
                        failedIcon,
                        defaultBackgroundColor,
                        grayOpacityColor
                    )
                }
            }
            "in_progress" -> {
                val iconInProgress = inProgressIcon?.mutate()
                transitionButton.background = inProgressBackground
                transitionButton.setTextColor(Color.WHITE)
                transitionButton.text = continueButtonText
                iconInProgress?.let {
                    ColorDrawableUtils.createTintedLayers(
                        context,
                        successfulShape,
                        iconInProgress,
                        defaultBackgroundColor,
                        brandSecondaryColor
                    )
                }
            }
            "available" -> {
                // Reached only when userTask?.status equals "available", which requires userTask
                // to be non-null, so the !! cannot throw here.
                if (userTask!!.workflowTransitions.contains("start")) {
                    // The label comes from the task's action title keyed "start". If no such key
                    // exists, the button keeps whatever text it had before.
                    userTask.task?.actionTitles?.forEach {
                        if (it.key == "start") {
                            transitionButton.text = it.value
                        }
                    }
                    transitionButton.background = inProgressBackground
                    transitionButton.setTextColor(Color.WHITE)
                    // Available tasks show no status icon, and the container is hidden below as
                    // well.
                    null
                } else {
                    transitionButton.background = roundedBackground
                    transitionButton.setTextColor(brandSecondaryColor)
                    transitionButton.text = viewButtonText
                    null
                }
            }
            else -> {
                null
            }
        }

        // A null status leaves the container visible, but with an empty image.
        taskStatusIconContainer.isVisible = taskStatus != "available"
        taskStatusImageView.setImageDrawable(mergedDrawable)
        // Replaces any earlier listener, so a tap always opens the task that was bound last.
        transitionButton.setOnClickListener {
            openTaskDetails(searchResultUserTask, it)
        }
    }

    private fun openTaskDetails(task: SearchResultUserTask, v: View) {
        val intent = Intent(
            /* packageContext = */ context,
            /* cls = */ UserTaskDetailsScreen::class.java,
        ).apply {
            // The id may be null when the search result has no user task.
            putExtra(
                "user_task_extra_id",
                task.userTask?.id,
            )
            // Needed because the launch goes through the context given to the constructor, which
            // may not be an Activity.
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        context.startActivity(intent)
    }

}
