/*
 * Maps a single UserTaskEntity, or a collection of them, into the core UserTask model. Scalar
 * fields are copied straight across. Nested parts (the task, its units, history records, user,
 * unit results, the BraraNia part and the action and status titles) are handed to eight injected
 * sub-mappers. The collection overload calls the single-entity transform for each element and
 * collects the non-null results into a new ArrayList.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.UserTask;
import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;
import com.evrinex.data.task.entity.UserTaskEntity;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserTaskEntityDataMapper {

    private final TaskEntityDataMapper taskEntityDataMapper;
    private final TaskUnitEntityDataMapper taskUnitEntityDataMapper;
    private final HistoryRecordEntityDataMapper historyRecordEntityDataMapper;
    private final UserEntityDataMapper userEntityDataMapper;
    private final UnitResultEntityDataMapper unitResultEntityDataMapper;
    private final BraraNiaEntityDataMapper braraNiaEntityDataMapper;
    private final ActionTitleEntityDataMapper actionTitlesMapper;
    private final StatusTitleEntityDataMapper statusTitlesMapper;

    /**
     * Package-private constructor; the generated factory supplies all eight mappers in this
     * parameter order.
     */
    UserTaskEntityDataMapper(TaskEntityDataMapper taskEntityDataMapper,
                             TaskUnitEntityDataMapper taskUnitEntityDataMapper,
                             HistoryRecordEntityDataMapper historyRecordEntityDataMapper,
                             UserEntityDataMapper userEntityDataMapper,
                             UnitResultEntityDataMapper unitResultEntityDataMapper,
                             BraraNiaEntityDataMapper braraNiaEntityDataMapper,
                             ActionTitleEntityDataMapper actionTitlesMapper,
                             StatusTitleEntityDataMapper statusTitlesMapper) {
        this.taskEntityDataMapper = taskEntityDataMapper;
        this.taskUnitEntityDataMapper = taskUnitEntityDataMapper;
        this.historyRecordEntityDataMapper = historyRecordEntityDataMapper;
        this.userEntityDataMapper = userEntityDataMapper;
        this.unitResultEntityDataMapper = unitResultEntityDataMapper;
        this.braraNiaEntityDataMapper = braraNiaEntityDataMapper;
        this.actionTitlesMapper = actionTitlesMapper;
        this.statusTitlesMapper = statusTitlesMapper;
    }

    /**
     * Returns null for a null entity; otherwise returns a new UserTask whose fields come from the
     * entity, with nested objects converted by the matching sub-mapper.
     */
    public UserTask transform(UserTaskEntity userTaskEntity) {
        UserTask userTask = null;
        if (userTaskEntity != null) {
            userTask = new UserTask();
            userTask.setHydraId(userTaskEntity.getHydraId());
            userTask.setId(userTaskEntity.getId());
            userTask.setHydraType(userTaskEntity.getHydraType());
            // The nested task goes to TaskEntityDataMapper with no null check here, so how a
            // missing task is handled depends on that mapper.
            userTask.setTask(taskEntityDataMapper.transform(userTaskEntity.getTask()));
            userTask.setTitle(userTaskEntity.getTitle());
            userTask.setSummary(userTaskEntity.getSummary());
            userTask.setDescriptionHtml(userTaskEntity.getDescriptionHtml());
            userTask.setScores(userTaskEntity.getScores());
            userTask.setDueDate(userTaskEntity.getDueDate());
            userTask.setStatus(userTaskEntity.getStatus());
            userTask.setUnits(taskUnitEntityDataMapper.transform(userTaskEntity.getUnits()));
            userTask.setMinPointsForCompletion(userTaskEntity.getMinPointsForCompletion());
            userTask.setMaxPointsForCompletion(userTaskEntity.getMaxPointsForCompletion());
            userTask.setPointsAwarded(userTaskEntity.getPointsAwarded());
            userTask.setProgressByUnits(userTaskEntity.getProgressByUnits());
            userTask.setCoverUrl(userTaskEntity.getCoverUrl());
            userTask.setTags(userTaskEntity.getTags());
            userTask.setWorkflowTransitions(userTaskEntity.getWorkflowTransitions());
            userTask.setTaskParticipantsCount(userTaskEntity.getTaskParticipantsCount());
            userTask.setGlobalUserProgress(userTaskEntity.getGlobalUserProgress());
            // Boolean flags use the entity's is-getters; recurring and finished are copied as they
            // are, with nothing derived from dates such as expiresAt or cooldownUntil.
            userTask.setRecurring(userTaskEntity.isRecurring());
            userTask.setRecurringIntervalValue(userTaskEntity.getRecurringIntervalValue());
            userTask.setExpiresAt(userTaskEntity.getExpiresAt());
            userTask.setCooldownUntil(userTaskEntity.getCooldownUntil());
            userTask.setFinished(userTaskEntity.isFinished());
            userTask.setFailReason(userTaskEntity.getFailReason());
            // History records, BraraNia and both title lists go to their mappers even when null.
            // User and unit results below are guarded instead, so for those two the setter is
            // skipped and the field keeps whatever UserTask starts with.
            userTask.setHistoryRecords(historyRecordEntityDataMapper
                    .transform(userTaskEntity.getHistoryRecordEntities()));
            // With no user entity, setUser is never called, rather than being given the result of
            // a mapper call on null.
            if (userTaskEntity.getUserEntity() != null) {
                userTask.setUser(userEntityDataMapper
                        .transform(userTaskEntity.getUserEntity()));
            }
            // The same guard applies to unit results: a null list leaves unitResults untouched
            // instead of passing null to the mapper.
            if (userTaskEntity.getUnitResultEntities() != null) {
                userTask.setUnitResults(unitResultEntityDataMapper.transform(userTaskEntity.getUnitResultEntities()));
            }
            userTask.setBraraNia(braraNiaEntityDataMapper.transform(userTaskEntity.getBraraNiaEntity()));
            userTask.setActionTitles(actionTitlesMapper.transform(userTaskEntity.getActionTitles()));
            userTask.setStatusTitles(statusTitlesMapper.transform(userTaskEntity.getStatusTitles()));
            userTask.setDisplayWhenLocked(userTaskEntity.isDisplayWhenLocked());
            userTask.setFeatured(userTaskEntity.isFeatured());
            userTask.setLastUpdatedDate(userTaskEntity.getLastUpdatedDate());
            userTask.setShowUnlockingClues(userTaskEntity.getShowUnlockingClues());
            userTask.setUnlockingClues(userTaskEntity.getUnlockingClues());
        }
        return userTask;
    }

    /**
     * Always returns a non-null list; a null input gives an empty list.
     */
    public List<UserTask> transform(Collection<UserTaskEntity> userTaskEntities) {
        List<UserTask> userTaskList = new ArrayList<>();
        UserTask userTask;
        if (userTaskEntities != null) {
            for (UserTaskEntity userTaskEntity : userTaskEntities) {
                // Reuses the single-entity transform, which yields null only for a null element,
                // so null entries are skipped and output order follows the input's iteration
                // order. For example, [a, null, b] maps to a list of two tasks.
                userTask = transform(userTaskEntity);
                if (userTask != null) {
                    userTaskList.add(userTask);
                }
            }
        }
        return userTaskList;
    }
}
