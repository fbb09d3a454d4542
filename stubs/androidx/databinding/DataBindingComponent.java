/*
 * Stand-in for the data-binding runtime's DataBindingComponent (generated per app by the real
 * data-binding compiler), which the registry does not serve.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
