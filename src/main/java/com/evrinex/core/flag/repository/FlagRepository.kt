/*
 * Declares the operations for loading flag reasons and for flagging or unflagging a discussion or
 * a comment by its integer id. Each operation reports its outcome as an ExecutionResult.
 */
package com.evrinex.core.flag.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.flag.model.FlagBody
import com.evrinex.core.flag.model.FlagReason

interface FlagRepository {

   fun getFlagReasons(): ExecutionResult<List<FlagReason>>
   fun flagDiscussion(discussionId: Int, body: FlagBody): ExecutionResult<Unit>
   fun flagComment(commentId: Int, body: FlagBody): ExecutionResult<Unit>
   /**
    * Unflagging takes only the id, with no FlagBody.
    */
   fun unFlagDiscussion(discussionId: Int): ExecutionResult<Unit>
   fun unFlagComment(commentId: Int): ExecutionResult<Unit>

}
