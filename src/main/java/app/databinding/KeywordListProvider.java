package app.databinding;

import app.ui.warm.viewmodels.MediaViewModelFactory;

import r.a.a.f0;

/**
 * Empty final subclass whose only content is the type argument MediaViewModelFactory.
 */
public final class KeywordListProvider extends f0<MediaViewModelFactory> {}
