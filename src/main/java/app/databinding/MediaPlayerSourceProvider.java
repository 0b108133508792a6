package app.databinding;

import status.data.StatusRepository;

import r.a.a.f0;

/**
 * Fixes the type argument StatusRepository, the same type MediaPlayerControlProvider carries.
 */
public final class MediaPlayerSourceProvider extends f0<StatusRepository> {}
