/*
 * A Material text input layout that takes its helper, error, hint and focused-stroke colors from
 * the loaded configuration when it has them, and from app color resources otherwise. Errors can be
 * shown as raw text or as a translation looked up by id. Colors and the focus listener are applied
 * on each attach to a window, not in the constructors. Callers watch focus through onFocusChanged.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.google.android.material.textfield.TextInputLayout
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class RWTextInputLayout :
    TextInputLayout,
    KoinComponent {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Resolved on first read inside applyTextInputColors and then reused.
     */
    private val n700 by lazy {
        ContextCompat.getColor(context, R.color.neutral_700)
    }

    private val configurationManager: ConfigurationsManager by inject()
    private val translationManager: TranslationsManager by inject()

    private fun initialize() {
        applyTextInputColors()
    }

    /**
     * Invoked by the edit text's focus listener, which exists only after the view has been
     * attached.
     */
    var onFocusChanged: ((Boolean) -> Unit)? = null

    fun clearError() {
        error = null
    }

    /**
     * Clears the current error before enabling error display and setting the new text; passing
     * null leaves it cleared.
     */
    fun showError(error: String?) {
        this.error = null
        this.isErrorEnabled = true
        this.error = error
    }

    fun showTranslatedError(errorTranslationId: Int?) {
        // A null id returns without touching the current error, unlike showError(null), which
        // clears it.
        errorTranslationId ?: return
        error = null
        isErrorEnabled = true
        error = translationManager.getTranslationValueByKey(errorTranslationId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initialize()
    }

    private fun applyTextInputColors() {
        val stateNotFocused = intArrayOf(
            -android.R.attr.state_focused
        )
        val stateFocused = intArrayOf(
            android.R.attr.state_focused
        )
        // One empty state set matches every state, so lists built on it give a single color in all
        // states.
        val statesDefault = arrayOf(IntArray(0))

        val configurationConfig = configurationManager.getConfiguration()?.config
        val configurationParameters = configurationConfig?.parameters
        val secondaryColor = configurationParameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(context, R.color.brand_secondary)
        val errorColor = configurationParameters?.colorError?.value?.let { Color.parseColor(it) } ?: Color.RED

        setHelperTextColor(ColorStateList(statesDefault, intArrayOf(secondaryColor)))
        setErrorTextColor(ColorStateList(statesDefault, intArrayOf(errorColor)))
        setBoxStrokeErrorColor(ColorStateList(statesDefault, intArrayOf(errorColor)))

        // Neutral when unfocused and the secondary color when focused.
        this.defaultHintTextColor =
            ColorStateList(arrayOf(stateNotFocused, stateFocused), intArrayOf(n700, secondaryColor))

        // Replaces any listener already on the edit text. The stroke color changes only on gaining
        // focus, and the callback fires on every change.
        editText?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                boxStrokeColor = secondaryColor
            }
            onFocusChanged?.invoke(hasFocus)
        }
    }
}
