/*
 * An abstract Observable that keeps a key fixed at construction for subclasses.
 */
package app.rx.source;

import io.reactivex.Observable;

public abstract class KeyedReactiveSource<K, T> extends Observable<T> {

    final K key;

    protected KeyedReactiveSource(K key) {
        this.key = key;
    }
}
