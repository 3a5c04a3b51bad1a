/*
 * A marker interface pairing a type tag F with an element type A, with no members.
 */
package arrow

interface Kind<F, A>
