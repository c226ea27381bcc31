// Stand-in for locationrequest.TimedFlagData: Play services location's last-location request as it
// is written to the service (granularity, maximum age, bypass).
package locationrequest;

import android.os.Parcel;
import android.os.Parcelable;

public class TimedFlagData implements Parcelable {
    public final int granularity;
    public final long maxAge;
    public final boolean bypass;

    public TimedFlagData(int granularity, long maxAge, boolean bypass) {
        this.granularity = granularity;
        this.maxAge = maxAge;
        this.bypass = bypass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(maxAge);
        dest.writeInt(granularity);
        dest.writeInt(bypass ? 1 : 0);
    }
}
