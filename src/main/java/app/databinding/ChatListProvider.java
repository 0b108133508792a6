package app.databinding;

import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;

import r.a.a.f0;

/**
 * Empty final subclass whose only content is the type argument MonitoredAppsViewModelFactory.
 */
public final class ChatListProvider extends f0<MonitoredAppsViewModelFactory> {}
