/*
 * Wraps ListK(1, 2, 3) in Yoneda, chains fproduct and tupleLeft, then lowers; ListKFunctor counts
 * its map calls.
 */
import arrow.Kind
import arrow.free.Yoneda
import arrow.free.extensions.yoneda.functor.*
import arrow.typeclasses.Functor

class ForListK
data class ListK<A>(val list: List<A>) : Kind<ForListK, A>

object ListKFunctor : Functor<ForListK> {
  var maps = 0
  override fun <A, B> Kind<ForListK, A>.map(f: (A) -> B) = ListK((this as ListK<A>).list.map(f)).also { maps++ }
}

fun main() {
  val y = Yoneda.apply(ListK(listOf(1, 2, 3)), ListKFunctor)
  // Prints elements such as Tuple2("x", Tuple2(1, 10)).
  println(y.fproduct { it * 10 }.tupleLeft("x").lower())
}
