package app.util;

/**
 * Told by a paged list when its end is reached, so the next page is loaded, and when loading is
 * over.
 */
public interface LoadMoreListener {
    void onLoadMore();

    default void onLoadingFinished() {
    }
}
