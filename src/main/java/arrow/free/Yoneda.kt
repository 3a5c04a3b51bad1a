package arrow.free

import arrow.Kind
import arrow.typeclasses.Functor

class ForYoneda

/** Given a function (A) -> B, a Kind<U, B>: maps compose until lower() maps once. */
interface Yoneda<U, A> : Kind<Kind<ForYoneda, U>, A> {
  operator fun <B> invoke(f: (A) -> B): Kind<U, B>

  fun lower(): Kind<U, A> = this { it }

  fun <B> map(g: (A) -> B): Yoneda<U, B> = object : Yoneda<U, B> {
    override fun <C> invoke(f: (B) -> C) = this@Yoneda { f(g(it)) }
  }

  companion object {
    fun <U, A> apply(fa: Kind<U, A>, FU: Functor<U>): Yoneda<U, A> = object : Yoneda<U, A> {
      override fun <B> invoke(f: (A) -> B) = FU.run { fa.map(f) }
    }
  }
}
