/*
 * Dagger factory whose get builds a new AndroidPostExecutionThread on every call, while the
 * factory itself is one shared instance.
 */
package app.ids;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostExecutionThreadFactory implements Factory<AndroidPostExecutionThread> {
    /**
     * The nested holder class is initialised only on the first getInstance call, so the shared
     * factory is created lazily and class initialisation guards it across threads.
     */
    private static final class Holder {
        private static final PostExecutionThreadFactory instance = new PostExecutionThreadFactory();

        static PostExecutionThreadFactory getInstance() {
            return instance;
        }
    }

    public static PostExecutionThreadFactory getInstance() {
        return Holder.getInstance();
    }

    public static AndroidPostExecutionThread create() {
        return new AndroidPostExecutionThread();
    }

    @Override
    public AndroidPostExecutionThread get() {
        return create();
    }
}
