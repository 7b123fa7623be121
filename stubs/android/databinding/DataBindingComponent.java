// Stand-in for the data-binding runtime's DataBindingComponent: the (empty) type of the component
// the generated bindings pass around; the app's binding adapters are all static, so none is used.
package android.databinding;

public interface DataBindingComponent {
}
