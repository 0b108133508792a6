package app.deferred

import kotlinx.coroutines.CoroutineScope

internal class LazyDeferredAction<out T>(private val owner: AsyncLazyInitializer<T>) {
    /**
     * Delegates to the owner's initializer; this class keeps no result.
     */
    suspend operator fun invoke(scope: CoroutineScope): T = owner.initializer(scope)
}
