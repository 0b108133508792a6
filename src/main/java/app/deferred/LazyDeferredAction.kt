/*
 * Turns the owner's stored initializer into a plain suspend function that runs it with the given
 * scope as its receiver.
 */
package app.deferred

import kotlinx.coroutines.CoroutineScope

internal class LazyDeferredAction<out T>(private val owner: AsyncLazyInitializer) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope): T = (owner.initializer as suspend CoroutineScope.() -> T)(scope)
}
