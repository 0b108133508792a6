package app.databinding;

import app.status.viewmodels.ChatStatusViewModelFactory;

import r.a.a.f0;

/**
 * Empty final subclass whose only content is the type argument ChatStatusViewModelFactory.
 */
public final class MediaPlayerProvider extends f0<ChatStatusViewModelFactory> {}
