package app.warm.core;

import app.storage.observer.WAStorageObserverImpl;
import r.a.a.f0;

/**
 * A fixed type argument keeps WAStorageObserverImpl readable from the generic superclass despite
 * erasure.
 */
public final class WAStorageObserverImplTypeToken extends f0<WAStorageObserverImpl> {
}
