/*
 * Provides Functor operations on Yoneda values as top-level extension functions. Each function
 * fetches a YonedaFunctor through Yoneda.functor and runs the operation of the same name in that
 * instance's scope. Most of them cast the Kind result back to Yoneda. Every call shares one
 * instance built for Any? and cast to the requested U.
 */
package arrow.free.extensions.yoneda.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.free.ForYoneda
import arrow.free.Yoneda
import arrow.free.extensions.YonedaFunctor
import kotlin.PublishedApi
import kotlin.jvm.JvmName

/**
 * The empty object body relies wholly on YonedaFunctor's default members, so one instance can
 * serve every U.
 */
@PublishedApi
internal val functor_singleton: YonedaFunctor<Any?> = object : YonedaFunctor<Any?> { }

@JvmName("map")
fun <U, A, B> Kind<Kind<ForYoneda, U>, A>.map(f: (A) -> B): Yoneda<U, B> =
  Yoneda.functor<U>().run { map(f) }

@JvmName("imap")
fun <U, A, B> Kind<Kind<ForYoneda, U>, A>.imap(f: (A) -> B, g: (B) -> A): Yoneda<U, B> =
  Yoneda.functor<U>().run { imap(f, g) as Yoneda<U, B> }

@JvmName("lift")
fun <U, A, B> lift(f: (A) -> B): (Kind<Kind<ForYoneda, U>, A>) -> Kind<Kind<ForYoneda, U>, B> =
  Yoneda.functor<U>().lift(f)

@JvmName("void")
fun <U, A> Kind<Kind<ForYoneda, U>, A>.void(): Yoneda<U, Unit> =
  Yoneda.functor<U>().run { void() as Yoneda<U, Unit> }

@JvmName("unit")
fun <U, A> Kind<Kind<ForYoneda, U>, A>.unit(): Yoneda<U, Unit> =
  Yoneda.functor<U>().run { unit() as Yoneda<U, Unit> }

@JvmName("fproduct")
fun <U, A, B> Kind<Kind<ForYoneda, U>, A>.fproduct(f: (A) -> B): Yoneda<U, Tuple2<A, B>> =
  Yoneda.functor<U>().run { fproduct(f) as Yoneda<U, Tuple2<A, B>> }

@JvmName("mapConst")
fun <U, A, B> Kind<Kind<ForYoneda, U>, A>.mapConst(b: B): Yoneda<U, B> =
  Yoneda.functor<U>().run { mapConst(b) as Yoneda<U, B> }

/**
 * Here the receiver is the plain value, which replaces each element of fb; the labelled this
 * reaches it past the functor scope.
 */
@JvmName("mapConst")
fun <U, A, B> A.mapConst(fb: Kind<Kind<ForYoneda, U>, B>): Yoneda<U, A> =
  Yoneda.functor<U>().run { this@mapConst.mapConst(fb) as Yoneda<U, A> }

@JvmName("tupleLeft")
fun <U, A, B> Kind<Kind<ForYoneda, U>, A>.tupleLeft(b: B): Yoneda<U, Tuple2<B, A>> =
  Yoneda.functor<U>().run { tupleLeft(b) as Yoneda<U, Tuple2<B, A>> }

@JvmName("tupleRight")
fun <U, A, B> Kind<Kind<ForYoneda, U>, A>.tupleRight(b: B): Yoneda<U, Tuple2<A, B>> =
  Yoneda.functor<U>().run { tupleRight(b) as Yoneda<U, Tuple2<A, B>> }

@JvmName("widen")
fun <U, B, A : B> Kind<Kind<ForYoneda, U>, A>.widen(): Yoneda<U, B> =
  Yoneda.functor<U>().run { widen<B, A>() as Yoneda<U, B> }

/**
 * The cast is unchecked and erased at runtime, so it never fails here.
 */
@Suppress("UNCHECKED_CAST")
inline fun <U> Yoneda.Companion.functor(): YonedaFunctor<U> =
  functor_singleton as YonedaFunctor<U>
