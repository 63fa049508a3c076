package com.evrinex.data.translate.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A raw domain entity from the translation service.
 */
data class DomainEntity (
  /**
   * A domain name.
   */
  @SerializedName("name")
  val domainName: String?,

  /**
   * Message entities list.
   */
  @SerializedName("messages")
  val messages: List<MessageEntity>?
) : Serializable
