/*
 * Converts HistoryRecordEntity objects into HistoryRecord models, one at a time or over a
 * collection, copying id, creation time, status and transition.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.HistoryRecord;
import com.evrinex.data.task.refactor.entity.HistoryRecordEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HistoryRecordEntityDataMapper {
    /**
     * The constructor is package-private, so instances come from
     * HistoryRecordEntityDataMapper_Factory or other code in this package.
     */
    HistoryRecordEntityDataMapper() {
    }

    /**
     * Returns null for null input. Otherwise the four values are copied unchanged into a new
     * HistoryRecord.
     */
    public HistoryRecord transform(HistoryRecordEntity historyRecordEntity) {
        HistoryRecord historyRecord = null;

        if (historyRecordEntity != null) {
            historyRecord = new HistoryRecord();
            historyRecord.setId(historyRecordEntity.getId());
            historyRecord.setCreatedAt(historyRecordEntity.getCreatedAt());
            historyRecord.setStatus(historyRecordEntity.getStatus());
            historyRecord.setTransition(historyRecordEntity.getTransition());
        }

        return historyRecord;
    }

    /**
     * Never returns null. A null or empty collection gives an empty list, and null entries are
     * skipped, so three entries with one null yield two records in their original order.
     */
    public List<HistoryRecord> transform(Collection<HistoryRecordEntity> historyRecordEntityCollection) {
        List<HistoryRecord> historyRecordList = new ArrayList<>();

        if (historyRecordEntityCollection != null) {
            HistoryRecord historyRecord;
            for (HistoryRecordEntity entity : historyRecordEntityCollection) {
                historyRecord = transform(entity);
                if (historyRecord != null) {
                    historyRecordList.add(historyRecord);
                }
            }
        }

        return historyRecordList;
    }
}
