/*
 * Last fetch time of one container, read by the loader's age check.
 */
package app.tagmanager;

public final class FetchTimestamp {
    public long timestamp;
}
