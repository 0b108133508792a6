package app.databinding;

import app.media.repository.KeywordRepository;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument KeywordRepository; StatusRepositoryFactory creates one on each call.
 */
public final class StatusRepositoryProvider extends TypeReference<KeywordRepository> {}
