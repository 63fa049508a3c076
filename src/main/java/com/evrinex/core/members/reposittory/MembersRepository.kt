/*
 * Contract for loading the members of one community by its id, with no page parameter.
 */
package com.evrinex.core.members.reposittory

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.members.model.Member

interface MembersRepository {
    fun getCommunityMembers(communityId: Int): ExecutionResult<List<Member>>
}
