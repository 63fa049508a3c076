package com.evrinex.data.task.entity.mapper;

import ba.a_2;

import com.evrinex.data.identity.entity.mapper.IdentityEntityDataMapper;

/**
 * Keeps one a_2 each for the quiz, report and identity mappers. It builds a fresh
 * UnitConfigEntityDataMapper from them on every get().
 */
public final class UnitConfigEntityDataMapper_Factory implements a_2<UnitConfigEntityDataMapper> {
  private final a_2<QuizEntityDataMapper> quizEntityDataMapperProvider;

  private final a_2<ReportEntityDataMapper> reportEntityDataMapperProvider;

  private final a_2<IdentityEntityDataMapper> identityEntityDataMapperProvider;

  public UnitConfigEntityDataMapper_Factory(
      a_2<QuizEntityDataMapper> quizEntityDataMapperProvider,
      a_2<ReportEntityDataMapper> reportEntityDataMapperProvider,
      a_2<IdentityEntityDataMapper> identityEntityDataMapperProvider) {
    this.quizEntityDataMapperProvider = quizEntityDataMapperProvider;
    this.reportEntityDataMapperProvider = reportEntityDataMapperProvider;
    this.identityEntityDataMapperProvider = identityEntityDataMapperProvider;
  }

  @Override
  public UnitConfigEntityDataMapper get() {
    // Each a_2 is asked once per get(), in the order quiz, report, identity.
    return newInstance(
        quizEntityDataMapperProvider.get(),
        reportEntityDataMapperProvider.get(),
        identityEntityDataMapperProvider.get());
  }

  public static UnitConfigEntityDataMapper_Factory create(
      a_2<QuizEntityDataMapper> quizEntityDataMapperProvider,
      a_2<ReportEntityDataMapper> reportEntityDataMapperProvider,
      a_2<IdentityEntityDataMapper> identityEntityDataMapperProvider) {
    return new UnitConfigEntityDataMapper_Factory(
        quizEntityDataMapperProvider,
        reportEntityDataMapperProvider,
        identityEntityDataMapperProvider);
  }

  /**
   * Parameters follow the constructor's order. Swapping the quiz and report mappers would not
   * compile, since their types differ.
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
