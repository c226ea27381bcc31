// Stand-in for app.parcel2.TransportInfo, a part of the vendored barcode detector's configuration that
// DetectorConfig holds (its members are not used by the vendored files).
package app.parcel2;

public final class TransportInfo {
}
