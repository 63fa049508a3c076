/*
 * Copies core CustomAttribute objects into data-layer CustomAttributeEntity objects field by
 * field, with the public collection overload calling the private single-item one and dropping null
 * results.
 */
package com.evrinex.data.user.entity.mapper;

import com.evrinex.core.user.model.CustomAttribute;
import com.evrinex.data.user.entity.CustomAttributeEntity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Mapper class used to transform {@link CustomAttribute} into {@link CustomAttributeEntity} in the Data layer.
 */
public class CustomAttributesDataMapper {

    CustomAttributesDataMapper() {
    }

    /**
     * Returns null for a null input; otherwise a new entity with all seven fields copied as they
     * are, with no conversion.
     */
    private CustomAttributeEntity transform(CustomAttribute customAttribute) {
        CustomAttributeEntity entity = null;
        if (customAttribute != null) {
            entity = new CustomAttributeEntity();
            entity.setHydraId(customAttribute.getHydraId());
            entity.setHydraType(customAttribute.getHydraType());
            entity.setId(customAttribute.getId());
            entity.setName(customAttribute.getName());
            entity.setTitle(customAttribute.getTitle());
            entity.setType(customAttribute.getType());
            entity.setValue(customAttribute.getValue());
        }
        return entity;
    }

    /**
     * Never returns null: a null collection gives an empty list. Order is kept and null items are
     * skipped, so [a, null, b] becomes [entityA, entityB].
     */
    public ArrayList<CustomAttributeEntity> transform(Collection<CustomAttribute> customAttributeCollection) {
        final ArrayList<CustomAttributeEntity> list = new ArrayList<>();
        if (customAttributeCollection != null) {
            for (CustomAttribute customAttribute : customAttributeCollection) {
                final CustomAttributeEntity entity = transform(customAttribute);
                if (entity != null) {
                    list.add(entity);
                }
            }
        }
        return list;
    }
}
