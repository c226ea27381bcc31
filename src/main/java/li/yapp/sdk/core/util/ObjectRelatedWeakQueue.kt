/*
 * Keeps a separate stack of items for each key object, with the keys held weakly by a WeakHashMap,
 * so a key's stack goes away once that key is garbage collected. Each item is stored in a
 * QueueEntry behind a SoftReference, so the collector may drop items when memory is low. push
 * appends to the key's deque and pop takes the most recently pushed live entry. Both methods are
 * synchronized on the instance.
 */
package li.yapp.sdk.core.util

import queue.QueueEntry
import java.lang.ref.SoftReference
import java.util.WeakHashMap

class ObjectRelatedWeakQueue<KEY_OBJECT, ITEM>(
    private val onFinalize: ((ITEM) -> Unit)? = null
) {
    private val queues = WeakHashMap<KEY_OBJECT, ArrayDeque<SoftReference<QueueEntry>>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun pop(keyObject: KEY_OBJECT): ITEM? {
        var queue = queues[keyObject]
        if (queue == null) {
            queue = ArrayDeque()
            queues[keyObject] = queue
        }

        // Cleared soft references are pruned first so that removeLastOrNull lands on a live entry.
        // If nothing survives, pop returns null.
        queue.removeAll(queue.filter { it.get() == null })
        return queue.removeLastOrNull()?.get()?.let {
            val item = it.value
            // The entry's value is nulled once read. An entry whose value is already null throws
            // UnsupportedOperationException instead of returning null.
            it.value = null
            (item ?: throw UnsupportedOperationException()) as ITEM
        }
    }

    @Synchronized
    fun push(keyObject: KEY_OBJECT, item: ITEM) {
        var queue = queues[keyObject]
        if (queue == null) {
            queue = ArrayDeque()
            queues[keyObject] = queue
        }

        queue.add(SoftReference(QueueEntry(this, item)))
    }
}
