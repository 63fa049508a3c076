/*
 * Base for editable custom-attribute rows. It holds the attribute that a subclass stores during
 * bind, and declares the validity, required, value and error hooks that each subclass supplies.
 */
package app.editprofile

import android.view.View
import com.evrinex.core.user.refactor.model.CustomAttribute

abstract class BaseCustomAttributeViewHolder(
    itemView: View
) : ProfileHeaderViewHolderBase(itemView) {

    /**
     * Null until setAttribute runs, and subclasses treat null as not required.
     */
    private var attribute: CustomAttribute? = null

    fun getAttribute(): CustomAttribute? {
        return attribute
    }

    fun setAttribute(customAttribute: CustomAttribute?) {
        attribute = customAttribute
    }

    abstract fun isValid(): Boolean

    abstract fun isRequiredMissing(): Boolean

    abstract fun getValue(): Any?

    abstract fun getCustomAttribute(): CustomAttribute?

    abstract fun setError(error: String?)
}
