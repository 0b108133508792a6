/*
 * Carries WaStorageObserver as its type argument so Kodein resolves by full type.
 */
package app.warm.core;

import app.storage.observer.WaStorageObserver;
import org.kodein.di.TypeReference;

public final class WaStorageObserverTypeToken extends TypeReference<WaStorageObserver> {
}
