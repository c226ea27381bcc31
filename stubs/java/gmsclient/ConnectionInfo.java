// Stand-in for gmsclient.ConnectionInfo: what a Play services connection advertises (its features).
package gmsclient;

import com.google.android.gms.common.Feature;

public class ConnectionInfo {
    public Feature[] features;
}
