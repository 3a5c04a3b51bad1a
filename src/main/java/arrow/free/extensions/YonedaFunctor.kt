/*
 * Functor instance for Yoneda-tagged kinds: map casts the kind back to Yoneda and defers to
 * Yoneda.map, so mapped functions compose until lower runs them.
 */
package arrow.free.extensions

import arrow.Kind
import arrow.free.ForYoneda
import arrow.free.Yoneda
import arrow.typeclasses.Functor

@Suppress("UNCHECKED_CAST")
interface YonedaFunctor<U> : Functor<Kind<ForYoneda, U>> {
  override fun <A, B> Kind<Kind<ForYoneda, U>, A>.map(f: (A) -> B): Yoneda<U, B> =
    (this as Yoneda<U, A>).map(f)
}
