package arrow.core.raise

import kotlin.coroutines.Continuation

class IgnoreErrorsRaise<N> : Raise<Any> {
    override fun a(function: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
        return function.invoke(this, continuation)
    }

    /**
     * Raising always throws NullPointerException and drops the raised value.
     */
    override fun b(o: Any?): Nothing {
        throw NullPointerException()
    }

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
