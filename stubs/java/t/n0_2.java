// Stand-in for the shrunk name t.n0_2: an ML Kit log event as the vendored TransportEventHandler
// sends it: e is its event code (0: a telemetry event), s its bytes in the given format.
package t;

public interface n0_2 {
    int e();

    byte[] s(int format);
}
