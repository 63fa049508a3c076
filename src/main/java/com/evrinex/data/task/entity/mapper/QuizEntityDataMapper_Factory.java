/*
 * Provides QuizEntityDataMapper to Dagger, building each one around a QuizOptionsEntityDataMapper
 * drawn from a provider.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuizEntityDataMapper_Factory implements Factory<QuizEntityDataMapper> {
  private final Provider<QuizOptionsEntityDataMapper> quizOptionsEntityDataMapperProvider;

  public QuizEntityDataMapper_Factory(
      Provider<QuizOptionsEntityDataMapper> quizOptionsEntityDataMapperProvider) {
    this.quizOptionsEntityDataMapperProvider = quizOptionsEntityDataMapperProvider;
  }

  @Override
  public QuizEntityDataMapper get() {
    // The options mapper is fetched from the provider each time a quiz mapper is built.
    return newInstance(quizOptionsEntityDataMapperProvider.get());
  }

  public static QuizEntityDataMapper_Factory create(
      Provider<QuizOptionsEntityDataMapper> quizOptionsEntityDataMapperProvider) {
    // This wraps the provider without calling it.
    return new QuizEntityDataMapper_Factory(quizOptionsEntityDataMapperProvider);
  }

  public static QuizEntityDataMapper newInstance(
      QuizOptionsEntityDataMapper quizOptionsEntityDataMapper) {
    return new QuizEntityDataMapper(quizOptionsEntityDataMapper);
  }
}
