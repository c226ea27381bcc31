// Stand-in for the shrunk name u9.b_2: RxJava's Function (apply), as LambdaAdapter implements it.
package u9;

public interface b_2 {
    Object apply(Object value) throws Exception;
}
