/*
 * Holds one shared YLGeoFenceManager_Factory, created when the class is initialized.
 */
package app.ui.handlers;

import li.yapp.sdk.config.YLGeoFenceManager_Factory;

public abstract class GeoFenceFactoryHolder {
    public static final YLGeoFenceManager_Factory factory = new YLGeoFenceManager_Factory();
}
