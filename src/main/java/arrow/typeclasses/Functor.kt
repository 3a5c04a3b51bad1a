/*
 * Functor type class where only map is abstract; each other member is built on map, so an instance
 * gets the rest by supplying map alone.
 */
package arrow.typeclasses

import arrow.Kind
import arrow.core.Tuple2

interface Functor<F> {
  fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B>

  /**
   * g is ignored, so imap behaves exactly like map(f).
   */
  fun <A, B> Kind<F, A>.imap(f: (A) -> B, g: (B) -> A): Kind<F, B> = map(f)

  fun <A, B> lift(f: (A) -> B): (Kind<F, A>) -> Kind<F, B> = { it.map(f) }

  /**
   * void goes through mapConst(Unit), and unit goes through void, so both end in one map.
   */
  fun <A> Kind<F, A>.void(): Kind<F, Unit> = mapConst(Unit)

  fun <A> Kind<F, A>.unit(): Kind<F, Unit> = void()

  fun <A, B> Kind<F, A>.fproduct(f: (A) -> B): Kind<F, Tuple2<A, B>> = map { Tuple2(it, f(it)) }

  fun <A, B> Kind<F, A>.mapConst(b: B): Kind<F, B> = map { b }

  /**
   * Receiver and argument are swapped: "x".mapConst(fb) replaces each element of fb with "x".
   */
  fun <A, B> A.mapConst(fb: Kind<F, B>): Kind<F, A> = fb.mapConst(this)

  fun <A, B> Kind<F, A>.tupleLeft(b: B): Kind<F, Tuple2<B, A>> = map { Tuple2(b, it) }

  fun <A, B> Kind<F, A>.tupleRight(b: B): Kind<F, Tuple2<A, B>> = map { Tuple2(it, b) }

  fun <B, A : B> Kind<F, A>.widen(): Kind<F, B> = map { it }
}
