package app.databinding;

import app.ui.warm.viewmodels.WaChatViewModelFactory;

import r.a.a.f0;

/**
 * Empty final subclass whose only content is the type argument WaChatViewModelFactory.
 */
public final class ChatMonitorProvider extends f0<WaChatViewModelFactory> {}
