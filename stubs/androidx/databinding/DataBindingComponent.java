// Stand-in for androidx data binding's DataBindingComponent: the component that binding
// constructors and the mappers take. The app passes none (null).
package androidx.databinding;

public interface DataBindingComponent {
}
