/*
 * Captures WAStorageObserverImpl as a generic-safe type key for Kodein bindings.
 */
package app.warm.core;

import app.storage.observer.WAStorageObserverImpl;
import org.kodein.di.TypeReference;

public final class WAStorageObserverImplTypeToken extends TypeReference<WAStorageObserverImpl> {
}
