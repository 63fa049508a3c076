/*
 * Converts identity-data entities into core IdentityData models, either singly or as a collection;
 * the collection form calls the single-item form for each element.
 */
package com.evrinex.data.identity.entity.mapper;

import com.evrinex.core.identity.model.IdentityData;
import com.evrinex.data.identity.entity.IdentityDataEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IdentityDataEntityDataMapper {

	IdentityDataEntityDataMapper()
	{
	}


	/**
	 * Null input yields null; otherwise the email, first name, last name and id are copied across.
	 */
	public IdentityData transform(IdentityDataEntity identityEntity)
	{

		IdentityData identity = null;
		if (identityEntity != null)
		{
			identity = new IdentityData();
			identity.setEmail(identityEntity.getEmail());
			identity.setFirstName(identityEntity.getFirstName());
			identity.setLastName(identityEntity.getLastName());
			identity.setId(identityEntity.getId());
		}
		return identity;
	}


	/**
	 * Never returns null: a null collection gives an empty list, and null elements are dropped, so
	 * the result may be shorter than the input.
	 */
	public List<IdentityData> transform(Collection<IdentityDataEntity> identityEntities)
	{
		List<IdentityData> identityList = new ArrayList<>();
		if (identityEntities != null)
		{
			IdentityData identity;
			for (IdentityDataEntity entity : identityEntities)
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
