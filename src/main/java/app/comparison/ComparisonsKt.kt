package app.comparison

/**
 * Returns zero if [a] is equal to [b], a negative number if [a] is less than [b],
 * or a positive number if [a] is greater than [b]. A null value is less than any non-null value.
 */
public fun <T: Comparable<T>> compareValues(a: T?, b: T?): Int {
    // The identity check runs first, so two nulls compare as equal before the null checks are
    // reached.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

/**
 * Returns a comparator that compares [Comparable] objects in natural order.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
