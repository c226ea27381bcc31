/*
 * Copies six settings out of slots a to f of an m.y1_2 builder into final fields. Each slot is
 * cast to its field's type, so a slot holding the wrong type throws ClassCastException during
 * construction.
 */
package app.parcel2;

public final class DetectorConfig {
    public DetectorConfig(final m.y1_2 builder) {
        transport = (TransportInfo) builder.a;
        options = (DetectorOptions) builder.b;
        type = (ClientType) builder.c;
        settings = (DetectorSettings) builder.d;
        state = (DetectorState) builder.e;
        target = (DetectorTarget) builder.f;
        final Object extra = builder.g;
    }

    public final TransportInfo transport;
    public final DetectorOptions options;
    public final ClientType type;
    public final DetectorSettings settings;
    public final DetectorState state;
    public final DetectorTarget target;
}
