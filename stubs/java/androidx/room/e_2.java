// Stand-in for the shrunk name androidx.room.e_2: RxJavaPlugins of the app's shrunk RxJava copy, its
// error handler (a) and onError (h). An error goes to the handler; with none set it is printed and
// handed to the thread's uncaught-exception handler, as RxJavaPlugins.onError does.
package androidx.room;

public final class e_2 {
    private e_2() {}

    /** The error handler (a u9.d_2 consumer), or null. */
    public static volatile Object a;

    public static void h(Throwable error) {
        Object handler = a;
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        } else if (!(error instanceof IllegalStateException || error instanceof NullPointerException
                || error instanceof IllegalArgumentException || error instanceof InterruptedException)) {
            error = new t9.e_2(error);
        }
        if (handler instanceof u9.d_2) {
            try {
                ((u9.d_2) handler).d(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                uncaught(e);
            }
        }
        error.printStackTrace();
        uncaught(error);
    }

    private static void uncaught(Throwable error) {
        Thread current = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = current.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(current, error);
        }
    }
}
