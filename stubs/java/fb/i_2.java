// Stands in for the shrunk name fb.i_2: kotlin-reflect's DeserializedClassDescriptor (its member scope and context), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package fb;

public class i_2 implements sa.f_2 {
    public final T3.n_2 q0;
    public final La.j_2 classProto;
    public final Na.f_2 nameResolver;
    public final Na.a_2 metadataVersion;
    public final sa.V_2 sourceElement;
    public p_2 memberScope;

    public i_2(T3.n_2 context, La.j_2 classProto, Na.f_2 nameResolver, Na.a_2 metadataVersion, sa.V_2 sourceElement) {
        this.q0 = context;
        this.classProto = classProto;
        this.nameResolver = nameResolver;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    public p_2 G0() {
        return memberScope;
    }
}
