// Stand-in for the shrunk name u9.d_2: RxJava's Consumer (accept, as d), as LambdaAdapter implements it.
package u9;

public interface d_2 {
    void d(Object value);
}
