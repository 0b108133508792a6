package app.databinding;

import app.media.repository.KeywordRepository;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument KeywordRepository; KeywordFactoryBuilder creates one on each call.
 */
public final class KeywordRepositoryTypeToken extends TypeReference<KeywordRepository> {}
