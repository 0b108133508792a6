/*
 * Builds the merged mapper with exactly one added mapper, so every layout lookup that data binding
 * makes starts at the app mapper.
 */
package androidx.databinding;

import app.databinding.AppDataBinderMapper;

/**
 * The mapper DataBindingUtil instantiates by this name. It holds the app's mapper, which brings in
 * its dependencies (the base-adapters mapper and the preview mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }
}
