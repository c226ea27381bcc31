// Stand-in for gmsclient.ApiClientHandle: a connected Play services API client.
package gmsclient;

public interface ApiClientHandle {
}
