// Stand-in for the shrunk name L9.a_2: Dagger's Provider, as the billing factory takes it (the
// other generated factories take dagger.internal.Provider by its real name).
package L9;

public interface a_2<T> extends dagger.internal.Provider<T> {
    @Override
    T get();
}
