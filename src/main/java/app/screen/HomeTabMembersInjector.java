/*
 * Contract for filling HomeTabFragment's fields; HiltFragmentBase calls it on the first attach.
 */
package app.screen;

public interface HomeTabMembersInjector {

  void injectHomeTab(HomeTabFragment homeTabFragment);
}
