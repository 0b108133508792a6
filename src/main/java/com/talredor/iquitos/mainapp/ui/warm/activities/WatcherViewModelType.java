package com.talredor.iquitos.mainapp.ui.warm.activities;

import app.ui.warm.viewmodels.KeywordViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * As a named subclass, it keeps KeywordViewModelFactory readable as its superclass type
 * argument at runtime.
 */
public final class WatcherViewModelType extends TypeReference<KeywordViewModelFactory> {}
