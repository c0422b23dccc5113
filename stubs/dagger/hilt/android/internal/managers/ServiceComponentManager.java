// Stand-in for Hilt's ServiceComponentManager: creates the service's component once, through the
// application component's service builder, and keeps it.
package dagger.hilt.android.internal.managers;

import android.app.Service;

import app.screen.AppComponent;
import supplier.Supplier;

public final class ServiceComponentManager {

    /** The application component hands out service components. */
    public interface ServiceComponentBuilderEntryPoint {
        AppComponent.ServiceComponentBuilder serviceComponentBuilder();
    }

    private final Service service;
    private Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    public Object generatedComponent() {
        if (component == null) {
            Object application = ((Supplier) service.getApplication()).get();
            // Hilt first checks the application's type and also passes the service to the builder;
            // this stub does neither.
            component = ((ServiceComponentBuilderEntryPoint) application).serviceComponentBuilder().build();
        }
        return component;
    }
}
