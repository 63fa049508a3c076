package identitylist

import app.identity.IdentityListView
import com.evrinex.core.identity.model.Identity

/**
 * Hands the identities among received items to an identity list view.
 */
object IdentityListHandler {
    @JvmStatic
    fun handle(view: IdentityListView, items: List<Any>?) {
        view.showIdentities(items?.filterIsInstance<Identity>())
    }
}
