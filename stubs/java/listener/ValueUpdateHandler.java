// Stand-in for the invented name listener.ValueUpdateHandler: the YLDefaultManager listener of
// YLAppsFlyerModule. A changed external member id becomes AppsFlyer's customer user id.
package listener;

import com.appsflyer.AppsFlyerLib;
import li.yapp.sdk.config.YLDefaultManager;

public final class ValueUpdateHandler implements YLDefaultManager.ValueUpdateListener {
    @Override
    public void onValueUpdate(YLDefaultManager.Item item, String newValue) {
        if (item == YLDefaultManager.Item.ExternalMemberId.INSTANCE) {
            AppsFlyerLib.getInstance().setCustomerUserId(newValue);
        }
    }
}
