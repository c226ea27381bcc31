// Stand-in for telemetry.TelemetryClient: Play services' client of its telemetry logging service.
package telemetry;

import gmsclient.ServiceClient;

public abstract class TelemetryClient extends ServiceClient {
}
