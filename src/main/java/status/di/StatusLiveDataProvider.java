package status.di;

import r.a.a.f0;

import status.data.StatusLiveData;

/**
 * Empty subclass whose only role is fixing the type argument to StatusLiveData.
 */
public final class StatusLiveDataProvider extends f0<StatusLiveData> {
}
