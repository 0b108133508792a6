package app.databinding;

import app.media.repository.ChatDataSource;

import r.a.a.f0;

/**
 * Fixes the type argument ChatDataSource, the same type SavedStatusProvider carries.
 */
public final class StatusMetaProvider extends f0<ChatDataSource> {}
