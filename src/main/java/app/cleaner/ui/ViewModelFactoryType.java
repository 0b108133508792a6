package app.cleaner.ui;

import com.example.app.mainapp.ui.cleaner.viewmodels.CleanerViewModelFactory;

import r.a.a.TypeReference;

/**
 * Type token that keeps CleanerViewModelFactory's generic type for the viewModelFactory lookup.
 */
public final class ViewModelFactoryType extends TypeReference<CleanerViewModelFactory> {
}
