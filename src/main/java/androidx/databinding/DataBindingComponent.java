package androidx.databinding;

/**
 * The component type that the bindings and mappers take. The data-binding compiler writes it for an
 * app whose layouts use instance binding adapters; this app's layouts use none, so it declares
 * nothing and the bindings are built with a null component.
 */
public interface DataBindingComponent {
}
