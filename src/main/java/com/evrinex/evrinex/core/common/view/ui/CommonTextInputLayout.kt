/*
 * Wraps a Material text input so that its colors follow a brand configuration and its focus
 * changes reach one listener. applyBrandColors stores the secondary color in a field, and the
 * focus listener reads that field each time the field gains focus to paint the box stroke. Because
 * of this, colors set before or after the listener both apply on the next focus gain.
 * applyBrandColors also paints the stroke at once when the field is already focused.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.google.android.material.textfield.TextInputLayout

/**
 * Text input that takes its helper, error, box-stroke and hint colors from a given configuration
 * and reports the focus of its edit text to one listener.
 */
open class CommonTextInputLayout : TextInputLayout {

    interface OnFocusChangedListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var focusChangedListener: OnFocusChangedListener? = null
    /**
     * Starts at the resource brand color, so a focus gain before applyBrandColors still gets a
     * stroke color; applyBrandColors later replaces it.
     */
    private var secondaryColor = ContextCompat.getColor(context, R.color.brand_secondary)

    fun clearError() {
        error = null
    }

    fun showError(error: String?) {
        // A null argument leaves the error area enabled but with no message, unlike clearError,
        // which only sets the message to null.
        this.error = null
        this.isErrorEnabled = true
        this.error = error
    }

    fun setTextInputLayoutFocusChangedListener(listener: OnFocusChangedListener?) {
        focusChangedListener = listener
        // This replaces any focus listener the edit text already had. Only a focus gain changes
        // the stroke color; losing focus leaves it as it is.
        editText?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                boxStrokeColor = secondaryColor
            }
            focusChangedListener?.onFocusChanged(hasFocus)
        }
    }

    fun applyBrandColors(configuration: Configuration?) {
        val parameters = configuration?.config?.parameters
        // Color.parseColor throws IllegalArgumentException on a malformed string, so a bad
        // configured value stops this call. A missing value falls back to the resource color.
        secondaryColor = parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(context, R.color.brand_secondary)
        val errorColor = parameters?.colorError?.value?.let { Color.parseColor(it) } ?: Color.RED
        val neutral = ContextCompat.getColor(context, R.color.neutral_700)
        // A state set made of an empty array matches every state, so each list built from it gives
        // one color whatever the view's state.
        val statesDefault = arrayOf(IntArray(0))
        setHelperTextColor(ColorStateList(statesDefault, intArrayOf(secondaryColor)))
        setErrorTextColor(ColorStateList(statesDefault, intArrayOf(errorColor)))
        setBoxStrokeErrorColor(ColorStateList(statesDefault, intArrayOf(errorColor)))
        // The first matching state set wins, so the hint is neutral while unfocused and secondary
        // while focused.
        defaultHintTextColor = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_focused), intArrayOf(android.R.attr.state_focused)),
            intArrayOf(neutral, secondaryColor)
        )
        // The focus listener only repaints on the next focus gain, so a field that already has
        // focus gets the new stroke color here.
        if (editText?.hasFocus() == true) {
            boxStrokeColor = secondaryColor
        }
    }
}
