package app.databinding;

import app.media.repository.KeywordRepository;

import r.a.a.f0;

/**
 * Fixes the type argument KeywordRepository; StatusRepositoryFactory creates one on each call.
 */
public final class StatusRepositoryProvider extends f0<KeywordRepository> {}
