// Stand-in for the SDK: the marker types of its signal sources and signals.
package unnamed;

interface SignalSource<S> {
}

interface Signal<T> {
}
