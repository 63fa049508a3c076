/*
 * Supplies Android's main-thread scheduler as the PostExecutionThread, so work observed on
 * getScheduler is delivered on the UI thread.
 */
package app.ids;

import com.evrinex.core.common.executor.PostExecutionThread;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;

/**
 * Executing in UI Thread.
 */
public class AndroidPostExecutionThread implements PostExecutionThread {

    AndroidPostExecutionThread() {}

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

}
