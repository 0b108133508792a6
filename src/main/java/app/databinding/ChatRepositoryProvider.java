package app.databinding;

import app.media.repository.KeywordDataSource;

import r.a.a.f0;

/**
 * Fixes the type argument KeywordDataSource; ChatRepositoryFactory creates one on each call.
 */
public final class ChatRepositoryProvider extends f0<KeywordDataSource> {}
