/*
 * Exposes, from the activity-retained component, the builder for the per-fragment component.
 */
package app.component;

import app.screen.AppComponent;

/**
 * The activity-retained component: it hands out the builder of the fragments' component.
 */
public interface ActivityComponent {
    AppComponent.FragmentComponentBuilder fragmentComponentBuilder();
}
