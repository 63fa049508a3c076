/*
 * Common accessor for the wrapped result; implementers narrow the Object return type to their own
 * model.
 */
package com.evrinex.core.search.model;

public interface SearchableItem {
    Object getSearchResultItem();
}
