/*
 * Mutable profile model built on BaseHydraItem; nullable name, avatar and level fields start null,
 * flags start false, and the participant count starts at zero.
 */
package com.evrinex.core.leaderboards.model

import com.evrinex.core.common.model.BaseHydraItem
import com.evrinex.core.level.model.UserLevel

class Participant : BaseHydraItem() {
    var title: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var externalId: String? = null
    var fullName: String? = null
    var avatar: String? = null
    var isOnline: Boolean = false
    var level: UserLevel? = null
    var customWidgetValue: String? = null
    var participantCount: Int = 0
    var isOpen: Boolean = false
}
