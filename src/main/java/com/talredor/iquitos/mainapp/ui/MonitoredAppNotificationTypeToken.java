package com.talredor.iquitos.mainapp.ui;

import app.core.module.main.ui.warm.viewmodels.MonitoredAppNotificationViewModelFactory;

import r.a.a.f0;

/**
 * Subclassing fixes the factory type in the supertype signature, where reflection can read it
 * despite erasure.
 */
public final class MonitoredAppNotificationTypeToken extends f0<MonitoredAppNotificationViewModelFactory> {
}
