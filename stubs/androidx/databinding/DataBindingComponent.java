// Stand-in for the androidx.databinding runtime's DataBindingComponent (no registry serves it).
package androidx.databinding;

/**
 * Marker handed to the generated binding classes; the project's bindings use no adapters from it.
 */
public interface DataBindingComponent {
}
