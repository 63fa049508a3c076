package com.evrinex.data.translate.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A raw message entity from the translation service.
 */
data class MessageEntity (
  /**
   * A message translation key.
   */
  @SerializedName("key")
  val key: String?,

  /**
   * An actual translated message.
   */
  @SerializedName("value")
  val value: String?
) : Serializable
