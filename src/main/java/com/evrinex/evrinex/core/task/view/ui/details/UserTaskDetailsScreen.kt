/*
 * Shows one user task in an Android activity: its title, status, points, due-time countdown, tags,
 * HTML description, participants, comments and editable units, plus a button that completes the
 * task and a sheet of suggested tasks. On a resume that isn't skipped, and with a known user task
 * id, identities load first. showIdentities then loads the task, and onTaskLoaded either starts an
 * available task (binding in onTaskStarted) or binds it directly through bindUserTask. Units
 * report back through the listener interfaces this activity implements: a request for an image,
 * video, file or Gmail account stores the asking unit in a field and sets skipRefresh, and the
 * answer returns to that stored unit through onFilesSelected or onActivityResult. A handler
 * reposted every 40 seconds submits changed units while the screen isn't disabled, and onPause
 * removes it.
 */
package com.evrinex.evrinex.core.task.view.ui.details

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView.HitTestResult
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.evrinex.core.identity.model.BindIdentity
import com.evrinex.core.identity.model.Identity
import com.evrinex.core.tag.model.Tag
import com.evrinex.core.task.model.Task
import com.evrinex.core.task.model.UserTask
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.refactor.ParticipantsPreview
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.MediaOptionSelectionFragment
import com.evrinex.evrinex.core.home.view.HomeScreen
import com.evrinex.evrinex.core.task.view.adapter.TagAdapter
import com.evrinex.evrinex.core.task.view.ui.details.unit.email.EmailUnit
import com.evrinex.evrinex.core.task.view.ui.details.unit.email.SelectGMailAccount
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileField
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ImageField
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.VideoField
import com.squareup.picasso.Picasso
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import org.jsoup.Jsoup
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import auth.signin.GoogleSignInHolder

import java.io.File
import java.util.concurrent.TimeUnit

import comments.CommentsSectionView
import app.preview.DiscussionType
import app.identity.IdentityUseCases
import identitylist.IdentityListHandler
import app.identity.IdentityListView
import app.task.ui.ConnectGmailListener
import app.task.ui.SelectGmailAccountListener
import app.sharing.callbacks.SimpleCallback
import app.task.ui.TaskListView
import app.task.ui.TaskActionsView
import app.sharing.callbacks.UploadCallback
import app.task.ui.UserTaskByTaskView
import locale.util.LanguageHelper
import app.filter.callbacks.FieldListener
import app.task.ui.UserTaskListView
import app.presenters.SuggestedTaskUseCases
import app.presenters.TaskActionsPresenter
import app.presenters.UserTaskByIdPresenter
import refresh.TaskRefreshTimer
import refresh.TaskUnitCallbacks
import app.ui.DateTimeFormatter
import app.util.DimensionUtils
import app.ui.FileUtils
import app.ui.HtmlContentFormatter
import app.ui.IntentUtils
import app.ui.WebDownloadHelper
import app.ui.dpToPx
import app.ui.loadHtmlData
import app.ui.setCustomViewContainer
import app.ui.setStroke2
import app.ui.setStrokeAndFill
import com.avon.android.canada.R

/**
 * The activity itself is the view for every presenter and the callback target for the unit views,
 * so results arrive as calls on the methods below. The fields hold the state those callbacks
 * share, whatever order they come in.
 */
