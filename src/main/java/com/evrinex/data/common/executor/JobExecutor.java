/*
 * Runs each submitted Runnable on a shared ThreadPoolExecutor whose threads come from a factory
 * that numbers them. execute is the only way in, and it rejects null before the pool sees it.
 */
package com.evrinex.data.common.executor;

import com.evrinex.core.common.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs use-case and cache work on a small pool of background threads.
 */
public class JobExecutor implements ThreadExecutor {

  private final ThreadPoolExecutor threadPoolExecutor;

  public JobExecutor() {
    // Core size is 3, maximum 5, keep-alive 10 s. The LinkedBlockingQueue has no bound, so once
    // three threads are busy ThreadPoolExecutor queues new work instead of starting a fourth
    // thread.
    this.threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(), new JobThreadFactory());
  }

  @Override
  public void execute(Runnable runnable) {
    if (runnable == null) {
      throw new IllegalArgumentException("Runnable to execute cannot be null");
    }
    this.threadPoolExecutor.execute(runnable);
  }

  private static class JobThreadFactory implements ThreadFactory {
    private int counter = 0;

    @Override
    public Thread newThread(Runnable runnable) {
      // Names threads android_0, android_1 and so on in the order the pool asks for them. The
      // counter belongs to this one factory instance.
      return new Thread(runnable, "android_" + counter++);
    }
  }
}
