// Stand-in for the shrunk name t9.e_2: RxJava's UndeliverableException (a wrapper whose cause is the
// error that could not be delivered).
package t9;

public final class e_2 extends IllegalStateException {
    public e_2(Throwable cause) {
        super("The exception could not be delivered to the consumer", cause);
    }
}
