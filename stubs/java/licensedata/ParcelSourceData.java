// Stand-in for licensedata.ParcelSourceData: where one licence text lies (play-services-oss-licenses,
// not served): a file path (empty: the app's raw resource), an offset and a length.
package licensedata;

public class ParcelSourceData {
    public final String path;
    public final long offset;
    public final int length;

    public ParcelSourceData(String path, long offset, int length) {
        this.path = path;
        this.offset = offset;
        this.length = length;
    }
}
