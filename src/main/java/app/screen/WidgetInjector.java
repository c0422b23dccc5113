/*
 * Contract for filling FreeWidget's fields; AppComponent implements it and WidgetProviderBase
 * calls it.
 */
package app.screen;

import in.dorvizo.screen_alive.view.FreeWidget;

public interface WidgetInjector {

  void injectWidget(FreeWidget freeWidget);
}
