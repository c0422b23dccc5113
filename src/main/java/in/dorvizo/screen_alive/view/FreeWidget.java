package in.dorvizo.screen_alive.view;

import control.ScreenController;

import app.screen.WidgetProviderBase;

/**
 * All widget behavior is inherited. getComponent returns the field, which stays null until
 * assigned.
 */
public class FreeWidget extends WidgetProviderBase {

    public FreeWidget() {
    }

    public ScreenController component;

    @Override
    public final ScreenController getComponent() {
        return component;
    }
}
