/*
 * Holds an AboutHandler for a binding that observes no objects; the 0 passed to ViewDataBinding is
 * its observed-slot count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.handler.AboutHandler;

public abstract class HandlerBindingBase extends ViewDataBinding {
    public AboutHandler handler;

    public abstract void setHandler(AboutHandler aboutHandler);

    public HandlerBindingBase(Object localFieldCount, View root) {
        super(localFieldCount, root, 0);
    }
}
