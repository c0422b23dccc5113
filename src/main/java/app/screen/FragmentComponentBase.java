/*
 * Combines the about, home and products tab injectors; AppComponent.FragmentInjector extends it.
 */
package app.screen;

import app.generated.GeneratedComponent;

public abstract class FragmentComponentBase
    implements GeneratedComponent,
        AboutTabMembersInjector,
        HomeTabMembersInjector,
        ProductsTabMembersInjector {}
