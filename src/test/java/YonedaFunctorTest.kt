/*
 * Tests each Functor operation on a Yoneda over ListK(1, 2); every case lowers the result and
 * compares it to an expected ListK through data-class equality.
 */
import arrow.Kind
import arrow.core.Tuple2
import arrow.free.ForYoneda
import arrow.free.Yoneda
import arrow.free.extensions.yoneda.functor.*
import kotlin.test.Test
import kotlin.test.assertEquals

class YonedaFunctorTest {
  val y: Kind<Kind<ForYoneda, ForListK>, Int> = Yoneda.apply(ListK(listOf(1, 2)), ListKFunctor)

  /**
   * The expected ListK is built from the varargs; r must be a Yoneda or the cast throws.
   */
  fun <A> check(vararg a: A, r: Kind<*, *>) = assertEquals(ListK(a.toList()), (r as Yoneda<*, *>).lower())

  @Test fun functor() = check(2, 3, r = Yoneda.functor<ForListK>().run { y.map { it + 1 } })

  /**
   * Two maps but one ListKFunctor.map call, because Yoneda composes them and only lower maps: 1
   * becomes 2, then "2!".
   */
  @Test fun mapLowersWithOneMap() {
    ListKFunctor.maps = 0
    check("2!", "4!", r = y.map { it * 2 }.map { "$it!" })
    assertEquals(1, ListKFunctor.maps)
  }

  /**
   * Only it - 1 applies, since imap ignores its second function: 1, 2 become 0, 1.
   */
  @Test fun imap() = check(0, 1, r = y.imap({ it - 1 }, { it + 1 }))

  @Test fun lift() = check(-1, -2, r = lift<ForListK, Int, Int> { -it }(y))

  @Test fun voidAndUnit() {
    check(Unit, Unit, r = y.void())
    check(Unit, Unit, r = y.unit())
  }

  @Test fun fproduct() = check(Tuple2(1, "1"), Tuple2(2, "2"), r = y.fproduct { "$it" })

  @Test fun mapConst() {
    check("x", "x", r = y.mapConst("x"))
    check("x", "x", r = "x".mapConst(y))
  }

  @Test fun tuples() {
    check(Tuple2("x", 1), Tuple2("x", 2), r = y.tupleLeft("x"))
    check(Tuple2(1, "x"), Tuple2(2, "x"), r = y.tupleRight("x"))
  }

  /**
   * widen keeps the values and only changes the element type to Number.
   */
  @Test fun widen() = check<Number>(1, 2, r = y.widen<ForListK, Number, Int>())
}
