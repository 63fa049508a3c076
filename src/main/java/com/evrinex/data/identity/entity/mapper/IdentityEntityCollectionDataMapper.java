/*
 * Converts a paged API collection of identity entities into a core BaseHydraCollection of Identity
 * models. Item conversion is delegated to IdentityEntityDataMapper and page data to
 * PaginationEntityDataMapper, both injected through the constructor.
 */
package com.evrinex.data.identity.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.identity.entity.IdentityEntity;

public class IdentityEntityCollectionDataMapper {
  private final IdentityEntityDataMapper identityEntityDataMapper;

  private final PaginationEntityDataMapper paginationEntityDataMapper;

  IdentityEntityCollectionDataMapper(IdentityEntityDataMapper identityEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    this.identityEntityDataMapper = identityEntityDataMapper;
    this.paginationEntityDataMapper = paginationEntityDataMapper;
  }

  /**
   * Null input gives null. Otherwise the hydra id, id and total count are copied directly, the
   * item list goes through the collection transform, which turns a null list into an empty one and
   * skips null items, and the pagination goes through the pagination mapper.
   */
  public BaseHydraCollection<Identity> transform(
      BaseHydraEntityCollection<IdentityEntity> identityEntityList) {
    BaseHydraCollection<Identity> identityList = null;
    if (identityEntityList != null) {
      identityList = new BaseHydraCollection<>();
      identityList.setHydraId(identityEntityList.getHydraId());
      identityList.setId(identityEntityList.getId());
      identityList.setHydraCollection(
          identityEntityDataMapper.transform(identityEntityList.getHydraCollection()));
      identityList.setPagination(
          paginationEntityDataMapper.transform(identityEntityList.getPagination()));
      identityList.setTotalItemsCount(identityEntityList.getTotalItemsCount());
    }
    return identityList;
  }
}
