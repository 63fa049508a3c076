/*
 * Turns custom attribute entities into core CustomAttribute objects, either one at a time or a
 * whole collection into a new ArrayList. The collection overload calls the single-item transform
 * for each element and keeps only the non-null results.
 */
package com.evrinex.data.user.entity.mapper;

import com.evrinex.core.user.model.CustomAttribute;
import com.evrinex.data.user.entity.CustomAttributeEntity;

import java.util.ArrayList;
import java.util.Collection;

public class CustomAttributesEntityDataMapper {

    /**
     * This constructor is package-private, so only code in this package, such as
     * CustomAttributesEntityDataMapper_Factory, can construct the mapper.
     */
    CustomAttributesEntityDataMapper() {
    }

    public CustomAttribute transform(CustomAttributeEntity customAttributeEntity) {
        // All nine fields, including the hydra id and type, are copied one to one; a null entity
        // maps to null.
        if (customAttributeEntity != null) {
            CustomAttribute customAttribute = new CustomAttribute();
            customAttribute.setHydraId(customAttributeEntity.getHydraId());
            customAttribute.setHydraType(customAttributeEntity.getHydraType());
            customAttribute.setId(customAttributeEntity.getId());
            customAttribute.setName(customAttributeEntity.getName());
            customAttribute.setTitle(customAttributeEntity.getTitle());
            customAttribute.setType(customAttributeEntity.getType());
            customAttribute.setValue(customAttributeEntity.getValue());
            customAttribute.setRequired(customAttributeEntity.isRequired());
            customAttribute.setPublic(customAttributeEntity.isPublic());
            return customAttribute;
        }
        else {
            return null;
        }
    }

    public ArrayList<CustomAttribute> transform(Collection<CustomAttributeEntity> customAttributesEntity) {
        // The list is created before the null check, so the result is never null: a null
        // collection and an empty one both give an empty list.
        ArrayList<CustomAttribute> customAttributes = new ArrayList<>();
        CustomAttribute customAttribute;
        if (customAttributesEntity != null) {
            for (CustomAttributeEntity attributeEntity : customAttributesEntity) {
                customAttribute = transform(attributeEntity);
                // Null elements are dropped, so the result can be shorter than the input: [a,
                // null, b] gives two attributes, in iteration order.
                if (customAttribute != null) {
                    customAttributes.add(customAttribute);
                }
            }
        }

        return customAttributes;
    }
}
