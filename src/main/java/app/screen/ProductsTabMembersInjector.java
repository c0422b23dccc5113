/*
 * Fills the fields of the ProductsTabFragment passed to it.
 */
package app.screen;

/**
 * Implemented by FragmentInjector. HiltSupportFragment calls it on first attach.
 */
public interface ProductsTabMembersInjector {

  void injectProductsTab(ProductsTabFragment productsTabFragment);
}
