// Stand-in for gesture.GestureDetectorWrapper: holds RecyclerView's gesture detector (TaskWrapper
// kind 10).
package gesture;

import android.view.GestureDetector;

public class GestureDetectorWrapper {
    public GestureDetector detector;
}
