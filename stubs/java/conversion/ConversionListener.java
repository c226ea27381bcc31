// Stand-in for the invented name conversion.ConversionListener: the AppsFlyer conversion listener that
// YLAppsFlyerModule hands to AppsFlyerLib.init. The app takes no action on conversion data.
package conversion;

import com.appsflyer.AppsFlyerConversionListener;
import java.util.Map;

public final class ConversionListener implements AppsFlyerConversionListener {
    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
    }

    @Override
    public void onConversionDataFail(String error) {
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
    }

    @Override
    public void onAttributionFailure(String error) {
    }
}
