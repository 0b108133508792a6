package app.fragment;

import app.status.viewmodels.StatusSaverViewModelFactory;

import r.a.a.f0;

/**
 * Subclassing with a concrete type argument keeps StatusSaverViewModelFactory in this class's
 * generic superclass, which can be read at runtime. The viewModelFactory lookup in
 * StatusSaverFragment uses it.
 */
public final class ViewModelTypeToken extends f0<StatusSaverViewModelFactory> {}
