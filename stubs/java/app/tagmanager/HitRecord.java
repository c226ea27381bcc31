// Stand-in for app.tagmanager.HitRecord: one stored Tag Manager hit (its id and when it was first
// sent, 0 before that), as FirstSendTimeUpdater reads it.
package app.tagmanager;

public final class HitRecord {
    public final long hitId;
    public final long firstSendTime;

    public HitRecord(long hitId, long firstSendTime) {
        this.hitId = hitId;
        this.firstSendTime = firstSendTime;
    }
}
