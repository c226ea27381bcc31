// Stand-in for app.tagmanager.TagManagerServiceImpl: the vendored analytics runtime's backend (its
// hit store and dispatch, a whole service that is not rebuilt: starting it sets nothing up), with
// the time of its last refresh and its log.
package app.tagmanager;

import config.ServiceConfig;

public final class TagManagerServiceImpl extends AnalyticsTask {
    public final ServiceConfig config;
    public long refreshTime;

    public TagManagerServiceImpl(AppContext appContext, ServiceConfig config) {
        super(appContext);
        this.config = config;
    }

    @Override
    public void doInitialize() {
    }
}
