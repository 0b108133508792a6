package app.databinding;

import app.cleaner.whatsapp.MediaRepository;

import r.a.a.f0;

/**
 * Fixes the type argument MediaRepository; MediaCleanerFactoryBuilder creates one on each call.
 */
public final class StatusDataProvider extends f0<MediaRepository> {}
