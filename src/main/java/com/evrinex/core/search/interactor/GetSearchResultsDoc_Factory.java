/*
 * Creates GetSearchResultsDoc for dependency injection from this package, which it shares with the
 * package-private use case constructor. The three providers are stored once. get resolves each of
 * them and hands the values to newInstance, which calls the constructor. create matches the
 * constructor, and newInstance serves callers that already hold the three dependencies.
 */
package com.evrinex.core.search.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.search.repository.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSearchResultsDoc_Factory implements Factory<GetSearchResultsDoc> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSearchResultsDoc_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetSearchResultsDoc_Factory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSearchResultsDoc_Factory(searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetSearchResultsDoc newInstance(SearchRepository searchRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSearchResultsDoc(searchRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetSearchResultsDoc get() {
    // Each call builds a new use case from new provider lookups, and the factory keeps no instance
    // between calls.
    return newInstance(searchRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
