// Stand-in for app.parcel2.TransportConfig: the vendored ML Kit logger's settings as
// TransportEventHandler reads them (format: 0 for JSON, else protobuf).
package app.parcel2;

public final class TransportConfig {
    public final int format;

    public TransportConfig(int format) {
        this.format = format;
    }
}
