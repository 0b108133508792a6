package app.databinding;

import app.media.repository.ChatDataSource;

import r.a.a.f0;

/**
 * Fixes the type argument ChatDataSource, the same type StatusMetaProvider carries.
 */
public final class SavedStatusProvider extends f0<ChatDataSource> {}
