// Stand-in for app.parcel2.EventHandler: the vendored ML Kit logger's sink for its events, as
// TransportEventHandler implements it.
package app.parcel2;

public interface EventHandler {
    void handle(t.n0_2 event);
}
