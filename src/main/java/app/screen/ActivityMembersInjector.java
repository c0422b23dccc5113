/*
 * Contract for filling a FreeActivity's fields; ActivityInjectionCallback calls it on the
 * activity's component.
 */
package app.screen;

import in.dorvizo.screen_alive.view.FreeActivity;

public interface ActivityMembersInjector {

  void injectActivity(FreeActivity freeActivity);
}
