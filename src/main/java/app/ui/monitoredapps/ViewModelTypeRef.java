package app.ui.monitoredapps;

import app.ui.warm.viewmodels.MonitoredAppNotificationViewModelFactory;

import r.a.a.f0;

/**
 * Empty subclass; an instance is passed into the viewModelFactory delegate of
 * MonitoredAppChatFragment.
 */
public final class ViewModelTypeRef extends f0<MonitoredAppNotificationViewModelFactory> {
}
