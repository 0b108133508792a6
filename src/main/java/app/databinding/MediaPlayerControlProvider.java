package app.databinding;

import status.data.StatusRepository;

import r.a.a.f0;

/**
 * Fixes the type argument StatusRepository, the same type MediaPlayerSourceProvider carries.
 */
public final class MediaPlayerControlProvider extends f0<StatusRepository> {}
