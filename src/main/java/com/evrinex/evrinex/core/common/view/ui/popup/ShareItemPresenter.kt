package com.evrinex.evrinex.core.common.view.ui.popup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.sharing.callbacks.SimpleCallback
import com.evrinex.data.level.entity.FirebaseLevelEntity

/**
 * Builds the popup that announces a level the user has reached: the push's text as the title and
 * the level's title and goal as the message. The callback hears when the popup is dismissed.
 */
class ShareItemPresenter {

    fun createPopup(levelEntity: FirebaseLevelEntity?, callback: SimpleCallback?): DialogFragment =
        LevelAchievedDialog().apply {
            this.callback = callback
            arguments = Bundle().apply { putParcelable(EXTRA_LEVEL, levelEntity) }
        }

    class LevelAchievedDialog : DialogFragment() {
        var callback: SimpleCallback? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val entity = arguments?.getParcelable<FirebaseLevelEntity>(EXTRA_LEVEL)
            val level = entity?.level
            val message = listOfNotNull(level?.title, level?.goalTitle).joinToString("\n")
            return AlertDialog.Builder(requireContext())
                .setTitle(entity?.title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            callback?.onDismiss()
        }
    }

    companion object {
        private const val EXTRA_LEVEL = "level_achieved_extra"

        @JvmField
        val instance = ShareItemPresenter()
    }
}
