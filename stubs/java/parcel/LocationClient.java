// Stand-in for parcel.LocationClient: Play services location's client of the bound location service.
package parcel;

import gmsclient.ServiceClient;

public abstract class LocationClient extends ServiceClient {
}
