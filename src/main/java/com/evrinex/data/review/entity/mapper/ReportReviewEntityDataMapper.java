/*
 * Converts ReportReviewEntity objects into domain ReportReview objects, one at a time or as a
 * list. The single-item transform copies the ids and scalar fields directly and hands the user
 * task, unit config and profile to their own mappers. The list transform calls it for each element
 * and keeps only the results that are not null.
 */
package com.evrinex.data.review.entity.mapper;

import com.evrinex.core.review.model.ReportReview;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;
import com.evrinex.data.review.entity.ReportReviewEntity;
import com.evrinex.data.task.entity.mapper.TaskUnitEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReportReviewEntityDataMapper {

    private final UserTaskEntityDataMapper userTaskEntityDataMapper;
    private final TaskUnitEntityDataMapper taskUnitEntityDataMapper;
    private final ProfileEntityDataMapper profileEntityDataMapper;

    ReportReviewEntityDataMapper(UserTaskEntityDataMapper userTaskEntityDataMapper,
                                 TaskUnitEntityDataMapper taskUnitEntityDataMapper,
                                 ProfileEntityDataMapper profileEntityDataMapper) {
        this.userTaskEntityDataMapper = userTaskEntityDataMapper;
        this.taskUnitEntityDataMapper = taskUnitEntityDataMapper;
        this.profileEntityDataMapper = profileEntityDataMapper;
    }

    /**
     * Returns null for null input; otherwise every field is set, with the nested objects converted
     * by the injected mappers.
     */
    public ReportReview transform(ReportReviewEntity reportReviewEntity) {
        ReportReview reportReview = null;
        if (reportReviewEntity != null) {
            reportReview = new ReportReview();
            reportReview.setHydraId(reportReviewEntity.getHydraId());
            reportReview.setId(reportReviewEntity.getId());
            reportReview.setUserTask(this.userTaskEntityDataMapper.transform(reportReviewEntity.getUserTask()));
            reportReview.setTaskUnit(this.taskUnitEntityDataMapper.transform(reportReviewEntity.getTaskUnit()));
            // data and workflow are handed over as they are, with no conversion of their contents.
            reportReview.setData(reportReviewEntity.getData());
            reportReview.setProfile(this.profileEntityDataMapper.transform(reportReviewEntity.getProfile()));
            reportReview.setStatus(reportReviewEntity.getStatus());
            reportReview.setPoints(reportReviewEntity.getPoints());
            reportReview.setEditable(reportReviewEntity.isEditable());
            reportReview.setWorkflow(reportReviewEntity.getWorkflow());
            reportReview.setUpdatedAt(reportReviewEntity.getUpdatedAt());
        }
        return reportReview;
    }

    /**
     * Always returns a new list, which is empty for an empty input. A null collection throws
     * NullPointerException from the loop, and null elements are skipped, so entities [a, null, b]
     * give a two-item list.
     */
    public List<ReportReview> transform(Collection<ReportReviewEntity> reportReviewEntities) {
        final List<ReportReview> reportReviews = new ArrayList<ReportReview>();
        for (ReportReviewEntity reportReviewEntity : reportReviewEntities) {
            ReportReview reportReview = transform(reportReviewEntity);
            if (reportReview != null) {
                reportReviews.add(reportReview);
            }
        }
        return reportReviews;
    }
}
