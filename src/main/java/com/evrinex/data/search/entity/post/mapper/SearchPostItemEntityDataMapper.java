/*
 * Maps post search-hit entities to core SearchResultPost models, singly or in bulk. For each item,
 * the hydra id and id are copied, and the injected PostEntityDataMapper converts the wrapped post.
 * The bulk form repeats the single form and keeps only non-null results.
 */
package com.evrinex.data.search.entity.post.mapper;

import com.evrinex.core.search.model.SearchResultPost;
import com.evrinex.data.post.entity.mapper.PostEntityDataMapper;
import com.evrinex.data.search.entity.post.SearchResultPostEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchPostItemEntityDataMapper {

    final private PostEntityDataMapper postEntityDataMapper;

    SearchPostItemEntityDataMapper(PostEntityDataMapper postEntityDataMapper) {
        this.postEntityDataMapper = postEntityDataMapper;
    }

    public SearchResultPost transform(SearchResultPostEntity searchResultPostEntity) {
        // Stays null for a null entity, which is how the bulk method knows to skip that entry.
        SearchResultPost searchResultPost = null;
        if (searchResultPostEntity != null) {
            searchResultPost = new SearchResultPost();
            searchResultPost.setHydraId(searchResultPostEntity.getHydraId());
            searchResultPost.setId(searchResultPostEntity.getId());
            // The wrapped post is handed to PostEntityDataMapper as it is, so what happens to a
            // missing post depends on that mapper.
            searchResultPost.setSearchResultDiscussion(postEntityDataMapper.transform(searchResultPostEntity.getSearchResultItem()));
        }
        return searchResultPost;
    }

    /**
     * The collection must be non-null for the for-each loop to run. With entries [p1, null, p2],
     * the result holds two models in source order.
     */
    public List<SearchResultPost> transform(Collection<SearchResultPostEntity> searchResultPostEntities) {
        final List<SearchResultPost> searchResultList = new ArrayList<>();
        SearchResultPost searchResultPost;

        for (SearchResultPostEntity searchResultPostEntity : searchResultPostEntities) {
            searchResultPost = transform(searchResultPostEntity);
            if (searchResultPost != null) {
                searchResultList.add(searchResultPost);
            }
        }
        return searchResultList;
    }

}
