package com.talredor.iquitos.mainapp.ui.warm.activities;

import com.talredor.iquitos.mainapp.ui.warm.viewmodels.WatcherKeywordViewModelFactory;

import r.a.a.f0;

/**
 * As a named subclass, it keeps WatcherKeywordViewModelFactory readable as its superclass type
 * argument at runtime.
 */
public final class WatcherViewModelType extends f0<WatcherKeywordViewModelFactory> {}
