package app.databinding;

import app.cleaner.viewmodel.MediaCleanerViewModelFactory;

import r.a.a.f0;

/**
 * Empty final subclass whose only content is the type argument MediaCleanerViewModelFactory.
 */
public final class StatusFeedProvider extends f0<MediaCleanerViewModelFactory> {}
