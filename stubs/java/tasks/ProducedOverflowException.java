// Stand-in for tasks.ProducedOverflowException: RxJava's ProtocolViolationException (more items
// produced than requested), which is final in RxJava, so this one is an IllegalStateException too.
package tasks;

public final class ProducedOverflowException extends IllegalStateException {
    public ProducedOverflowException(String message) {
        super(message);
    }
}
