/*
 * Turns search preview entities, each holding a provider code and a list of untyped raw items,
 * into SearchResultPreview models with typed items. For every raw item the provider code picks a
 * target entity class. The serializer converts the raw object into that class, and the matching
 * per-type mapper turns it into a SearchableItem. The collection overload runs the single-entity
 * transform over a batch and keeps only non-null results.
 */
package com.evrinex.data.search.entity.preview.mapper;

import com.evrinex.core.search.model.SearchResultPreview;
import com.evrinex.core.search.model.SearchableItem;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.search.entity.badge.SearchResultBadgeEntity;
import com.evrinex.data.search.entity.badge.mapper.SearchBadgeItemEntityDataMapper;
import com.evrinex.data.search.entity.community.SearchResultCommunityEntity;
import com.evrinex.data.search.entity.community.mapper.SearchCommunityItemEntityDataMapper;
import com.evrinex.data.search.entity.doc.SearchResultDocEntity;
import com.evrinex.data.search.entity.doc.mapper.SearchDocItemEntityDataMapper;
import com.evrinex.data.search.entity.faq.SearchResultFAQEntity;
import com.evrinex.data.search.entity.faq.mapper.SearchFAQEntityDataMapper;
import com.evrinex.data.search.entity.post.SearchResultPostEntity;
import com.evrinex.data.search.entity.post.mapper.SearchPostItemEntityDataMapper;
import com.evrinex.data.search.entity.preview.SearchPreviewEntity;
import com.evrinex.data.search.entity.task.SearchResultUserTaskEntity;
import com.evrinex.data.search.entity.task.mapper.SearchUserTaskItemEntityDataMapper;
import com.evrinex.data.search.entity.user.SearchResultUserEntity;
import com.evrinex.data.search.entity.user.mapper.SearchUserItemEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchPreviewItemEntityDataMapper {

    /**
     * One item mapper per supported provider code; the serializer at the end turns raw item
     * objects into the entity class each mapper expects.
     */
    private final SearchCommunityItemEntityDataMapper searchCommunityItemEntityDataMapper;
    private final SearchPostItemEntityDataMapper searchPostItemEntityDataMapper;
    private final SearchUserItemEntityDataMapper searchUserItemEntityDataMapper;
    private final SearchUserTaskItemEntityDataMapper searchUserTaskItemEntityDataMapper;
    private final SearchBadgeItemEntityDataMapper searchBadgeItemEntityDataMapper;
    private final SearchDocItemEntityDataMapper searchDocItemEntityDataMapper;
    private final SearchFAQEntityDataMapper searchFAQEntityDataMapper;
    private final Serializer serializer;

    /**
     * default constructor
     * @param searchCommunityItemEntityDataMapper
     *      data mapper
     * @param searchPostItemEntityDataMapper
     *      data mapper
     * @param searchUserItemEntityDataMapper
     *      data mapper
     * @param searchUserTaskItemEntityDataMapper
     *      data mapper
     * @param searchBadgeItemEntityDataMapper
     *      data mapper
     * @param searchDocItemEntityDataMapper
     *      data mapper
     * @param searchFAQEntityDataMapper
     *      data mapper
     * @param serializer
     *      serializer
     */
    SearchPreviewItemEntityDataMapper(SearchCommunityItemEntityDataMapper searchCommunityItemEntityDataMapper,
                                      SearchPostItemEntityDataMapper searchPostItemEntityDataMapper,
                                      SearchUserItemEntityDataMapper searchUserItemEntityDataMapper,
                                      SearchUserTaskItemEntityDataMapper searchUserTaskItemEntityDataMapper,
                                      SearchBadgeItemEntityDataMapper searchBadgeItemEntityDataMapper,
                                      SearchDocItemEntityDataMapper searchDocItemEntityDataMapper,
                                      SearchFAQEntityDataMapper searchFAQEntityDataMapper,
                                      Serializer serializer) {
        this.searchCommunityItemEntityDataMapper = searchCommunityItemEntityDataMapper;
        this.searchPostItemEntityDataMapper = searchPostItemEntityDataMapper;
        this.searchUserItemEntityDataMapper = searchUserItemEntityDataMapper;
        this.searchUserTaskItemEntityDataMapper = searchUserTaskItemEntityDataMapper;
        this.searchBadgeItemEntityDataMapper = searchBadgeItemEntityDataMapper;
        this.searchDocItemEntityDataMapper = searchDocItemEntityDataMapper;
        this.searchFAQEntityDataMapper = searchFAQEntityDataMapper;
        this.serializer = serializer;
    }

    /**
     * transform the entity
     * @param source
     *      entity
     * @return
     *      data model
     */
    public SearchResultPreview transform(SearchPreviewEntity source) {
        // Returns null for a null entity; the collection overload relies on this to skip such
        // entries.
        SearchResultPreview result = null;
        if (source != null) {
            result = new SearchResultPreview();
            result.setHydraId(source.getHydraId());
            result.setId(source.getId());

            // Built fresh on each call, so the result never shares a list with the source entity.
            final List<SearchableItem> items = new ArrayList<>();

            // Items arrive as plain objects because their shape depends on the provider code; a
            // null items list makes this loop throw NullPointerException.
            for(Object item : source.getItems()) {
                // The code is read again for each item, though every item of one entity shares it.
                // A null code throws NullPointerException here, as a switch on a String does, once
                // there is at least one item.
                switch (source.getProviderCode()) {
                    // Placing default first does not change matching: it runs only when no case
                    // label equals the code, and it drops the item. For example, code "posts" with
                    // three raw items yields three post models, while an unlisted code with five
                    // items yields an empty items list.
                    default:
                        break;
                    case "communities": {
                        // Each case deserializes into the entity class tied to its code; the other
                        // cases repeat this pattern with only the class and the mapper changed.
                        SearchResultCommunityEntity entity = serializer.deserialize(item, SearchResultCommunityEntity.class);
                        items.add(searchCommunityItemEntityDataMapper.transform(entity));
                        break;
                    }
                    case "tasks": {
                        SearchResultUserTaskEntity entity = serializer.deserialize(item, SearchResultUserTaskEntity.class);
                        items.add(searchUserTaskItemEntityDataMapper.transform(entity));
                        break;
                    }
                    case "posts": {
                        SearchResultPostEntity entity = serializer.deserialize(item, SearchResultPostEntity.class);
                        items.add(searchPostItemEntityDataMapper.transform(entity));
                        break;
                    }
                    case "users": {
                        SearchResultUserEntity entity = serializer.deserialize(item, SearchResultUserEntity.class);
                        items.add(searchUserItemEntityDataMapper.transform(entity));
                        break;
                    }
                    case "badges": {
                        SearchResultBadgeEntity entity = serializer.deserialize(item, SearchResultBadgeEntity.class);
                        items.add(searchBadgeItemEntityDataMapper.transform(entity));
                        break;
                    }
                    case "documents": {
                        SearchResultDocEntity entity = serializer.deserialize(item, SearchResultDocEntity.class);
                        items.add(searchDocItemEntityDataMapper.transform(entity));
                        break;
                    }
                    // The code "help_pages" is served by the FAQ entity class and mapper.
                    case "help_pages": {
                        SearchResultFAQEntity entity = serializer.deserialize(item, SearchResultFAQEntity.class);
                        items.add(searchFAQEntityDataMapper.transform(entity));
                        break;
                    }
                }
            }

            result.setItems(items);
            // The provider code is copied even when it matched no case, so the result still names
            // the provider it came from.
            result.setProviderCode(source.getProviderCode());
            // The total is copied from the entity, not counted from items, so it can differ from
            // the list size, for example 3 preview items with a total of 120.
            result.setTotalItems(source.getTotalItems());
        }
        return result;
    }

    /**
     * transform a list of entities
     * @param sources
     *      entities
     * @return
     *      data models
     */
    public List<SearchResultPreview> transform(Collection<SearchPreviewEntity> sources) {
        // Output order follows the iteration order of sources. Null entries map to null and are
        // skipped, so two inputs with one null give one output. A null collection throws
        // NullPointerException at the loop.
        final List<SearchResultPreview> result = new ArrayList<>();
        for (SearchPreviewEntity source : sources) {
            SearchResultPreview item = transform(source);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
