// Stand-in for the shrunk name n9.b_2: Hilt's GeneratedComponentManager (the holder of a generated
// component). It extends the real interface, so Hilt's runtime (EntryPoints, the component
// managers) sees every class that implements it as a component manager.
package n9;

public interface b_2<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
}
