/*
 * Optional conversation id, Serializable so FirebaseMessageData can write it into a Parcel.
 */
package com.evrinex.data.chat.entity

import java.io.Serializable

data class FirebaseConversationData(val id: Int? = null) : Serializable
