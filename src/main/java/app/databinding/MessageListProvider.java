package app.databinding;

import app.ui.warm.viewmodels.KeywordViewModelFactory;

import r.a.a.f0;

/**
 * Empty final subclass whose only content is the type argument KeywordViewModelFactory.
 */
public final class MessageListProvider extends f0<KeywordViewModelFactory> {}
