// Stand-in for the invented name queue.QueueEntry: the entry ObjectRelatedWeakQueue keeps softly
// per key (its owning queue and the item, cleared once popped).
package queue;

public final class QueueEntry {
    public final Object owner;
    public Object value;

    public QueueEntry(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
