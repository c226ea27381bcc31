// Stands in for the shrunk name fb.i_2 as ViewActionLambda kind 0 reads it: kotlin-reflect's deserialized
// class descriptor, its deserialization context (q0, whose a holds the components) and its proto container (B0).
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
// Stands in for the shrunk name fb.i_2: kotlin-reflect's DeserializedClassDescriptor (its member scope and context), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package fb;

public class i_2 implements sa.f_2 {
    /** The deserialization context: a holds the components (db.n_2). */
    public final T3.n_2 q0;
    public final La.j_2 classProto;
    public final Na.f_2 nameResolver;
    public final Na.a_2 metadataVersion;
    public final sa.V_2 sourceElement;
    public p_2 memberScope;
    /** The proto container. */
    public Object B0;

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
