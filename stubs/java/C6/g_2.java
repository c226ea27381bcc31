// Stand-in for the shrunk name C6.g_2: RxJava's Predicate (test), as LambdaAdapter implements it.
package C6;

public interface g_2 {
    boolean test(Object value);
}
