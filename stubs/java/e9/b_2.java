// Stand-in for the shrunk name e9.b_2: Dagger's MembersInjector, as the generated *_MembersInjector
// classes implement it.
package e9;

public interface b_2<T> extends dagger.MembersInjector<T> {
}
