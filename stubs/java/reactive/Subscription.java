// Stand-in for reactive.Subscription: Reactive Streams' Subscription (request, cancel), as the
// vendored RxJava arbiter implements and holds it.
package reactive;

public interface Subscription extends org.reactivestreams.Subscription {
}
