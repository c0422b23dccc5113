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
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(3);

    static {
        // The root at index 0 includes free_elite_tab into slot 2.
        sIncludes.a[0] = new String[]{"free_elite_tab"};
        sIncludes.b[0] = new int[]{2};
        sIncludes.c[0] = new int[]{R.layout.free_elite_tab};
    }

    public long dirtyFlags = -1;
    public final Button eliteButton;
    public final ViewDataBinding eliteTab;
    public final ClickListener eliteClickListener;

    public FreeProductsTabBinding(androidx.databinding.d_2 component_binding, View root_view) {
        this(component_binding, root_view, ViewDataBinding.k(component_binding, root_view, 3, sIncludes, null));
    }

    private FreeProductsTabBinding(androidx.databinding.d_2 component_binding, View root_view, Object[] components) {
        super(component_binding, root_view);
        ((LinearLayout) components[0]).setTag(null);
        this.eliteButton = (Button) components[1];
        this.eliteButton.setTag(null);
        this.eliteTab = (ViewDataBinding) components[2];
        this.eliteTab.k = this;
        root_view.setTag(R.id.dataBinding, this);
        this.eliteClickListener = new ClickListener(this, 1);
        i();
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            this.eliteButton.setOnClickListener(this.eliteClickListener);
        }
        this.eliteTab.f();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.eliteTab.h();
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.eliteTab.i();
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void setHandler(AboutHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        d(14);
        n();
    }

    @Override
    public final void onClick(View view, int viewId) {
        AboutHandler aboutHandler = this.handler;
        if (aboutHandler != null) {
            aboutHandler.openLink(view.getResources().getString(R.string.elite_offer_link));
        }
    }
}
