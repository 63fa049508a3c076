package com.evrinex.data.user.repository.datasource

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.user.entity.CustomAttributeEntity
import io.reactivex.l_2

/**
 * Adds the custom attribute list to the user store contract.
 */
interface DataAttributesStore : UserDataStore {
    fun dataAttributes(): l_2<BaseHydraEntityCollection<CustomAttributeEntity>>
}
