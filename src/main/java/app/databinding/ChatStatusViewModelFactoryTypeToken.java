package app.databinding;

import app.status.viewmodels.ChatStatusViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Empty final subclass whose only content is the type argument ChatStatusViewModelFactory.
 */
public final class ChatStatusViewModelFactoryTypeToken extends TypeReference<ChatStatusViewModelFactory> {}
