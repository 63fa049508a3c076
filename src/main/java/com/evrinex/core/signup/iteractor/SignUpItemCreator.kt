/*
 * Turns sign-up fields into the ordered list of screen items: a cover, a heading, one item per
 * field in input order, then a footer. Each field goes through the extension mapper that matches
 * its type, and unmatched types fall back to an unknown item. The cover, heading and footer each
 * get a fresh random UUID as their id.
 */
package com.evrinex.core.signup.iteractor

import com.evrinex.core.signup.model.SignUpField
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.toBoolean
import com.evrinex.core.signup.model.toDatePicker
import com.evrinex.core.signup.model.toDateTimePicker
import com.evrinex.core.signup.model.toDropdown
import com.evrinex.core.signup.model.toEmail
import com.evrinex.core.signup.model.toFloat
import com.evrinex.core.signup.model.toHidden
import com.evrinex.core.signup.model.toInteger
import com.evrinex.core.signup.model.toPassword
import com.evrinex.core.signup.model.toPhone
import com.evrinex.core.signup.model.toRulesAgreed
import com.evrinex.core.signup.model.toText
import com.evrinex.core.signup.model.toTextArea
import com.evrinex.core.signup.model.toUnknown
import com.evrinex.core.signup.model.toUrl
import java.util.UUID

class SignUpItemCreator {

    /**
     * invoke is not an operator, so it must be called by name. The result always has
     * itemsList.size + 3 entries. For example, 4 fields give 7 items, with the cover first and the
     * footer last. An empty list still yields cover, heading and footer. coverUrl may be null and
     * goes to the cover as is.
     */
    fun invoke(itemsList: List<SignUpField>, coverUrl: String?): List<SignUpItem> {
        val items: MutableList<SignUpItem> = mutableListOf()
        // Ids are random on every call, so two calls with the same input give the fixed rows
        // different ids.
        items.add(SignUpItem.Cover(id = UUID.randomUUID().toString(), coverUrl = coverUrl))
        items.add(SignUpItem.Heading(id = UUID.randomUUID().toString()))
        items.addAll(itemsList.map {
            // The else branch sends any type not listed below to toUnknown. As a result, every
            // field yields exactly one item and none is dropped.
            when (it.type) {
                SignUpField.Type.TEXT -> it.toText()
                SignUpField.Type.TEXT_AREA -> it.toTextArea()
                SignUpField.Type.PASSWORD -> it.toPassword()
                SignUpField.Type.EMAIL -> it.toEmail()
                SignUpField.Type.DROPDOWN -> it.toDropdown()
                SignUpField.Type.FLOAT -> it.toFloat()
                SignUpField.Type.INTEGER -> it.toInteger()
                SignUpField.Type.URL -> it.toUrl()
                SignUpField.Type.PHONE_NUMBER -> it.toPhone()
                SignUpField.Type.DATE_PICKER -> it.toDatePicker()
                SignUpField.Type.DATE_TIME_PICKER -> it.toDateTimePicker()
                SignUpField.Type.BOOLEAN -> it.toBoolean()
                SignUpField.Type.RULES -> it.toRulesAgreed()
                SignUpField.Type.HIDDEN -> it.toHidden()
                else -> it.toUnknown()
            }
        })
        // The footer is added after the mapped fields, so it is always the last item.
        items.add(SignUpItem.Footer(id = UUID.randomUUID().toString()))
        return items
    }
}
