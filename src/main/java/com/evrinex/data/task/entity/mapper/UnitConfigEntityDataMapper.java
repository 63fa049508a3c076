/*
 * Builds the core UnitConfig model from its entity. It combines quiz questions, report fields,
 * answer-reveal flags and optional recipients, attachment, subject, body, identity and course id.
 * Quiz questions and report fields go through their own mappers, and the user identity goes
 * through IdentityEntityDataMapper.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.config.UnitConfig;
import com.evrinex.data.identity.entity.mapper.IdentityEntityDataMapper;
import com.evrinex.data.task.entity.config.UnitConfigEntity;

public class UnitConfigEntityDataMapper {

  private final QuizEntityDataMapper quizEntityDataMapper;
  private final ReportEntityDataMapper reportEntityDataMapper;
  private final IdentityEntityDataMapper identityEntityDataMapper;

  UnitConfigEntityDataMapper(
      QuizEntityDataMapper quizEntityDataMapper,
      ReportEntityDataMapper reportEntityDataMapper,
      IdentityEntityDataMapper identityEntityDataMapper) {
    this.quizEntityDataMapper = quizEntityDataMapper;
    this.reportEntityDataMapper = reportEntityDataMapper;
    this.identityEntityDataMapper = identityEntityDataMapper;
  }

  /**
   * A null entity returns null. The quiz and report mappers and the two boolean flags are applied
   * with no null check.
   */
  public UnitConfig transform(UnitConfigEntity unitConfigEntity) {
    UnitConfig unitConfig = null;
    if (unitConfigEntity != null) {
      unitConfig = new UnitConfig();
      unitConfig.setQuizQuestions(quizEntityDataMapper.transform(unitConfigEntity.getQuizQuestions()));
      unitConfig.setFields(reportEntityDataMapper.transform(unitConfigEntity.getFields()));
      unitConfig.setRequiredCorrectAnswersCount(unitConfigEntity.getRequiredCorrectAnswersCount());
      unitConfig.setShowsCorrectAnswersAfterSubmitIfPassed(unitConfigEntity.isShowsCorrectAnswersAfterSubmitIfPassed());
      unitConfig.setShowsCorrectAnswersAfterSubmitIfFailed(unitConfigEntity.isShowsCorrectAnswersAfterSubmitIfFailed());
      // Each optional value below is set only when present. A null in the entity leaves the new
      // UnitConfig's starting value in place instead of overwriting it with null.
      if (unitConfigEntity.getRecipients() != null) {
        unitConfig.setRecipients(unitConfigEntity.getRecipients());
      }
      if (unitConfigEntity.getAttachment() != null) {
        unitConfig.setAttachment(unitConfigEntity.getAttachment());
      }
      if (unitConfigEntity.getSubject() != null) {
        unitConfig.setSubject(unitConfigEntity.getSubject());
      }
      if (unitConfigEntity.getBody() != null) {
        unitConfig.setBody(unitConfigEntity.getBody());
      }
      // Identity is converted only when present, so the identity mapper is never called with null
      // here.
      if (unitConfigEntity.getUserIdentity() != null) {
        unitConfig.setUserIdentity(identityEntityDataMapper.transform(unitConfigEntity.getUserIdentity()));
      }
      if (unitConfigEntity.getCourseId() != null) {
        unitConfig.setCourseId(unitConfigEntity.getCourseId());
      }
    }

    return unitConfig;
  }

}
