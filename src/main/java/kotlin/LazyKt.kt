@file:JvmName("LazyKt")
@file:JvmMultifileClass

package kotlin

/**
 * Creates a [Lazy] that computes its value with [initializer].
 * The implementation is chosen by [mode]:
 * - [LazyThreadSafetyMode.SYNCHRONIZED] uses [SynchronizedLazyImpl].
 * - [LazyThreadSafetyMode.PUBLICATION] uses [SafePublicationLazyImpl].
 * - [LazyThreadSafetyMode.NONE] uses [UnsafeLazyImpl].
 */
public fun <T> a(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        // With SYNCHRONIZED, the initializer runs at most once.
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        // With PUBLICATION, several threads may run the initializer, and the first value returned
        // is kept.
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
        // NONE uses no locking, so it is only for single-thread access.
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }

/**
 * Creates a [SynchronizedLazyImpl] that computes its value with [initializer].
 */
public fun <T> b(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)
