/*
 * Builds the home screen widget's RemoteViews. onUpdate, onReceive and option changes all rebuild
 * the views for each widget id from the presenter's state. buildRemoteViews picks the always-on
 * layout when secondary access is granted and alwaysOn is set. It then chooses a compact icon-only
 * form below a 100 dp minimum width, or an icon-and-text form otherwise. With access granted, the
 * icon sends the custom click action, which onReceive turns into an enabled toggle; without
 * access, taps open the app. widgetDataStore and widgetHandler must be set before any rebuild.
 */
package app.screen;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import in.dorvizo.screen_alive.R;
import app.handler.AboutHandler;
import app.handler.QuickSettingStore;
import viewmodel.MainPresenter;
import app.views.RemoteViewsHolder;

/**
 * Home screen widget. It draws from MainPresenter state and handles its own tap broadcast.
 */
public abstract class ScreenWidgetProvider extends AppWidgetProvider {

    /**
     * Supplies the presenter whose state drives every rebuild; subclasses provide it.
     */
    public abstract MainPresenter getComponent();

    /**
     * Only its context is used here, to format the click action string.
     */
    public QuickSettingStore widgetDataStore;

    /**
     * Builds the PendingIntents for the icon and text taps.
     */
    public AboutHandler widgetHandler;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own views because the chosen form depends on that widget's minimum
        // width.
        for (final int appWidgetId : appWidgetIds) {
            RemoteViews widget = buildRemoteViews(context, appWidgetManager, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, widget);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts first.
        super.onReceive(context, intent);
        // Formatted with this package name, so it matches the action built in buildRemoteViews
        // from widgetDataStore's context.
        String action = context.getString(R.string.widget_custom_click_action, context.getPackageName());
        if (action.equals(intent.getAction())) {
            MainPresenter component = getComponent();
            // Example: enabled false becomes true before the redraw below reads the state.
            component.setEnabled(!component.enabled);
        }
        // Every broadcast, not only the click, ends with a redraw of all widgets of this provider
        // class.
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        ComponentName dispositivoWidget = new ComponentName(
                context,
                getClass()
        );
        // getClass names the concrete subclass, so only widget ids of this provider are redrawn.
        int[] widgetIds = widgetManager.getAppWidgetIds(dispositivoWidget);
        onUpdate(context, widgetManager, widgetIds);
    }

    @Override
    public final void onAppWidgetOptionsChanged(
            Context context,
            AppWidgetManager appWidgetManager,
            int appWidgetId,
            Bundle newOptions
    ) {
        RemoteViews widget = buildRemoteViews(
                context,
                appWidgetManager,
                appWidgetId
        );
        // The new views are pushed before the base class sees the options change.
        appWidgetManager.updateAppWidget(appWidgetId, widget);
        super.onAppWidgetOptionsChanged(
                context,
                appWidgetManager,
                appWidgetId,
                newOptions
        );
    }

    public final RemoteViews buildRemoteViews(
            Context context,
            AppWidgetManager appWidgetManager,
            int appWidgetId
    ) {
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        // The width is in dp; a missing key reads as 0, which selects the compact form.
        int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);

        RemoteViewsHolder widget;
        
        MainPresenter component = getComponent();
        // Both conditions must hold; alwaysOn set without secondary access gives the plain layout.
        boolean showAlwaysOn = component.secondaryAccess.granted && component.alwaysOn;
                
        if (showAlwaysOn) {
            widget = new RemoteViewsHolder(
                    context,
                    R.layout.widget_always_on
            );
        } else {
            widget = new RemoteViewsHolder(
                    context,
                    R.layout.widget
            );
        }

        // Example: a minimum width of 80 gives the icon-only form with the text hidden, while 100
        // or more shows icon and text.
        if (minWidth < 100) {
            component = getComponent();
            int icon = component.state.iconRes;
            // With either access granted, the icon tap sends the custom action; otherwise it opens
            // the app.
            if (component.primaryAccess.granted || component.secondaryAccess.granted) {
            Context storeContext = widgetDataStore.context;
            String action = storeContext.getString(R.string.widget_custom_click_action, storeContext.getPackageName());
            // actionIntent receives this provider class and the same action string that onReceive
            // compares against.
            final PendingIntent clickPending = widgetHandler.actionIntent(
                    getClass(),
                    action
            );
                // The icon goes in the start slot only; the three zero ids leave the other
                // compound drawable slots empty.
                widget.views.setTextViewCompoundDrawablesRelative(R.id.widgetIcon, icon, 0, 0, 0);
                widget.views.setViewVisibility(R.id.widgetTextView, View.GONE);
                widget.views.setOnClickPendingIntent(R.id.widgetIconContainer, clickPending);
            } else {
            final PendingIntent clickPending = widgetHandler.openAppIntent();
                widget.views.setTextViewCompoundDrawablesRelative(R.id.widgetIcon, icon, 0, 0, 0);
                widget.views.setViewVisibility(R.id.widgetTextView, View.GONE);
                widget.views.setOnClickPendingIntent(R.id.widgetIconContainer, clickPending);
            }
        } else {
            component = getComponent();
            int icon = component.state.iconRes;
            // Only the wide form reads widgetText; the compact form hides the text view.
            String text = component.state.widgetText;

            if (component.primaryAccess.granted || component.secondaryAccess.granted) {
                widget.views.setTextViewCompoundDrawablesRelative(R.id.widgetIcon, icon, 0, 0, 0);
                widget.views.setTextViewText(R.id.widgetTextView, text);
                widget.views.setViewVisibility(R.id.widgetTextView, View.VISIBLE);
                Context storeContext = widgetDataStore.context;
                String action = storeContext.getString(R.string.widget_custom_click_action, storeContext.getPackageName());
                final PendingIntent clickPending = widgetHandler.actionIntent(
                    getClass(),
                    action
                );
                // In the wide form the icon and the text get separate targets: the icon toggles
                // and the text opens the app.
                widget.views.setOnClickPendingIntent(R.id.widgetIconContainer, clickPending);
                final PendingIntent textClickPending = widgetHandler.openAppIntent();
                widget.views.setOnClickPendingIntent(R.id.widgetTextView, textClickPending);
            } else {
                widget.views.setTextViewCompoundDrawablesRelative(R.id.widgetIcon, icon, 0, 0, 0);
                widget.views.setTextViewText(R.id.widgetTextView, text);
                widget.views.setViewVisibility(R.id.widgetTextView, View.VISIBLE);
                final PendingIntent clickPending = widgetHandler.openAppIntent();
                // Without access the whole container, not only the icon, opens the app.
                widget.views.setOnClickPendingIntent(R.id.widgetContainer, clickPending);
            }
        }
        return widget.views;
    }
}
