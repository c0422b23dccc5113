// Stand-in for Hilt's ServiceComponentManager (shrunk name g_2): creates the service's component
// once, through the application component's service builder, and keeps it.
package dagger.hilt.android.internal.managers;

import android.app.Service;

import app.screen.AppComponent;
import supplier.Supplier;

public final class g_2 {

    /** The application component hands out service components. */
    public interface a_2 {
        AppComponent.ServiceComponentBuilder serviceComponentBuilder();
    }

    private final Service service;
    private Object component;

    public g_2(Service service) {
        this.service = service;
    }

    public Object f() {
        if (component == null) {
            Object application = ((Supplier) service.getApplication()).get();
            component = ((a_2) application).serviceComponentBuilder().build();
        }
        return component;
    }
}
