// Stand-in for androidx data binding's InverseBindingListener: a view's listener calls onChange()
// when the user changes the view's value.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
