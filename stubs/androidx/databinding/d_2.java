// Stand-in for androidx data binding's DataBindingComponent base type (shrunk name d_2): the
// component that binding constructors take. The app passes none (null).
package androidx.databinding;

public interface d_2 {
}
