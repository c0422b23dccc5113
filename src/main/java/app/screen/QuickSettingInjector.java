/*
 * Contract for filling FreeQuickSetting's fields, called from QuickSettingServiceBase.onCreate.
 */
package app.screen;

import in.dorvizo.screen_alive.view.FreeQuickSetting;

public interface QuickSettingInjector {

  void injectQuickSetting(FreeQuickSetting freeQuickSetting);
}
