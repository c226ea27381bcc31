// Stand-in for accessibility.ViewCommand: an accessibility action run on a view (the pager's
// next-page action of TaskWrapper).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
