// Stand-in for androidx data binding's InverseBindingListener (shrunk name f_2): a view's listener
// calls a() when the user changes the view's value.
package androidx.databinding;

public interface f_2 {
    void a();
}
