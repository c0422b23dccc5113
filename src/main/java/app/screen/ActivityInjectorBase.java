/*
 * Subclasses inject the activity through ActivityMembersInjector and return
 * AppComponent.ViewComponent from viewComponentBuilder.
 */
package app.screen;

import app.generated.GeneratedComponent;

/**
 * Activity-level component type: it injects the activity and builds its view component.
 */
public abstract class ActivityInjectorBase implements ActivityMembersInjector, GeneratedComponent {

    public abstract AppComponent.ViewComponent viewComponentBuilder();
}
