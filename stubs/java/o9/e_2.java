// Stand-in for the shrunk name o9.e_2: Dagger's generated Factory, as the billing factories implement
// it (the other generated factories implement dagger.internal.Factory by its real name). A factory is
// also a provider (L9.a_2), so one factory can be handed to another, as generated Hilt code does.
package o9;

public interface e_2<T> extends dagger.internal.Factory<T>, L9.a_2<T> {
}
