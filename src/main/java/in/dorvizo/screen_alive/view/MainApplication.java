/*
 * Application class whose setup comes entirely from the base class.
 */
package in.dorvizo.screen_alive.view;

import app.screen.HiltApplicationBase;

public class MainApplication extends HiltApplicationBase {}
