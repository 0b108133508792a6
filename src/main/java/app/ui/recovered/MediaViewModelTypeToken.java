/*
 * Captures MediaViewModelFactory as a Kodein type token for instance lookup.
 */
package app.ui.recovered;

import app.ui.warm.viewmodels.MediaViewModelFactory;
import org.kodein.di.TypeReference;

public final class MediaViewModelTypeToken
  extends TypeReference<MediaViewModelFactory> {}
