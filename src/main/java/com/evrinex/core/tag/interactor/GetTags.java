/*
 * Deprecated use case that emits the tag collection returned by TagRepository.getTags, with
 * scheduling handled by the UseCase base class.
 */
package com.evrinex.core.tag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.tag.model.Tag;
import com.evrinex.core.tag.repository.TagRepository;

import io.reactivex.Observable;

@Deprecated
public class GetTags extends UseCase<BaseHydraCollection<Tag>, Void> {

    private final TagRepository tagRepository;

    /**
     * Package-private; GetTags_Factory in this package builds it, and both executors go to the
     * superclass before the repository is stored.
     */
    GetTags(TagRepository tagRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.tagRepository = tagRepository;
    }

    @Override
    public Observable<BaseHydraCollection<Tag>> buildUseCaseObservable(Void unused) {
        return tagRepository.getTags();
    }
}
