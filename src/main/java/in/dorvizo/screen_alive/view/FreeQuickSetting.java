package in.dorvizo.screen_alive.view;

import control.ScreenController;

import app.screen.QuickSettingServiceBase;

/**
 * All tile behavior is inherited. getComponent returns the field, which stays null until assigned.
 */
public class FreeQuickSetting extends QuickSettingServiceBase {

    public FreeQuickSetting() {
    }

    public ScreenController component;

    @Override
    public final ScreenController getComponent() {
        return component;
    }
}
