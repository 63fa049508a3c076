/*
 * Produces UnitConfigEntityDataMapper instances for dependency injection. The three providers are
 * stored at construction, either directly or through create(). get() resolves them and calls
 * newInstance(), which forwards to the package-private constructor.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.identity.entity.mapper.IdentityEntityDataMapper;

/**
 * Keeps one Provider each for the quiz, report and identity mappers. It builds a fresh
 * UnitConfigEntityDataMapper from them on every get().
 */
public final class UnitConfigEntityDataMapper_Factory implements Factory<UnitConfigEntityDataMapper> {
  /**
   * Supplies the mapper applied to a unit's quiz questions.
   */
  private final Provider<QuizEntityDataMapper> quizEntityDataMapperProvider;

  /**
   * Supplies the mapper applied to a unit's report fields, which in turn holds its own options
   * mapper.
   */
  private final Provider<ReportEntityDataMapper> reportEntityDataMapperProvider;

  /**
   * Supplies the mapper used only when the entity carries a user identity.
   */
  private final Provider<IdentityEntityDataMapper> identityEntityDataMapperProvider;

  public UnitConfigEntityDataMapper_Factory(
      Provider<QuizEntityDataMapper> quizEntityDataMapperProvider,
      Provider<ReportEntityDataMapper> reportEntityDataMapperProvider,
      Provider<IdentityEntityDataMapper> identityEntityDataMapperProvider) {
    this.quizEntityDataMapperProvider = quizEntityDataMapperProvider;
    this.reportEntityDataMapperProvider = reportEntityDataMapperProvider;
    this.identityEntityDataMapperProvider = identityEntityDataMapperProvider;
  }

  @Override
  public UnitConfigEntityDataMapper get() {
    // Each Provider is asked once per get(), in the order quiz, report, identity.
    return newInstance(
        quizEntityDataMapperProvider.get(),
        reportEntityDataMapperProvider.get(),
        identityEntityDataMapperProvider.get());
  }

  /**
   * Equivalent to the public constructor; a new factory is allocated on each call.
   */
  public static UnitConfigEntityDataMapper_Factory create(
      Provider<QuizEntityDataMapper> quizEntityDataMapperProvider,
      Provider<ReportEntityDataMapper> reportEntityDataMapperProvider,
      Provider<IdentityEntityDataMapper> identityEntityDataMapperProvider) {
    return new UnitConfigEntityDataMapper_Factory(
        quizEntityDataMapperProvider,
        reportEntityDataMapperProvider,
        identityEntityDataMapperProvider);
  }

  /**
   * Parameter order matches the mapper constructor: quiz, report, then identity. Each argument has
   * a distinct type, so the compiler rejects a swapped call.
   */
  public static UnitConfigEntityDataMapper newInstance(
      QuizEntityDataMapper quizEntityDataMapper,
      ReportEntityDataMapper reportEntityDataMapper,
      IdentityEntityDataMapper identityEntityDataMapper) {
    return new UnitConfigEntityDataMapper(quizEntityDataMapper,
        reportEntityDataMapper,
        identityEntityDataMapper);
  }
}
