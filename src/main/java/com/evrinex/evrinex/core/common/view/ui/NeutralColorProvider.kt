/*
 * Supplies the n700 color, resolved through the given text input layout's context, each time it is
 * invoked as a function.
 */
package com.evrinex.evrinex.core.common.view.ui

import androidx.core.content.ContextCompat
import com.avon.android.canada.R

internal class NeutralColorProvider(
    private val textInputLayout: RWTextInputLayout
) : () -> Int {
    override fun invoke(): Int = ContextCompat.getColor(textInputLayout.context, R.color.n700)
}
