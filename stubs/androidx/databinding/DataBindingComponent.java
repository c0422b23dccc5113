// Stand-in for androidx data binding's DataBindingComponent, as the mappers receive it.
package androidx.databinding;

public interface DataBindingComponent extends d_2 {
}
