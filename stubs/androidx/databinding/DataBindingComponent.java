// Stand-in for the data-binding runtime's DataBindingComponent (not served by a reachable registry).
package androidx.databinding;

public interface DataBindingComponent {
}
