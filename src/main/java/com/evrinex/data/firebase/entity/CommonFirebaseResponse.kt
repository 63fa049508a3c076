package com.evrinex.data.firebase.entity

/**
 * The part every push payload shares: the id that push statistics are reported under.
 */
open class CommonFirebaseResponse(
    var statUuid: String? = null
)
