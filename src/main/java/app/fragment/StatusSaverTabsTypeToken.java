/*
 * Type token that keeps the StatusViewModelFactory type for Kodein lookups.
 */
package app.fragment;

import org.kodein.di.TypeReference;

import app.status.viewmodels.StatusViewModelFactory;

public final class StatusSaverTabsTypeToken extends TypeReference<StatusViewModelFactory> {
}
