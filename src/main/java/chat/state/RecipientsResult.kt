/*
 * A loaded page of recipients, the end of the list, or an error message.
 */
package chat.state

import chat.item.RecipientItem

sealed class RecipientsResult {
    data class Success(val recipients: List<RecipientItem>) : RecipientsResult()
    object EndReached : RecipientsResult()
    data class Error(val message: String?) : RecipientsResult()
}
