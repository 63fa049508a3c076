package app.rx.source;

import io.reactivex.l_2;

public abstract class KeyedReactiveSource<K, T> extends l_2<T> {

    /**
     * The key is fixed at construction and visible within the package.
     */
    final K key;

    protected KeyedReactiveSource(K key) {
        this.key = key;
    }
}
