// Stand-in for the shrunk name u9.c_2: an RxJava single-value callback (as c), as LambdaAdapter implements it.
package u9;

public interface c_2 {
    void c(Object value);
}
