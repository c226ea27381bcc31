// Stand-in for the shrunk name o9.e_2: Dagger's generated Factory. A factory is also a provider
// (L9.a_2), so one factory can be handed to another, as generated Hilt code does.
package o9;

public interface e_2<T> extends dagger.internal.Factory<T>, L9.a_2<T> {
}
