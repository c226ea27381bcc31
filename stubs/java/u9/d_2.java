// Stand-in for the shrunk name u9.d_2: RxJava's Consumer (accept, as d), as LambdaAdapter implements it;
// a real RxJava Consumer too, so an adapter can be subscribed (accept hands on to d).
package u9;

public interface d_2 extends io.reactivex.functions.Consumer<Object> {
    void d(Object value);

    @Override
    default void accept(Object value) {
        d(value);
    }
}
