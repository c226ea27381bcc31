// Stand-in for the shrunk name L9.a_2: Dagger's Provider, as the generated factories take it.
// A functional interface, so a hand-written component can hand any provider on as `p::get`.
package L9;

public interface a_2<T> extends dagger.internal.Provider<T> {
    @Override
    T get();
}
