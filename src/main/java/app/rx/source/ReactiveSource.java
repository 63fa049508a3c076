/*
 * An abstract Observable whose subclasses implement connect, which hands a ConnectionHandle to a
 * Receiver. asReactive wraps the source in a ConnectedStream. When the source is an
 * UpstreamProvider, it first puts a SharedSource over that upstream in its place, and StreamHooks
 * wraps each layer.
 */
package app.rx.source;

import functions.Receiver;
import handles.ConnectionHandle;
import hooks.StreamHooks;

import io.reactivex.Observable;

import operators.ConnectedStream;
import operators.SharedSource;
import operators.UpstreamProvider;

public abstract class ReactiveSource<T> extends Observable<T> {

    private ReactiveSource<T> unwrap() {
        if (this instanceof UpstreamProvider) {
            return StreamHooks.wrapSource(new SharedSource<>(((UpstreamProvider) this).upstream()));
        } else {
            return this;
        }
    }

    public Observable<T> asReactive() {
        return StreamHooks.wrapStream(new ConnectedStream<>(this.unwrap()));
    }

    public abstract void connect(Receiver<? super ConnectionHandle> callback);


}
