/*
 * An immutable pair whose data-class equality lets tests compare expected tuples directly.
 */
package arrow.core

data class Tuple2<A, B>(val a: A, val b: B)
