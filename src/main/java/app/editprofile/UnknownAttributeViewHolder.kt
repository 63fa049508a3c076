package app.editprofile

import android.view.View
import app.profile.events.ProfileItem
import app.profile.events.toUnknownAttribute
import com.evrinex.core.user.refactor.model.CustomAttribute

/**
 * Row for an attribute of a type the app doesn't know. It is shown and edited as plain text, on
 * the plain text layout, by a PlainTextAttributeViewHolder over the same view.
 */
class UnknownAttributeViewHolder(itemView: View) : BaseCustomAttributeViewHolder(itemView) {
    private val textHolder = PlainTextAttributeViewHolder(itemView)

    override fun getCustomAttribute(): CustomAttribute? = getAttribute()

    override fun getValue(): Any = textHolder.getValue()

    override fun setError(error: String?) = textHolder.setError(error)

    override fun isRequiredMissing(): Boolean = textHolder.isRequiredMissing()

    override fun isValid(): Boolean = textHolder.isValid()

    fun bind(item: ProfileItem.CustomAttributeTypeUnknown) {
        setItemKey(item.uuid)
        setAttribute(item.toUnknownAttribute())
        textHolder.bind(
            ProfileItem.CustomAttributeTypeText(
                item.uuid, item.id, item.name, item.value, item.title, item.isPublic, item.isRequired,
                item.error, item.errorResId
            )
        )
    }
}