class UserTaskDetailsScreen : BaseToolbarActivity(), TaskUnitCallbacks, UploadCallback, FieldListener,
        IdentityListView, ConnectGmailListener, SelectGmailAccountListener, UserTaskByTaskView, TaskListView,
        SimpleCallback, UserTaskListView, TaskActionsView {

    /**
     * isScreenViewEnabled returns this as is, and nothing in this class changes it from true.
     */
    private var backEnabled: Boolean = true
    /**
     * bindUserTask recomputes this on every bind from the units' results and forces it true for
     * completed or failed tasks; while it is true and no sheet exists yet, suggested tasks are
     * requested.
     */
    private var canCompleteTask: Boolean = false
    /**
     * The most recently loaded, started or completed task. onBackPressed returns it as the result,
     * logScreenView names the screen after it, and onTagsReceived filters tags by its tag ids.
     */
    private var userTask: UserTask? = null
    /**
     * The full tag list from onTagsReceived; bindTags shows only the entries whose ids the current
     * task lists.
     */
    private var tags: ArrayList<Tag> = ArrayList()
    /**
     * Filled by showUserTasks and handed whole to the bottom sheet in showSuggestedTasks.
     */
    private var suggestedTasks: ArrayList<UserTask> = ArrayList()
    /**
     * True only when the launch intent carried a selected task id other than -2. bindUserTask sets
     * it back to false, so onResume asks historyPresenter for that task only until the first bind.
     */
    private var hasSelectedTask: Boolean = false

    /**
     * The image unit waiting for a picked file. onPickImageRequested sets it and nulls videoField,
     * and requestVideo does the reverse, so at most one of the two is set when onFilesSelected
     * runs.
     */
    private var imageField: ImageField? = null
    private var videoField: VideoField? = null
    /**
     * Set by onAddFileRequested and consumed by the request code 111 branch of onActivityResult.
     * It is cleared after an upload, on a cancelled pick and in onUploadStarted.
     */
    private var fileField: FileField? = null
    /**
     * The email unit that last asked for Gmail sign-in or account selection; addIdentity and the
     * request code 555 result deliver the chosen identity to it.
     */
    private var emailUnit: EmailUnit? = null

    /**
     * Both controllers are resolved lazily by Koin on first access, which is first reached in
     * showLoading, bindUserTask or showComments.
     */
    private val participantsController: ParticipantsPreview by inject()
    private val commentsController: CommentsSectionView by inject()

    /**
     * Read from the launch intent and put back unchanged into the result built in onBackPressed.
     */
    private var selectedPosition: Int = 0
    /**
     * -2 means no selected task. onCreate reads it from the intent, and bindUserTask overwrites it
     * with the id of the bound task's inner task, or -2 when that is absent.
     */
    private var selectedTaskId: Int = 0
    private var programId: Int = 0
    /**
     * -1 when the intent had no id, and onResume then skips loading. onTaskLoaded and
     * onUserTasksLoaded replace it with the id that was actually received.
     */
    private var userTaskId: Int = 0

    /**
     * True from onRefreshRequested until setLoading or onError; while it is true, the periodic
     * refresh runnable neither submits units nor reposts itself.
     */
    private var isScreenDisabled: Boolean = false
    /**
     * Set by logScreenView once a task is known, so onTaskLoaded logs the screen view only for the
     * first loaded task.
     */
    private var titleSet: Boolean = false
    /**
     * Set by updateStatus when the cooldown time is still in the future. From then on hideContent
     * hides the content views instead of loading identities, and bindUserTask hides the
     * participants.
     */
    private var isCoolingDown: Boolean = false
    /**
     * Set before leaving for a picker, sign-in or account screen, so the onResume that follows
     * keeps the current views instead of reloading; onResume sets it back to false.
     */
    private var skipRefresh: Boolean = false
    /**
     * Both flags are set by the mere presence of their extras in onCreate. The first makes
     * onBackPressed use the default back behaviour, and the second is echoed in the returned
     * result.
     */
    private var isFromSuggested: Boolean = false
    private var isFromFeaturedBlock: Boolean = false
    /**
     * The last list passed to showIdentities; bindUserTask gives it to the unit view only when it
     * is not empty.
     */
    private var identities: List<Identity>? = null
    /**
     * 666 marks a file pick, and onStoragePermissionGranted passes any other value to
     * openMediaSelector as the event type. In this class only onAddFileRequested sets it.
     */
    private var pendingActionCode: Int = 0

    /**
     * Started on every onTaskLoaded.
     */
    private val refreshTimer: TaskRefreshTimer = TaskRefreshTimer(this)

    /**
     * Filled by loadStyleResources and tinted in onCreate. Status updates reuse these same
     * drawable objects, so each tint applies wherever they are shown.
     */
    private var kpiColor: Int = 0
    private var primaryTextColor: Int = 0
    private var neutralColor: Int = 0
    private var inProgressIcon: Drawable? = null
    private var pendingIcon: Drawable? = null
    private var activeIcon: Drawable? = null
    private var failIcon: Drawable? = null
    private var successIcon: Drawable? = null
    private var saveIcon: Drawable? = null

    /**
     * Holds the handler from the latest scheduleRefresh so onPause can remove its pending
     * runnable.
     */
    private var refreshHandler: Handler? = null
    /**
     * -1 until downloadImage enqueues a request. Only the latest id is kept, so the receiver
     * reacts to the completion of the most recent download only.
     */
    private var downloadId: Long = -1
    /**
     * Non-null after the sheet has been opened once, which stops bindUserTask from requesting
     * suggested tasks again.
     */
    private var suggestedTasksSheet: SuggestedTasksBottomSheet? = null

    /**
     * These stay null until activityInjector fills them in onCreate. Every use goes through a safe
     * call, so while one is null its calls are simply skipped.
     */
    var tagAdapter: TagAdapter? = null
    var taskPresenter: TaskActionsPresenter? = null
    var identityPresenter: IdentityUseCases? = null
    var historyPresenter: UserTaskByIdPresenter? = null
    var suggestedTasksPresenter: SuggestedTaskUseCases? = null
    var unitView: UserTaskUnitView? = null
    var webViewPresenter: WebDownloadHelper? = null
    var htmlProcessor: HtmlContentFormatter? = null
    var dateFormatter: DateTimeFormatter? = null

    companion object

    // Refreshes the unit view every 40 seconds until the screen gets disabled.
    private fun scheduleRefresh() {
        // A new Handler is made on each onResume and replaces refreshHandler. The first run comes
        // 40000 ms after scheduling, and each run reposts itself 40000 ms later.
        val handler = Handler()
        refreshHandler = handler
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (!isScreenDisabled) {
                    unitView?.submitChangedUnits()
                    // The repost goes through refreshHandler rather than the local handler, so
                    // after onPause has removed the callbacks from that handler, a later resume
                    // starts a fresh chain.
                    refreshHandler?.postDelayed(this, 40000)
                }
            }
        }, 40000)
    }

    /**
     * Used by setLoading(false); it calls loadTask directly and does not reload identities first.
     */
    private fun reloadTask() {
        showLoading()
        taskPresenter?.loadTask(userTaskId)
    }

    /**
     * Called before every reload. Emptying units, participants and comments here keeps a later
     * bind from adding a second copy of their views.
     */
    private fun showLoading() {
        if (shimmer_view_container != null) {
            shimmer_view_container.visibility = View.VISIBLE
            shimmer_view_container.startShimmer()
        }

        // The shimmer block above checks for null because these getters look views up by id, and
        // the lookup can return null.
        unitView?.clearUnits()
        participants_root?.removeAllViews()
        comments_root?.removeAllViews()
        description_web_view?.visibility = View.GONE
        participantsController.clearParticipants()
    }

    /**
     * When not cooling down this only starts loading identities. showIdentities then loads
     * the task, so units always get the identity list before binding.
     */
    private fun hideContent() {
        if (!isCoolingDown) {
            identityPresenter?.loadIdentities()
        } else {
            // These views are hidden and no load starts, so a cooling-down task stays on the
            // unavailable view that showUnavailable set up.
            shimmer_view_container.visibility = View.GONE
            description_web_view.visibility = View.GONE
            participants_root.visibility = View.GONE
            comments_root.visibility = View.GONE
            task_flow_button.visibility = View.GONE
        }
    }

    /**
     * Callers set the userTask field before calling this, and updateInProgressStatus reads that
     * field rather than the argument. The steps run in order: text and status, tags, participants,
     * time left, description, units, then the flow button and suggestions.
     */
    private fun bindUserTask(task: UserTask?) {
        // Clearing hasSelectedTask right after this makes the next onResume skip
        // historyPresenter.loadTask.
        selectedTaskId = task?.getTask()?.id ?: -2
        hasSelectedTask = false
        bindTaskDetails(task)
        bindTags(task?.getTags())
        if (!isCoolingDown) {
            participantsController.showPreview(this, participants_root, userTaskId, ParticipantsPreview.ParticipantsSource.TASK)
        } else {
            participants_root.visibility = View.GONE
        }
        updateTimeLeft(task)
        current_unit_root?.visibility = View.VISIBLE
        userTask = task

        // The description is run through the formatter and then Jsoup, and the document string
        // Jsoup produces is loaded into the web view. A null formatter result parses as an empty
        // document.
        if (description_web_view != null) {
            if (task?.getDescriptionHtml() != null) {
                htmlProcessor?.updateImageScaling(40)
                val html = htmlProcessor?.formatContent(task.getDescriptionHtml())
                val doc = Jsoup.parse(html ?: "")
                val descriptionHtml = doc.html()
                description_web_view?.loadHtmlData(descriptionHtml, "text/html; charset=utf-8", "UTF-8")
            } else {
                // Without a description the loading shimmer stops here. When there is one,
                // onDismiss is the method in this class that stops it and shows the web view.
                description_web_view?.visibility = View.GONE
                shimmer_view_container?.stopShimmer()
                shimmer_view_container?.visibility = View.GONE
            }
        }

        // The user task id and the listeners are set again for each unit before it is added.
        // Identities are passed only when a non-empty list has already arrived through
        // showIdentities.
        unitView?.let { view ->
            view.setReadOnly(task?.isFinished() ?: false)
            task?.units?.forEach { taskUnit ->
                view.setUserTaskId(task.hydraId)
                view.setUnitChangeListener(this)
                view.setConnectGmailListener(this)
                view.setSelectGmailAccountListener(this)
                view.setTaskListView(this)

                identities?.let {
                    if (it.isNotEmpty()) {
                        view.setIdentities(it)
                    }
                }

                // This matches the read-only flag set on the view above: units can be edited only
                // while the task is unfinished.
                taskUnit.isEditable = !task.isFinished()

                // True when the unit holds its full count of results and none of them still offers
                // retry, start or submit. Example: maxResultsCount 3 with three results whose
                // transitions are only approve gives true; if one result lists retry, it gives
                // false.
                val parseMaxValue = taskUnit.unitsResults.size == taskUnit.maxResultsCount && taskUnit.unitsResults.find {
                    it.workflowTransitions.any { transition -> transition == "retry" || transition == "start" || transition == "submit" }
                } == null

                // This is overwritten on every pass, so only the last unit's value survives.
                // Example: a first unit that is full and closed (true) followed by an empty second
                // unit (false) leaves false.
                canCompleteTask = parseMaxValue

                view.addUnit(current_unit_root, taskUnit, web_view_full_screen)
            }
        }

        // The button shows only when the status isn't completed and the transitions include
        // complete; a null task makes the second test false, so the button is hidden.
        val shouldBeVisible = !task?.status.equals("completed") && task?.workflowTransitions?.contains("complete") == true
        setFlowButtonVisible(shouldBeVisible)

        // A completed or failed task counts as completable even when the units said otherwise, so
        // suggestions can still load.
        if ((task?.status == "completed" || task?.status == "failed") && !canCompleteTask) {
            canCompleteTask = true
        }
        // The answer arrives in showUserTasks.
        if (canCompleteTask && suggestedTasksSheet == null) {
            suggestedTasksPresenter?.loadSuggestedTasks(userTaskId)
        }
    }

    /**
     * With no due date this changes nothing, and time_left_root keeps whatever visibility it had
     * before.
     */
    private fun updateTimeLeft(task: UserTask?) {
        if (task?.getDueDate() != null) {
            if (task.getStatus() == "completed" || task.getStatus() == "failed") {
                time_left_root.visibility = View.GONE
            } else {
                time_left_root.visibility = View.VISIBLE
                showTimeLeft(task.getDueDate(), time_left_text, time_icon)
            }
        }
    }

    /**
     * Fills the text header. The flow button takes its label from the action title keyed complete,
     * and the program title and cover are handled only when braraNia is non-null.
     */
    private fun bindTaskDetails(userTask: UserTask?) {
        val task = userTask?.getTask()
        val braraNia = task?.getBraraNia()
        val coverUrl = userTask?.getCoverUrl()

        task_title_text?.text = userTask?.title

        if (userTask?.getSummary() != null) {
            summary_text?.visibility = View.VISIBLE
            summary_text?.text = userTask.getSummary()
        } else {
            summary_text?.visibility = View.GONE
        }

        // If several titles share the complete key, the last one wins.
        task?.getActionTitles()?.let { actionTitles ->
            for (title in actionTitles) {
                title.getKey()?.let { key ->
                    if (key == "complete") {
                        task_flow_button?.text = title.getValue()
                    }
                }
            }
        }

        if (braraNia != null) {
            task_program_title_text?.text = task?.getBraraNia()?.getTitle()

            if (coverUrl != null) {

                // The image is requested with twice the view's layout height as one size and the
                // height itself as the other; for example, height 200 gives 400 and 200.
                val thumbnailHeight = user_task_cover.layoutParams.height

                loadImage(userTask?.getCoverUrl(), user_task_cover, thumbnailHeight * 2, thumbnailHeight)

            } else {
                // Without a cover the gradient goes as well, the title switches from the white set
                // in onCreate to primaryTextColor, and the toolbar is set up again with false
                // instead of true.
                user_task_cover?.visibility = View.GONE
                gradient?.visibility = View.GONE
                navigation_title?.setTextColor(primaryTextColor)
                setupToolbar(toolbar, false)
            }
        }
        updateStatus(userTask?.getStatus(), task, userTask)
    }

    /**
     * Both dates come only from the last history record, and only when its status matches. The
     * record's createdAt is parsed to epoch seconds, with 0 when parsing yields null, and then
     * formatted.
     */
    private fun updateStatus(status: String?, task: Task?, userTask: UserTask?) {
        // Example: records in_progress then completed give completedDate from the second record
        // and a null failedDate; an empty or null list leaves both null.
        val completedDate: String? = userTask?.getHistoryRecords()?.takeIf { it.isNotEmpty() }?.let { records -> if (records[records.size - 1]?.getStatus() == "completed") dateFormatter?.formatLocalizedDate(dateFormatter?.parseToEpochSeconds(records[records.size - 1].getCreatedAt()) ?: 0L).toString() else null }
        val failedDate: String? = userTask?.getHistoryRecords()?.takeIf { it.isNotEmpty() }?.let { records -> if (records[records.size - 1]?.getStatus() == "failed") dateFormatter?.formatLocalizedDate(dateFormatter?.parseToEpochSeconds(records[records.size - 1].getCreatedAt()) ?: 0L).toString() else null }

        when (status) {
            "completed" -> {
                task_status_icon?.setImageDrawable(successIcon)
                task_status_text.setTextColor(successColor)
                task?.getStatusTitles()?.let { statusTitles ->
                    for (title in statusTitles) {
                        if (title.getKey() == "completed") {
                            task_status_text.text = title.getValue()
                            time_text?.text = completedDate
                        }
                    }
                }

                // Finished tasks show the plain count with only the active icon. A completed but
                // unfinished task shows the count with a plus sign, so 15 becomes 15+, and shows
                // both icons. Zero hides all three views.
                if (userTask != null && userTask.isFinished) {
                    if (userTask.pointsAwarded > 0) {
                        points_count.visibility = View.VISIBLE
                        active_point_icon.visibility = View.VISIBLE
                        point_icon.visibility = View.GONE
                        points_count.text = userTask.pointsAwarded.toString()
                    } else {
                        active_point_icon.visibility = View.GONE
                        point_icon.visibility = View.GONE
                        points_count.visibility = View.GONE
                    }
                } else if (userTask != null) {
                    if (userTask.pointsAwarded > 0) {
                        val points = "${userTask.pointsAwarded}+"
                        points_count.visibility = View.VISIBLE
                        active_point_icon.visibility = View.VISIBLE
                        point_icon.visibility = View.VISIBLE
                        points_count.text = points
                    } else {
                        active_point_icon.visibility = View.GONE
                        point_icon.visibility = View.GONE
                        points_count.visibility = View.GONE
                    }
                }
            }
            "in_progress", "available" -> {
                // The cooldown is parsed to epoch seconds, multiplied by 1000, and compared with
                // the current time in milliseconds. A future time marks the task as cooling down
                // and shows the unavailable view. If parsing yields null, neither branch runs and
                // the status text is left as it was.
                if (userTask?.cooldownUntil != null) {
                    val currentDate = System.currentTimeMillis()
                    val cooldownUntilDate = dateFormatter?.parseToEpochSeconds(userTask.getCooldownUntil())?.times(1000)

                    cooldownUntilDate?.let {
                        if (it > currentDate) {
                            isCoolingDown = true
                            showUnavailable(userTask)
                        } else {
                            updateInProgressStatus(task)
                        }
                    }
                } else {
                    updateInProgressStatus(task)
                }

                // In progress and available tasks show the score through point_icon only; a null
                // score leaves the point views unchanged.
                active_point_icon?.visibility = View.GONE

                userTask?.scores?.let {
                    if (it > 0) {
                        point_icon.visibility = View.VISIBLE
                        points_count.text = it.toString()
                    } else {
                        point_icon.visibility = View.GONE
                        points_count.visibility = View.GONE
                    }
                }
            }
            "failed" -> {
                // Failed tasks use the neutral colour for the icon, the text, the score and its
                // icon tint.
                task_status_icon?.setImageDrawable(failIcon)
                task_status_text?.setTextColor(neutralColor)
                userTask?.let {
                    if (it.scores > 0) {
                        point_icon.visibility = View.VISIBLE
                        points_count.text = userTask.scores.toString()
                        points_count.setTextColor(neutralColor)
                        point_icon.setColorFilter(neutralColor, PorterDuff.Mode.SRC_ATOP)
                    } else {
                        active_point_icon.visibility = View.GONE
                        point_icon.visibility = View.GONE
                        points_count.visibility = View.GONE
                    }
                }

                // An expired task shows the translated expired label, with the failure date when
                // one is known. If no translation exists, it falls back to the string resource and
                // shows no date.
                if (userTask?.failReason == "expired") {
                    val expiredLabel: String? = translationManager?.getTranslationValueByKey(R.string.label_expired)
                    if (expiredLabel != null) {
                        task_status_text?.text = expiredLabel
                        failedDate?.let {
                            time_text?.text = it
                            time_text?.setTextColor(neutralColor)
                        }
                    } else {
                        task_status_text?.setText(R.string.label_expired)
                    }
                } else {
                    // Any other failure shows the status title keyed failed.
                    task?.getStatusTitles()?.let { statusTitles ->
                        for (title in statusTitles) {
                            if (title.getKey() == "failed") {
                                task_status_text.text = title.getValue()
                                failedDate?.let { date ->
                                    time_text?.text = date
                                    time_text?.setTextColor(neutralColor)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the status title keyed in_progress, and beneath it the task's last update date,
     * formatted, or hides the date when there is none. The brand colour and in-progress icon are
     * applied even when no title matches.
     */
    private fun updateInProgressStatus(task: Task?) {
        task_status_text?.setTextColor(brandSecondaryColor)
        task?.statusTitles?.let { statusTitles ->
            for (title in statusTitles) {
                if (title.key == "in_progress") {
                    task_status_text?.text = title.value
                    // This reads the userTask field, which every caller of bindUserTask assigns
                    // before binding.
                    if (userTask?.lastUpdatedDate != null) {
                        time_text?.visibility = View.VISIBLE
                        val lastUpdated = dateFormatter?.parseToEpochSeconds(userTask?.lastUpdatedDate)
                        time_text.text = dateFormatter?.formatLocalizedDate(lastUpdated ?: 0L)
                    } else {
                        time_text?.visibility = View.GONE
                    }
                }
            }
        }
        task_status_icon?.setImageDrawable(inProgressIcon)
    }

    /**
     * Keeps the entries of the full list whose hydraId appears among the task's tag ids, in the
     * full list's order. Before onTagsReceived fills that list the result is empty and the
     * recycler is hidden, and onTagsReceived then calls this again.
     */
    private fun bindTags(tags: List<String>?) {
        val filtered = ArrayList<Tag>()
        for (tag in this.tags) {
            if (tags?.contains(tag.hydraId) == true) {
                filtered.add(tag)
            }
        }
        if (!filtered.isEmpty()) {
            tags_recycler?.visibility = View.VISIBLE
            tagAdapter?.setTags(filtered)
            tags_recycler?.adapter = tagAdapter
        } else {
            tags_recycler?.visibility = View.GONE
        }
    }

    /**
     * Visibility follows the comments permission. The controller is attached only into an empty
     * container, which onResume and showLoading ensure by removing its children.
     */
    private fun showComments(taskId: Int, commentCount: Int) {
        comments_root.visibility = if (permissionsManager.isCommentsEnabled(true)) View.VISIBLE else View.GONE
        // A second call, for example from onTaskCompleted after onTaskLoaded, leaves the existing
        // comments view in place.
        if (comments_root.childCount == 0) {
            commentsController.attach(this, comments_root, DiscussionType.TASK, taskId, commentCount)
        }
    }

    /**
     * Replaces the scroll content and bottom bar with a notice and a greyscale cover. A null task
     * falls back to the default cover drawable, and the buttons lead back to home or back out of
     * the screen.
     */
    private fun showUnavailable(userTask: UserTask?) {
        scroll_parent?.visibility = View.GONE
        unavailable_task_root?.visibility = View.VISIBLE
        unavailable_text?.setTranslatedText(R.string.label_task_no_access, -1)
        if (userTask != null) {
            val defaultHeight = unavailable_task_cover.layoutParams.height
            loadImage(userTask.getCoverUrl(), unavailable_task_cover, defaultHeight * 2, defaultHeight)
        } else {
            Picasso.get().load(R.drawable.task_bg_default).fit().centerCrop().into(unavailable_task_cover)
        }
        // Saturation 0 turns the cover and the point icon grey.
        DimensionUtils.setSaturation(unavailable_task_cover, 0f)
        DimensionUtils.setSaturation(point_icon, 0f)
        back_to_home_button?.background?.mutate()?.setStroke2(brandSecondaryColor, 2)
        bottom_bar?.visibility = View.GONE
        back_to_home_button?.setTextColor(brandSecondaryColor)
        back_to_home_button?.setTranslatedText(R.string.label_back_to_tasks, -1)
        back_to_home_button?.setOnClickListener { goHome(it) }
        arrow_back?.setOnClickListener { goBack(it) }
    }

    /**
     * Splits the time between now and the due date into days, hours, minutes and seconds. Any
     * negative part hides the block. At most one day left uses errorColor, two to four days use
     * noticeColor, and more uses the neutral colour.
     */
    private fun showTimeLeft(dueDate: String?, label: TranslatableTextView?, timeIcon: ImageView?) {
        val timeLeft = DateTimeFormatter.splitDurationToUnits(System.currentTimeMillis(), dueDate)
        if (timeLeft != null) {
            val daysLeft = timeLeft[TimeUnit.DAYS]
            val hoursLeft = timeLeft[TimeUnit.HOURS]
            val minutesLeft = timeLeft[TimeUnit.MINUTES]
            val secondsLeft = timeLeft[TimeUnit.SECONDS]

            val timeLeftText = translationManager?.getTranslationValueByKey(R.string.label_time_left)
            // If the split lacks any of the four units, the label and icon stay unchanged.
            if (daysLeft != null && hoursLeft != null && minutesLeft != null && secondsLeft != null) {
                if (daysLeft < 0 || hoursLeft < 0 || minutesLeft < 0 || secondsLeft < 0) {
                    time_left_root?.visibility = View.GONE
                } else {
                    var timeColor: Int
                    // Negative values have been ruled out above, so days here are 0 or 1.
                    if (daysLeft <= 1) {
                        timeColor = if (daysLeft == 1L) {
                            label?.setTranslatedText(R.string.label_days_left_without_count, daysLeft.toInt())
                            val text = label?.text
                            label?.text = "$daysLeft $text"
                            errorColor
                        } else {
                            // Under a day, the label reads as hours and minutes. Example: 5 h 7
                            // min gives 05:07, 12 h 25 min gives 12:25, and 0 h 0 min 42 s gives
                            // 00:42, because with zero minutes the seconds fill the minute slot.
                            val str = when {
                                minutesLeft in 1..9 -> "0$minutesLeft"
                                minutesLeft == 0L -> if (secondsLeft >= 10) secondsLeft.toString() else "0$secondsLeft"
                                else -> minutesLeft.toString()
                            }
                            if (timeLeftText != null) {
                                // When no time-left translation exists, the label keeps its old
                                // text but still takes the colour.
                                label?.text = "${if (hoursLeft != 0L) "${if (hoursLeft < 10) "0" + hoursLeft else hoursLeft}:$str $timeLeftText" else "00:$str $timeLeftText"}"
                            }
                            errorColor
                        }
                    } else {
                        // Example: 3 days left shows "3" followed by the translated days-left text
                        // in noticeColor, and 7 days shows the same form in the neutral colour.
                        if (daysLeft <= 4) {
                            label?.setTranslatedText(R.string.label_days_left_without_count, daysLeft.toInt())
                            val text = label?.text
                            label?.text = "$daysLeft $text"
                            timeColor = noticeColor
                        } else {
                            label?.setTranslatedText(R.string.label_days_left_without_count, daysLeft.toInt())
                            val text = label?.text
                            label?.text = "$daysLeft $text"
                            timeColor = neutralColor
                        }
                    }
                    // Both branches do the same thing: they take the timer drawable, tint it with
                    // the chosen colour, and apply that colour to the label too.
                    when (timeColor) {
                        errorColor -> {
                            val errorDrawed = ContextCompat.getDrawable(this, R.drawable.outline_timer_black_24)
                            errorDrawed?.setColorFilter(timeColor, PorterDuff.Mode.SRC_IN)
                            label?.setTextColor(timeColor)
                            timeIcon?.setImageDrawable(errorDrawed)
                        }
                        else -> {
                            val otherDrawable = ContextCompat.getDrawable(this, R.drawable.outline_timer_black_24)
                            otherDrawable?.setColorFilter(timeColor, PorterDuff.Mode.SRC_IN)
                            label?.setTextColor(timeColor)
                            timeIcon?.setImageDrawable(otherDrawable)
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run before the tinting in onCreate, which uses kpiColor and these icons. The other
     * colours used in this class are not assigned here.
     */
    private fun loadStyleResources() {
        kpiColor = ContextCompat.getColor(this, R.color.kpi_color)
        primaryTextColor = ContextCompat.getColor(this, R.color.primary_text_color)
        inProgressIcon = ContextCompat.getDrawable(this, R.drawable.status_in_progress)
        pendingIcon = ContextCompat.getDrawable(this, R.drawable.status_pending)
        activeIcon = ContextCompat.getDrawable(this, R.drawable.status_active)
        successIcon = ContextCompat.getDrawable(this, R.drawable.status_successful)
        failIcon = ContextCompat.getDrawable(this, R.drawable.status_unsuccessful)
        saveIcon = ContextCompat.getDrawable(this, R.drawable.save)
        ContextCompat.getDrawable(this, R.drawable.outline_lock_black_24)
        neutralColor = ContextCompat.getColor(this, R.color.n500)
    }

    /**
     * Brings HomeScreen to the front and finishes only this activity, without setting a result.
     */
    private fun goHome(v: View) {
        startActivity(Intent(this, HomeScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        finish()
    }

    private fun goBack(v: View) {
        onBackPressed()
    }

    /**
     * navigateHome runs 100 ms after the tap.
     */
    private fun onAllTasksClicked(v: View) {
        Handler().postDelayed({ navigateHome() }, 100)
    }

    /**
     * Button and overlay stay locked until onError or onTaskCompleted restores them.
     */
    private fun onTaskFlowClicked(v: View) {
        task_flow_button.isEnabled = false
        disabled_screen.visibility = View.VISIBLE
        // A success arrives in onTaskCompleted and a failure in onError.
        taskPresenter?.completeTask(userTaskId)
    }

    /**
     * Undoes every lock that loading and completion set: the shimmers, the overlay, the disabled
     * button and isScreenDisabled. Then it shows the error text in a toast.
     */
    override fun onError(error: String?) {
        super.onError(error)
        shimmer_view_container.stopShimmer()
        shimmer_view_container.visibility = View.GONE
        disabled_screen.visibility = View.GONE
        disabled_screen.stopShimmer()
        task_flow_button.isEnabled = true
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        isScreenDisabled = false
    }

    /**
     * Sets a cancelled result, brings HomeScreen forward, and finishes this activity together with
     * the activities below it in the same affinity.
     */
    private fun navigateHome() {
        setResult(Activity.RESULT_CANCELED)
        startActivity(Intent(this, HomeScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        finishAffinity()
    }

    /**
     * skipRefresh is set first so that returning from the selector does not reload the task. The
     * request code goes into the fragment arguments as the event type.
     */
    private fun openMediaSelector(requestCode: Int) {
        skipRefresh = true
        val fragment = MediaOptionSelectionFragment()
        val bundle = Bundle()
        bundle.putInt("media_selector_event_type", requestCode)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "media_selector_fragment")
    }

    /**
     * Only the first URI is used, and it is routed by which field is set, not by the event number.
     * A size check returning 1 uploads and clears the field, 0 shows a toast and discards, and any
     * other value does nothing.
     */
    override fun onFilesSelected(event: Int, filesUri: List<Uri>) {
        if (filesUri.isNotEmpty()) {
            val filePath = filesUri[0]
            if (imageField != null) {
                // The limit argument is 5 for images and 50 for video and files.
                if (FileUtils.checkFileSizeLimit(this@UserTaskDetailsScreen, filePath, 5) == 1) {
                    imageField?.uploadFile(filePath, "image/*")
                    imageField = null

                } else if (FileUtils.checkFileSizeLimit(this@UserTaskDetailsScreen, filePath, 5) == 0) {
                    FileUtils.showFileTooLargeToast(
                            this@UserTaskDetailsScreen,
                            translationManager,
                            5,
                            getString(R.string.error_uploaded_file_too_large)
                    )
                    imageField?.onDiscardClick()
                }
            }
            if (videoField != null) {

                if (FileUtils.checkFileSizeLimit(this@UserTaskDetailsScreen, filePath, 50) == 1) {
                    videoField?.uploadVideo(filePath, "video/*")
                    videoField = null
                } else if (FileUtils.checkFileSizeLimit(this@UserTaskDetailsScreen, filePath, 50) == 0) {
                    FileUtils.showFileTooLargeToast(
                            this@UserTaskDetailsScreen,
                            translationManager,
                            50,
                            getString(R.string.error_uploaded_file_too_large)
                    )
                    videoField?.onDiscardClick()
                }
            }
        }
    }

    /**
     * The chooser runs under request code 111 with an empty title, and onActivityResult sends that
     * code to the file branch. A device with no matching app gets a toast.
     */
    private fun startFileChooser(intent: Intent) {
        try {
            startActivityForResult(Intent.createChooser(intent, ""), 111)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.message_chooser_intent_error, Toast.LENGTH_LONG).show()
        }
    }

    private fun setFlowButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            task_flow_button.visibility = View.VISIBLE
        } else {
            task_flow_button.visibility = View.GONE
        }
    }

    /**
     * A new sheet is built on each tap, and the list is serialized into its arguments. Keeping it
     * in the field also stops bindUserTask from loading suggestions again.
     */
    private fun showSuggestedTasks(v: View) {
        suggestedTasksSheet = SuggestedTasksBottomSheet()
        suggestedTasksSheet?.arguments = Bundle().apply {
            putSerializable("suggested_list", suggestedTasks)
            putInt("suggested_list_title", R.string.msg_check_out_more_tasks)
        }
        suggestedTasksSheet?.show(supportFragmentManager, "suggested_task_bottom_sheet")
    }

    /**
     * Code 555 returns the identity chosen on the account screen to the email unit. Code 987 is
     * read as a Google sign-in result and turned into a BindIdentity for identityPresenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            if (extras != null) {
                val identity = extras.getSerializable("gmail_unit_selected_google_identity") as Identity
                emailUnit?.setSelectedIdentity(identity)
            }
        }
        if (requestCode == 987 && resultCode == Activity.RESULT_OK) {
            val signInAccount: GoogleSignInAccount? = GoogleSignIn.getSignedInAccountFromIntent(data).result
            if (signInAccount != null) {
                val authCode = signInAccount.serverAuthCode
                val scope = signInAccount.grantedScopes
                val identity = BindIdentity()
                identity.setToken(signInAccount.idToken)
                // The granted scope URIs are joined with a space after each one, so two scopes
                // give "uriA uriB " with a trailing space.
                val list = StringBuilder()
                for (scp in scope) {
                    list.append(scp.scopeUri).append(" ")
                }
                identity.setScope(list.toString())
                identity.setCode(authCode)
                identityPresenter?.bindIdentity(identity)
            }
        }
        // This chain is separate from the two checks above, so a 555 or 987 OK result also reaches
        // the last branch and calls super.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val filePath = data?.data
            if (FileUtils.checkFileSizeLimit(this@UserTaskDetailsScreen, filePath, 50) == 1) {
                fileField?.uploadFromUri(filePath, "*/*")
                fileField = null
            } else if (FileUtils.checkFileSizeLimit(this@UserTaskDetailsScreen, filePath, 50) == 0) {
                FileUtils.showFileTooLargeToast(
                        this@UserTaskDetailsScreen,
                        translationManager,
                        50,
                        getString(R.string.error_uploaded_file_too_large)
                )
                fileField?.onDiscardClick()
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel with any request code clears a pending file unit without calling super;
            // when no file unit is pending, the base class handles it.
            if (fileField != null) {
                fileField?.clearFile()
                fileField = null
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Opened from suggestions, the default back behaviour applies. Otherwise the position, program
     * id and current task go back to the caller as an OK result, and the activity finishes.
     */
    override fun onBackPressed() {

        if (isFromSuggested) {
            super.onBackPressed()
        } else {
            val intent = Intent()
            intent.putExtra("selected_user_task_position_extra", selectedPosition)
            intent.putExtra("program_id_extra", programId)
            if (isFromFeaturedBlock) {
                // The flag is set on the task before it is put into the result, so the returned
                // object carries it.
                intent.putExtra("is_from_featured_block_extra", "is_from_featured_block_extra")
                userTask?.setFromFeaturedBlock(true)
            }
            intent.putExtra("user_task_extra", userTask)
            setResult(Activity.RESULT_OK, intent)
            // Clears the activity's intent before finishing.
            setIntent(null)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_user_task_details)
        // Everything below, including registering the download receiver and setting the presenter
        // views, runs only when activityInjector is present.
        if (activityInjector != null) {
            val filter = IntentFilter()
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            registerReceiver(downloadReceiver, filter)

            activityInjector?.inject(this)
            loadStyleResources()
            taskPresenter?.setView(this)
            identityPresenter?.setView(this)
            historyPresenter?.setView(this)
            suggestedTasksPresenter?.setView(this)
            navigation_title?.setTextColor(Color.WHITE)
            setupToolbar(toolbar, true)
            search_icon?.setColorFilter(Color.WHITE)
            search_icon?.visibility = View.GONE
            all_tasks_label?.visibility = View.VISIBLE
            all_tasks_label?.setTranslatedText(R.string.label_all_tasks, -1)
            all_tasks_label?.setOnClickListener { onAllTasksClicked(it) }
            // kpiColor has to be loaded by loadStyleResources first, or the tint would be colour
            // 0.
            point_icon?.setColorFilter(kpiColor, PorterDuff.Mode.SRC_ATOP)
            active_point_icon?.setColorFilter(kpiColor, PorterDuff.Mode.SRC_ATOP)
            task_flow_button?.setOnClickListener { onTaskFlowClicked(it) }

            // The drawables are tinted once here, and updateStatus later shows these same tinted
            // objects.
            inProgressIcon?.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
            pendingIcon?.setColorFilter(noticeColor, PorterDuff.Mode.SRC_ATOP)
            activeIcon?.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
            saveIcon?.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
            successIcon?.setColorFilter(successColor, PorterDuff.Mode.SRC_ATOP)
            failIcon?.setColorFilter(neutralColor, PorterDuff.Mode.SRC_ATOP)

            // Registering the web view for a context menu lets onCreateContextMenu offer saving of
            // images in the description.
            webViewPresenter?.attachWithFallback(
                description_web_view,
                permissionHelper,
                supportFragmentManager
            )
            description_web_view?.setCustomViewContainer(web_view_full_screen)
            registerForContextMenu(description_web_view)
            webViewPresenter?.setClientCallback(this)
            task_flow_button.background.setStrokeAndFill(brandSecondaryColor, 2.dpToPx())
            navigation_title?.setTranslatedText(R.string.title_navigation_tasks, -1)
            val bundle = intent.extras

            if (bundle != null) {
                // Only the presence of these extras counts; their values are ignored.
                if (intent.hasExtra("suggested_task_extra")) {
                    isFromSuggested = true
                }

                if (intent.hasExtra("is_from_featured_block_extra")) {
                    isFromFeaturedBlock = true
                }

                // The defaults are position 0, program -1, user task -1 (onResume then skips
                // loading) and selected task -2 (no selection).
                selectedPosition = bundle.getInt("selected_user_task_position_extra")
                programId = bundle.getInt("program_id_extra", -1)
                userTaskId = bundle.getInt("user_task_extra_id", -1)
                selectedTaskId = bundle.getInt("selected_task_extra_id", -2)
                if (selectedTaskId != -2) {
                    hasSelectedTask = true
                }
            }
        }
    }

    /**
     * The web view's hit test decides the menu. Only an image or an image link adds the save item
     * with id 1, and choosing it downloads the image.
     */
    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)

        val result: HitTestResult = description_web_view.hitTestResult
        val isImageType = result.type == HitTestResult.IMAGE_TYPE
                || result.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        if (isImageType) {
            menu?.add(
                Menu.NONE,
                1,
                Menu.NONE,
                translationManager.getTranslationValueByKey(R.string.label_save)
            )?.setOnMenuItemClickListener { item -> onSaveImageSelected(result, item) }
        }
    }

    /**
     * Returning false lets normal menu item handling go on after the download starts.
     */
    private fun onSaveImageSelected(result: HitTestResult, item: MenuItem): Boolean {
        downloadImage(result)
        return false
    }

    /**
     * Only request code 4 with a first grant continues, 200 ms later. A denial or an empty result
     * does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 4 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Handler().postDelayed({ onStoragePermissionGranted() }, 200)
        }
    }

    /**
     * 666 reopens the file chooser that onAddFileRequested could not start; any other code opens
     * the media selector with it.
     */
    private fun onStoragePermissionGranted() {
        if (pendingActionCode == 666) {
            val intent = IntentUtils.createPickFileIntent("*/*")
            startFileChooser(intent)
        } else {
            openMediaSelector(pendingActionCode)
        }
    }

    /**
     * 111 is passed as the selector's event type; onFilesSelected routes by the stored field.
     */
    override fun onPickImageRequested(imageField: ImageField) {
        this.imageField = imageField
        videoField = null
        openMediaSelector(111)
    }

    /**
     * Completion broadcasts for other downloads are ignored because their ids differ from
     * downloadId.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId == id) {
                Toast.makeText(this@UserTaskDetailsScreen, translationManager.getTranslationValueByKey(R.string.label_download_completed), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Works only for a URL that URLUtil accepts; anything else shows a generic error toast.
     */
    private fun downloadImage(result: HitTestResult) {
        val imageUrl = result.extra
        imageUrl?.let {
            if (URLUtil.isValidUrl(imageUrl)) {
                val request = DownloadManager.Request(Uri.parse(imageUrl))
                // This makes a folder named after the app under the app's own external pictures
                // directory. mkdir creates a single level.
                val imageFile = File(
                    "${
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                    }/${getString(R.string.app_name)}/"
                )
                if (!imageFile.exists()) {
                    imageFile.mkdir()
                }
                // The name keeps the leading slash, so a URL ending in /pic.png gives /pic.png,
                // which is appended after the app folder in the public Pictures directory.
                val path: String = imageUrl.substring(imageUrl.lastIndexOf("/"))
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_PICTURES,
                    "/${getString(R.string.app_name)}/$path"
                )
                // Media scanning is requested only below Android Q, where the call still has an
                // effect.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    request.allowScanningByMediaScanner()
                }
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                // Overwriting the id means only the most recent download triggers the completion
                // toast.
                downloadId = manager.enqueue(request)
                Toast.makeText(
                    this,
                    translationManager.getTranslationValueByKey(R.string.label_downloading_file),
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                Toast.makeText(
                    this,
                    translationManager.getTranslationValueByKey(R.string.error_something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Stores the task and its id, starts the timer, attaches comments and logs the screen once. An
     * available task that offers start is started first, and bindUserTask then runs from
     * onTaskStarted.
     */
    override fun onTaskLoaded(userTask: UserTask) {
        if (userTask != null) {
            Log.d("NewTaskScreen", "onTaskReceived")
            this.userTask = userTask
            userTaskId = userTask.id
            refreshTimer.start()

            userTask.getTask()?.let {
                showComments(it.getId(), it.getCommentsCount())
            }
            if (!titleSet) {
                logScreenView()
            }
            // startTask receives the id of the stored task, or 0 when it is null.
            if (this.userTask?.status == "available" && this.userTask?.workflowTransitions?.contains("start") == true) {
                taskPresenter?.startTask(this.userTask?.id ?: 0)
            } else {
                bindUserTask(this.userTask)
            }
        }
    }

    /**
     * This is the step after loadIdentities in hideContent. A null list stops the chain, and the
     * task is not loaded.
     */
    override fun showIdentities(identities: List<Identity>?) {
        if (identities != null) {
            Log.d("NewTaskScreen", "onIdentitiesReceived")
            this.identities = identities
            taskPresenter?.loadTask(userTaskId)
        }
    }

    /**
     * Binds the started task returned by the presenter in place of the loaded one.
     */
    override fun onTaskStarted(userTask: UserTask) {
        if (userTask != null) {
            Log.d("NewTaskScreen", "OnTaskStarted")
            this.userTask = userTask
            bindUserTask(userTask)
        }
    }

    /**
     * The given title is ignored. The screen is logged as the task title followed by its id in
     * parentheses, for example "Walk (42)", and nothing is logged while no task is known.
     */
    override fun logScreenView(title: String?) {
        userTask?.let { userTask ->
            super.logScreenView("${userTask.getTitle()} (${userTask.getId()})")
            titleSet = true
        }
    }

    /**
     * With storage permission the chooser opens at once; otherwise permission is requested, and
     * onStoragePermissionGranted opens it later.
     */
    override fun onAddFileRequested(fileField: FileField) {
        skipRefresh = true
        if (permissionHelper.hasStoragePermission()) {
            val intent = IntentUtils.createPickFileIntent("*/*")
            startFileChooser(intent)
        } else {
            permissionHelper.requestStoragePermission()
        }
        // The field and code are stored after the chooser or request starts. Their results arrive
        // in later callbacks, so both are already set when they are read.
        this.fileField = fileField
        pendingActionCode = 666
    }

    override fun skipNextRefresh() {
        skipRefresh = true
    }

    override fun isScreenViewEnabled(): Boolean {
        return backEnabled
    }

    /**
     * Releases every pending picker unit, first telling each to drop its selection.
     */
    override fun onUploadStarted() {
        imageField?.discard()
        imageField = null
        videoField?.discardVideo()
        videoField = null
        fileField?.clearFile()
        fileField = null
    }

    override fun addIdentity(identity: Identity) {
        emailUnit?.setIdentity(identity)
    }

    /**
     * Puts up the shimmering overlay and stops the periodic refresh from submitting or reposting
     * until setLoading or onError.
     */
    override fun onRefreshRequested() {
        disabled_screen?.visibility = View.VISIBLE
        disabled_screen?.startShimmer()
        isScreenDisabled = true
    }

    /**
     * Always removes the saving and disabled overlays and re-enables refresh.
     */
    override fun setLoading(loading: Boolean) {
        saving_root_view.visibility = View.GONE
        disabled_screen.visibility = View.GONE
        disabled_screen.stopShimmer()
        isScreenDisabled = false

        // false reloads the task without reloading identities; true only clears the overlays.
        if (!loading) {
            reloadTask()
        }
    }

    /**
     * 333 is passed as the selector's event type and nulls imageField, so onFilesSelected uploads
     * to this unit.
     */
    override fun requestVideo(videoField: VideoField) {
        this.videoField = videoField
        imageField = null
        openMediaSelector(333)
    }

    /**
     * Koin builds the sign-in helper with this activity and the Gmail send scope. onActivityResult
     * handles request code 987 as a Google sign-in result.
     */
    override fun onEmailUnitSend(emailUnit: EmailUnit) {
        this.emailUnit = emailUnit
        skipRefresh = true
        get<GoogleSignInHolder> { parametersOf(this, "https://www.googleapis.com/auth/gmail.send") }.startSignIn()
    }

    /**
     * The current identity is sent to the account screen, and the choice comes back under request
     * code 555.
     */
    override fun onGmailAccountSelect(emailUnit: EmailUnit, identity: Identity) {
        this.emailUnit = emailUnit
        skipRefresh = true
        val selectGMailAccount = Intent(this, SelectGMailAccount::class.java).apply {
            putExtra("gmail_unit_selected_google_identity", identity)
        }
        startActivityForResult(selectGMailAccount, 555)
    }

    /**
     * Shows the saving shimmer; onTasksCleared and setLoading hide it.
     */
    override fun onTasksLoaded() {
        saving_root_view?.visibility = View.VISIBLE
        saving_root_view?.startShimmer()
    }

    /**
     * Without tasks the unavailable view shows. Otherwise the first task's id is used, and
     * hideContent starts the identity then task loads.
     */
    override fun onUserTasksLoaded(tasks: List<UserTask>?) {
        if (tasks == null || tasks.isEmpty()) {
            showUnavailable(null)
        } else {
            userTaskId = tasks[0].getId()
            hideContent()
        }
    }

    /**
     * Clears the old views and binds the completed task. The button is hidden but re-enabled,
     * undoing the lock from onTaskFlowClicked.
     */
    override fun onTaskCompleted(task: UserTask) {
        showLoading()
        disabled_screen.visibility = View.GONE
        task_flow_button.visibility = View.GONE
        task_flow_button.isEnabled = true
        userTask = task
        bindUserTask(userTask)
        task.getTask()?.let {
            showComments(it.getId(), it.getCommentsCount())
        }
    }

    /**
     * Hides the overlays and confirms with a toast that the draft was saved.
     */
    override fun onTasksCleared() {
        saving_root_view.visibility = View.GONE
        disabled_screen.visibility = View.GONE
        Toast.makeText(this, translationManager?.getTranslationValueByKey(R.string.task_notification_save_draft_successfully_title), Toast.LENGTH_SHORT).show()
    }

    override fun onItemsReceived(identities: List<Any>?) {
        IdentityListHandler.handle(this, identities)
    }

    /**
     * Ignores empty lists. Otherwise it keeps a copy for the sheet and fades the styled button
     * into the bottom bar.
     */
    override fun showUserTasks(tasks: List<UserTask>) {
        if (tasks != null && !tasks.isEmpty()) {
            suggestedTasks = ArrayList(tasks)
            check_out_more_tasks_button.setTranslatedText(R.string.msg_check_out_more_tasks, -1)
            check_out_more_tasks_button.setTextColor(brandSecondaryColor)
            check_out_more_tasks_button.setOnClickListener { showSuggestedTasks(it) }
            check_out_more_tasks_button.background.setStroke2(brandSecondaryColor, 2)
            // The fade lasts 500 ms and covers only the button.
            val animation = Fade()
            animation.setDuration(500)
            animation.addTarget(check_out_more_tasks_button)
            TransitionManager.beginDelayedTransition(bottom_bar, animation)
            check_out_more_tasks_button.visibility = View.VISIBLE
        }
    }

    /**
     * Ignored when the recycler isn't in the layout. An empty list hides it; otherwise a flow
     * layout is set up and the current task's tags are bound.
     */
    override fun onTagsReceived(items: MutableList<Tag>) {
        if (tags_recycler != null) {
            Log.d("NewTaskScreen", "onTagsReceived")
            tags.clear()
            tags.addAll(items)

            if (tags.isEmpty()) {
                tags_recycler?.visibility = View.GONE
            } else {
                tags_recycler?.visibility = View.VISIBLE
                val manager = FlowLayoutManager()
                manager.isAutoMeasureEnabled = true
                tags_recycler?.layoutManager = manager
                // Hebrew devices get the recycler rotated 180 degrees.
                if (LanguageHelper.isDeviceHebrew()) {
                    tags_recycler?.rotation = 180f
                }
                tags_recycler?.isNestedScrollingEnabled = false
                bindTags(userTask?.getTags())
            }
        }
    }

    /**
     * Handled exactly like onError: the overlays are cleared and the message is shown in a toast.
     */
    override fun onFailure(message: String) {
        onError(message)
    }

    /**
     * Only status 401 changes the screen; other request errors are ignored here.
     */
    override fun onRequestError(message: String?, statusCode: Int) {
        if (statusCode == 401) {
            showUnavailable(null)
        }
    }

    /**
     * Ends the description loading state by stopping the shimmer and showing the web view.
     */
    override fun onDismiss() {
        shimmer_view_container?.stopShimmer()
        shimmer_view_container?.visibility = View.GONE
        description_web_view?.visibility = View.VISIBLE
    }

    /**
     * Removing every callback stops the refresh chain until the next onResume, and an open
     * suggestions sheet is dismissed.
     */
    override fun onPause() {
        super.onPause()
        refreshHandler?.removeCallbacksAndMessages(null)
        if (suggestedTasksSheet?.isAdded == true) {
            suggestedTasksSheet?.dismiss()
        }
    }

    /**
     * Comments are removed on every resume and attached again when the task loads.
     */
    override fun onResume() {
        super.onResume()
        comments_root?.visibility = View.GONE
        comments_root?.removeAllViews()
        // Example: coming back from the file chooser, skipRefresh is true, so the units and their
        // pending input stay as they are.
        if (!skipRefresh) {
            showLoading()
            if (userTaskId != -1) {
                hideContent()
            }
            if (hasSelectedTask && selectedTaskId != -2) {
                historyPresenter?.loadTask(selectedTaskId)
            }
        }
        // The refresh is scheduled on every resume, skipped or not, and the skip applies to one
        // resume only.
        scheduleRefresh()
        skipRefresh = false
    }

    /**
     * Unregisters the receiver from onCreate and releases the presenters and the unit view.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
        taskPresenter?.dispose()
        identityPresenter?.dispose()
        historyPresenter?.dispose()
        unitView?.destroy()
    }

}

// Views of the layout, looked up by id (they were synthetic properties before).
private val UserTaskDetailsScreen.active_point_icon get() = findViewById<ImageView>(R.id.active_point_icon)
/**
 * Each getter runs findViewById on every access and caches nothing, so a missing id gives null
 * each time it is read.
 */
private val UserTaskDetailsScreen.all_tasks_label get() = findViewById<TranslatableTextView>(R.id.all_tasks_label)
private val UserTaskDetailsScreen.arrow_back get() = findViewById<ImageView>(R.id.arrow_back)
private val UserTaskDetailsScreen.back_to_home_button get() = findViewById<TranslatableTextView>(R.id.back_to_home_button)
private val UserTaskDetailsScreen.bottom_bar get() = findViewById<android.view.ViewGroup>(R.id.bottom_bar)
private val UserTaskDetailsScreen.check_out_more_tasks_button get() = findViewById<TranslatableTextView>(R.id.check_out_more_tasks_button)
private val UserTaskDetailsScreen.comments_root get() = findViewById<android.view.ViewGroup>(R.id.comments_root)
private val UserTaskDetailsScreen.current_unit_root get() = findViewById<android.widget.LinearLayout>(R.id.current_unit_root)
private val UserTaskDetailsScreen.description_web_view get() = findViewById<android.webkit.WebView>(R.id.description_web_view)
private val UserTaskDetailsScreen.disabled_screen get() = findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.disabled_screen)
private val UserTaskDetailsScreen.gradient get() = findViewById<android.view.View>(R.id.gradient)
private val UserTaskDetailsScreen.navigation_title get() = findViewById<TranslatableTextView>(R.id.navigation_title)
private val UserTaskDetailsScreen.participants_root get() = findViewById<android.view.ViewGroup>(R.id.participants_root)
private val UserTaskDetailsScreen.point_icon get() = findViewById<ImageView>(R.id.point_icon)
private val UserTaskDetailsScreen.points_count get() = findViewById<android.widget.TextView>(R.id.points_count)
private val UserTaskDetailsScreen.saving_root_view get() = findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.saving_root_view)
private val UserTaskDetailsScreen.scroll_parent get() = findViewById<View>(R.id.scroll_parent)
private val UserTaskDetailsScreen.search_icon get() = findViewById<ImageView>(R.id.search_icon)
private val UserTaskDetailsScreen.shimmer_view_container get() = findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.shimmer_view_container)
private val UserTaskDetailsScreen.summary_text get() = findViewById<android.widget.TextView>(R.id.summary_text)
private val UserTaskDetailsScreen.tags_recycler get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tags_recycler)
private val UserTaskDetailsScreen.task_flow_button get() = findViewById<android.widget.TextView>(R.id.task_flow_button)
private val UserTaskDetailsScreen.task_program_title_text get() = findViewById<android.widget.TextView>(R.id.task_program_title_text)
private val UserTaskDetailsScreen.task_status_icon get() = findViewById<ImageView>(R.id.task_status_icon)
private val UserTaskDetailsScreen.task_status_text get() = findViewById<android.widget.TextView>(R.id.task_status_text)
private val UserTaskDetailsScreen.task_title_text get() = findViewById<android.widget.TextView>(R.id.task_title_text)
private val UserTaskDetailsScreen.time_icon get() = findViewById<ImageView>(R.id.time_icon)
private val UserTaskDetailsScreen.time_left_root get() = findViewById<View>(R.id.time_left_root)
private val UserTaskDetailsScreen.time_left_text get() = findViewById<TranslatableTextView>(R.id.time_left_text)
private val UserTaskDetailsScreen.time_text get() = findViewById<android.widget.TextView>(R.id.time_text)
private val UserTaskDetailsScreen.toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
private val UserTaskDetailsScreen.unavailable_task_cover get() = findViewById<ImageView>(R.id.unavailable_task_cover)
private val UserTaskDetailsScreen.unavailable_task_root get() = findViewById<View>(R.id.unavailable_task_root)
private val UserTaskDetailsScreen.unavailable_text get() = findViewById<TranslatableTextView>(R.id.unavailable_text)
private val UserTaskDetailsScreen.user_task_cover get() = findViewById<ImageView>(R.id.user_task_cover)
private val UserTaskDetailsScreen.web_view_full_screen get() = findViewById<android.widget.FrameLayout>(R.id.web_view_full_screen)
