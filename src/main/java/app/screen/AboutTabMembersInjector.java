/*
 * Fills the fields of the AboutTabFragment passed to it.
 */
package app.screen;

/**
 * Implemented by FragmentInjector. HiltSupportFragmentBase calls it on first attach.
 */
public interface AboutTabMembersInjector {

  void injectAboutTab(AboutTabFragment aboutTabFragment);
}
