package status.di;

import status.data.StatusRepositoryImpl;

import r.a.a.f0;

/**
 * Empty subclass whose only role is fixing the type argument to StatusRepositoryImpl.
 */
public final class StatusRepositoryImplProvider extends f0<StatusRepositoryImpl> {
}
