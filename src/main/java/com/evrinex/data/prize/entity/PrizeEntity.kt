/*
 * Data entity with snake_case prize fields. toModel passes them by position into the core Prize
 * model, so field order matters.
 */
package com.evrinex.data.prize.entity

import com.evrinex.core.prize.model.Prize

data class PrizeEntity(
  val prize_image_url: String?,
  val prize_desc: String?,
  val prize_code: Int,
  val prize_set: String?,
  val prize_comment: String?
){
  fun toModel() = Prize(
    prize_image_url,
    prize_desc,
    prize_code,
    prize_set,
    prize_comment
  )
}
