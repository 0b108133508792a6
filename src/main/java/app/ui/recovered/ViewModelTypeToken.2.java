package app.ui.recovered;

import app.ui.warm.viewmodels.MediaViewModelFactory;
import r.a.a.f0;

/**
 * Carries MediaViewModelFactory as its type argument for the viewModelFactory delegate lookup.
 */
public final class ViewModelTypeToken
  extends f0<MediaViewModelFactory> {}
