package app.warm.core;

import app.storage.observer.WaStorageObserver;
import r.a.a.f0;

/**
 * A fixed type argument keeps WaStorageObserver readable from the generic superclass despite
 * erasure.
 */
public final class WaStorageObserverTypeToken extends f0<WaStorageObserver> {
}
