/*
 * Binds the products tab and its included sub-layout, and wires the button so that a click opens
 * the offer link through the handler. A dirty-flag word records pending work: invalidateAll and
 * setHandler set bits and request a rebind, and executeBindings takes the bits and acts on them.
 * Only a full invalidation attaches the click listener, since the click reads the handler when it
 * happens. The included binding is invalidated and executed along with this one.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.HandlerBindingBase;
import app.handler.AboutHandler;
import in.dorvizo.screen_alive.R;
import listener.ClickListener;

/**
 * Binds free_products_tab: the Elite offer, whose button opens the offer through the handler, and
 * the included free_elite_tab. Dirty bits: 1 handler, 2 full invalidation.
 */
public final class FreeProductsTabBinding extends HandlerBindingBase implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // The root at index 0 includes free_elite_tab into slot 2.
        sIncludes.layouts[0] = new String[]{"free_elite_tab"};
        // Slot 2 of the mapped array receives the included binding, not a plain view.
        sIncludes.indexes[0] = new int[]{2};
        sIncludes.layoutIds[0] = new int[]{R.layout.free_elite_tab};
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports work even before the first
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    public final Button eliteButton;
    public final ViewDataBinding eliteTab;
    public final ClickListener eliteClickListener;

    public FreeProductsTabBinding(androidx.databinding.DataBindingComponent component_binding, View root_view) {
        // mapBindings walks the view tree into an array of 3: the root layout, the button and the
        // included binding.
        this(component_binding, root_view, ViewDataBinding.mapBindings(component_binding, root_view, 3, sIncludes, null));
    }

    private FreeProductsTabBinding(androidx.databinding.DataBindingComponent component_binding, View root_view, Object[] components) {
        super(component_binding, root_view);
        ((LinearLayout) components[0]).setTag(null);
        this.eliteButton = (Button) components[1];
        this.eliteButton.setTag(null);
        this.eliteTab = (ViewDataBinding) components[2];
        // Linking the included binding back to this one lets its rebind requests go through this
        // binding.
        this.eliteTab.containingBinding = this;
        root_view.setTag(R.id.dataBinding, this);
        this.eliteClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copied and cleared under the lock, so bits set during binding stay for the next pass
            // instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 from setHandler needs no work here, because onClick reads the handler field on
        // every click.
        if ((flags & 2) != 0) {
            this.eliteButton.setOnClickListener(this.eliteClickListener);
        }
        this.eliteTab.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending here too.
        return this.eliteTab.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.eliteTab.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void setHandler(AboutHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int viewId) {
        AboutHandler aboutHandler = this.handler;
        // A click before any handler is set does nothing.
        if (aboutHandler != null) {
            aboutHandler.openLink(view.getResources().getString(R.string.elite_offer_link));
        }
    }
}
