/*
 * Provides null-aware comparison, where null sorts before any value and identical references
 * compare equal, plus a natural-order comparator backed by one shared object.
 */
package app.comparison

internal inline fun <T : Comparable<T>> compareNullable(
    a: T?,
    b: T?
): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

@Suppress("UNCHECKED_CAST")
public inline fun <T : Comparable<T>> naturalOrder(): Comparator<T> =
    NaturalOrderComparator as Comparator<T>

@PublishedApi
internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}
