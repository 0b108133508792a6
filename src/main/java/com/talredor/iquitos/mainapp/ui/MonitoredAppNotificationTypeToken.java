/*
 * Type token that lets Kodein resolve the MonitoredAppsViewModelFactory binding used by
 * MainActivity.
 */
package com.talredor.iquitos.mainapp.ui;

import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;

import org.kodein.di.TypeReference;

public final class MonitoredAppNotificationTypeToken extends TypeReference<MonitoredAppsViewModelFactory> {
}
