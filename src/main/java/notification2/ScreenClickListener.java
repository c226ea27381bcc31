/*
 * Routes a view click to one of four fragment actions chosen by kind: reload notifications,
 * dismiss the GPS dialog, fire the photo fragment's callback, or reload the stamp card. The target
 * must be the fragment type its kind expects, or the cast in onClick throws ClassCastException.
 */
package notification2;

import android.view.View;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment;

/** Click listener shared by several screens; the kind selects the target fragment's action. */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as a plain Fragment and cast by kind at click time.
     */
    public final Fragment target;

    public ScreenClickListener(Fragment targetFragment, int kind) {
        this.kind = kind;
        this.target = targetFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.target;
        switch (kind) {
            case 0:
                ((YLNotificationFragment) fragment).reloadData();
                return;
            case 1:
                ((YLGPSDialog) fragment).dismiss();
                return;
            case 2:
                YLPhotoFragment.CallBack callBack = ((YLPhotoFragment) fragment).callBack;
                // With no callback set, the click does nothing.
                if (callBack != null) {
                    callBack.onClick();
                }
                return;
            // Every kind other than 0, 1 and 2 is treated as the stamp card screen.
            default:
                ((YLScrollStampcardFragment) fragment).reloadData();
                return;
        }
    }
}
