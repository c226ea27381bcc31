package app.comparison

/**
 * A comparator that imposes the natural ordering on [Comparable] objects.
 *
 * The comparator throws a [NullPointerException] if any of the elements being compared is null.
 *
 * See also the [naturalOrder] function.
 */
internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    /**
     * Reversing returns the shared reverse singleton, and reversing that returns this object
     * again.
     */
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
