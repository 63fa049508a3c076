/*
 * Converts identity entities into core Identity models, either singly or as a collection, using
 * the injected IdentityDataEntityDataMapper for each nested identity-data object.
 */
package com.evrinex.data.identity.entity.mapper;

import com.evrinex.core.identity.model.Identity;
import com.evrinex.data.identity.entity.IdentityEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IdentityEntityDataMapper {

	private final IdentityDataEntityDataMapper identityDataEntityDataMapper;


	IdentityEntityDataMapper(IdentityDataEntityDataMapper identityDataEntityDataMapper)
	{
		this.identityDataEntityDataMapper = identityDataEntityDataMapper;
	}


	/**
	 * Null input yields null. The connected flag comes from the entity's isConnected, which
	 * follows whether identityId is set; nested data maps to null when it is absent; and the scope
	 * list reference is handed to setScope as is.
	 */
	public Identity transform(IdentityEntity identityEntity)
	{

		Identity identity = null;
		if (identityEntity != null)
		{
			identity = new Identity();
			identity.setId(identityEntity.getId());
			identity.setType(identityEntity.getType());
			identity.setConnected(identityEntity.isConnected());
			identity.setIdentityData(identityDataEntityDataMapper.transform(identityEntity.getIdentityData()));
			identity.setScope(identityEntity.getScope());
			identity.setIdentityId(identityEntity.getIdentityId());
		}
		return identity;
	}


	/**
	 * Returns an empty list for null input and drops null elements, keeping the order of
	 * iteration.
	 */
	public List<Identity> transform(Collection<IdentityEntity> identityEntities)
	{
		List<Identity> identityList = new ArrayList<>();
		if (identityEntities != null)
		{
			Identity identity;
			for (IdentityEntity entity : identityEntities)
			{
				identity = transform(entity);
				if (identity != null)
				{
					identityList.add(identity);
				}
			}
		}
		return identityList;
	}

}
