package app.databinding;

import app.status.viewmodels.StatusViewModelFactory;

import r.a.a.f0;

/**
 * Empty final subclass whose only content is the type argument StatusViewModelFactory.
 */
public final class MediaCacheProvider extends f0<StatusViewModelFactory> {}
