package app.comparison

/**
 * A comparator that imposes the reverse of the natural ordering on [Comparable] objects.
 *
 * The comparator throws a [NullPointerException] if any of the elements being compared is null.
 */
internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    /**
     * Swapping the arguments gives descending order without negating the result, which would
     * overflow on Int.MIN_VALUE.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
