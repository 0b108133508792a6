/*
 * Type token that lets Kodein look up a StatusViewModelFactory by its generic type.
 */
package app.fragment;

import app.status.viewmodels.StatusViewModelFactory;

import org.kodein.di.TypeReference;

public final class ViewModelTypeToken extends TypeReference<StatusViewModelFactory> {}
