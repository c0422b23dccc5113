/*
 * Quick-settings tile service whose behavior comes from the base class. It only returns the
 * presenter held in its public component field.
 */
package in.dorvizo.screen_alive.view;

import viewmodel.MainPresenter;

import app.screen.QuickSettingServiceBase;

public class FreeQuickSetting extends QuickSettingServiceBase {

    public FreeQuickSetting() {
    }

    public MainPresenter component;

    @Override
    public final MainPresenter getComponent() {
        return component;
    }
}
