package status.di;

import r.a.a.f0;

import status.data.StatusRepository;

/**
 * Empty subclass whose only role is fixing the type argument to StatusRepository.
 */
public final class StatusRepositoryProvider extends f0<StatusRepository> {
}
