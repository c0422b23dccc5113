/*
 * Binds the about screen layout. The constructor looks up thirteen views, stores this binding on
 * the root and creates one ClickListener per clickable view, each carrying an id that onClick
 * switches on. setState and setHandler record their value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock, formats the version text when
 * bit 0x1 or 0x4 is set, and attaches the eleven listeners only on a full rebind. Clicks go
 * through onClick, which reads the current handler and turns each id into a link, an app launch,
 * or a send intent started from the handler's context.
 */
package app.binding;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.handler.AboutHandler;
import app.screen.AboutTabFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import listener.ClickListener;
import in.dorvizo.screen_alive.R;

public final class AboutScreenBinding extends AboutBaseBinding implements ClickListener.ClickHandler {
  /**
   * Bits: 0x1 means state changed, 0x2 means handler changed, and 0x4 is set by invalidateAll() for
   * a full rebind.
   */
  public long dirtyFlags = -1;
  public final TextView rateLabel;
  public final CardView subscribeCard;
  public final TextView versionText;
  public final TextView privacyLink;
  public final TextView shareLabel;
  public final Button whatsappButton;
  public final CardView headerCard;
  public final Button subscribeButton;
  public final TextView websiteLink;
  public final Button feedbackButton;
  public final TextView termsLink;
  public final Button helpButton;
  /**
   * Each listener's id equals its view's index in the mapBindings array, for example 5 for
   * subscribeCard and 10 for shareLabel, so onClick cases line up with the view numbering.
   */
  public final ClickListener subscribeCardListener;

  public final ClickListener subscribeButtonListener;

  public final ClickListener whatsappListener;

  public final ClickListener helpListener;

  public final ClickListener headerListener;

  public final ClickListener feedbackListener;

  public final ClickListener shareListener;

  public final ClickListener rateListener;

  public final ClickListener privacyListener;

  public final ClickListener termsListener;

  public final ClickListener websiteListener;

  public AboutScreenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root);
    // Returns 13 slots filled from the layout's binding tags; each cast below depends on that
    // numbering, and a mismatch fails with ClassCastException at construction.
    Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, null);
    ScrollView viewcontainerScrollVertical0 = (ScrollView) bindings[0];
    // Once a view has been found through its marker tag, the tag is cleared.
    viewcontainerScrollVertical0.setTag(null);
    this.headerCard = (CardView) bindings[1];
    this.headerCard.setTag(null);
    this.shareLabel = (TextView) bindings[10];
    this.shareLabel.setTag(null);
    this.rateLabel = (TextView) bindings[11];
    this.rateLabel.setTag(null);
    this.versionText = (TextView) bindings[12];
    this.versionText.setTag(null);
    this.feedbackButton = (Button) bindings[2];
    this.feedbackButton.setTag(null);
    this.whatsappButton = (Button) bindings[3];
    this.whatsappButton.setTag(null);
    this.helpButton = (Button) bindings[4];
    this.helpButton.setTag(null);
    this.subscribeCard = (CardView) bindings[5];
    this.subscribeCard.setTag(null);
    this.subscribeButton = (Button) bindings[6];
    this.subscribeButton.setTag(null);
    this.privacyLink = (TextView) bindings[7];
    this.privacyLink.setTag(null);
    this.termsLink = (TextView) bindings[8];
    this.termsLink.setTag(null);
    this.websiteLink = (TextView) bindings[9];
    this.websiteLink.setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets a later lookup from the root
    // view return this same instance.
    _root.setTag(R.id.dataBinding, this);
    this.subscribeCardListener = new ClickListener(this, 5);
    this.subscribeButtonListener = new ClickListener(this, 6);
    this.whatsappListener = new ClickListener(this, 3);
    this.helpListener = new ClickListener(this, 4);
    this.headerListener = new ClickListener(this, 1);
    this.feedbackListener = new ClickListener(this, 2);
    this.shareListener = new ClickListener(this, 10);
    this.rateListener = new ClickListener(this, 11);
    this.privacyListener = new ClickListener(this, 7);
    this.termsListener = new ClickListener(this, 8);
    this.websiteListener = new ClickListener(this, 9);
    // Called last, so the requested pass finds every view and listener assigned; it replaces the
    // -1 starting value with the single full-rebind bit.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 alone drives a full pass, because executeBindings() tests 0x5 for the version text
        // and 0x4 for the listeners.
        dirtyFlags = 0x4l;
    }
    // requestRebind schedules the pass instead of running it at once, so several setter calls in a
    // row collapse into one executeBindings.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including 0x2, which executeBindings never tests.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setState(AboutTabFragment state) {
    // The field is written before the dirty bit, so the pass that sees 0x1 reads the new state.
    this.state = state;
    synchronized(this) {
        dirtyFlags |= 0x1l;
    }
    // Reports property id 1 to callbacks registered on this binding; setHandler reports 14.
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void setHandler(AboutHandler handler) {
    this.handler = handler;
    synchronized(this) {
        // No test in executeBindings() looks at 0x2. onClick reads this.handler at click time, so a
        // new handler takes effect without any rebind.
        dirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // The base constructor was given zero local field ids, so nothing is observed and there is no
    // change to report.
    return false;
  }

  @Override
  public final void onClick(android.view.View view, int clickHandlerId) {
    // Reading the field once means a single click uses one handler even if setHandler runs
    // meanwhile. A null handler turns every click into a no-op.
    AboutHandler handler = this.handler;
    switch (clickHandlerId) {
      // Cases 5 and 6 open the same link, so the subscribe card and its button behave alike.
      case 5 : {
        if (handler != null) {
           // The link string is resolved from resources at click time, not stored at bind time.
           handler.openLink(this.subscribeCard.getResources().getString(R.string.subscribe_form_link));
        }
        break;
      }
      case 6 : {
        if (handler != null) {
           handler.openLink(this.subscribeButton.getResources().getString(R.string.subscribe_form_link));
        }
        break;
      }
      case 3 : {
        if (handler != null) {
           handler.openLink(this.whatsappButton.getResources().getString(R.string.about_tab_whatsapp_link));
        }
        break;
      }
      case 4 : {
        if (handler != null) {
           handler.openLink(this.helpButton.getResources().getString(R.string.about_tab_sa_help_link));
        }
        break;
      }
      case 1 : {
        if (handler != null) {
           // Case 1 asks the handler to launch an app by package name instead of opening a link.
           handler.openApp(headerCard.getResources().getString(R.string.screen_alive_package_name));
        }
        break;
      }
      case 2 : {
        if (handler != null) {
           // Builds an ACTION_SEND intent with a fixed recipient and a subject from resources,
           // then wraps it in a chooser.
           String subject = feedbackButton.getResources().getString(R.string.about_tab_email_subject);
           Intent intent = new Intent(Intent.ACTION_SEND);
           intent.setType("plain/text");
           intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@feedback.example"});
           intent.putExtra(Intent.EXTRA_SUBJECT, subject);
           // startActivity needs FLAG_ACTIVITY_NEW_TASK when handler.context is not an Activity.
           handler.context.startActivity(Intent.createChooser(intent, "Send Feedback/Query").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        break;
      }
      case 10 : {
        if (handler != null) {
           // The share text joins the app name from resources with a store link built from
           // handler.packageName, so packageName must be set before a click.
           String appName = shareLabel.getResources().getString(R.string.app_name);
           Intent intent = new Intent(Intent.ACTION_SEND);
           intent.setType("text/plain");
           intent.putExtra(Intent.EXTRA_SUBJECT, "Hey there! Here is the link for " + appName);
           intent.putExtra(Intent.EXTRA_TEXT,
                   "Hey! Here's the link for " + appName
                   + " - https://play.google.com/store/apps/details?id=" + handler.packageName);
           handler.context.startActivity(Intent.createChooser(intent, "Share via").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        break;
      }
      case 11 : {
        if (handler != null) {
           // Case 11 builds a market: URI from handler.packageName and hands it to openLink like
           // any web link.
           handler.openLink("market://details?id=" + handler.packageName);
        }
        break;
      }
      case 7 : {
        if (handler != null) {
           handler.openLink(privacyLink.getResources().getString(R.string.about_tab_sa_privacy_policy_link));
        }
        break;
      }
      case 8 : {
        if (handler != null) {
           handler.openLink(termsLink.getResources().getString(R.string.about_tab_sa_terms_link));
        }
        break;
      }
      case 9 : {
        if (handler != null) {
           handler.openLink(websiteLink.getResources().getString(R.string.about_tab_dorvizo_link));
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    // The bits are copied and zeroed under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String stateBindingVersionGetAppVersionName = null;
    int stateBindingVersionGetAppVersionCode = 0;
    AboutTabFragment state = this.state;
    // 0x5 covers 0x1 (new state) and 0x4 (full rebind). Example: after construction and one pass,
    // setState leaves dirtyFlags at 0x1, so only the version text is recomputed and the listeners
    // are not reattached.
    if ((dirtyFlags & 0x5l) != 0) {
      // With a null state the format step still runs, receiving null and 0 as its two arguments.
      if ((state) != (null)) {
        // A non-null state gets fixed name and code literals.
        stateBindingVersionGetAppVersionName = "3.2.3";
        stateBindingVersionGetAppVersionCode = 43;
      }
      // Both values fill the placeholders of the about_tab_app_version resource, and the formatted
      // result replaces the name variable used by setText below.
      stateBindingVersionGetAppVersionName = this.versionText.getResources().getString(R.string.about_tab_app_version, stateBindingVersionGetAppVersionName, stateBindingVersionGetAppVersionCode);
    }
    // Listeners are attached only on a full rebind. They are final and never change, so
    // reattaching them after setState would add nothing.
    if ((dirtyFlags & 0x4l) != 0) {
      this.headerCard.setOnClickListener(this.headerListener);
      this.shareLabel.setOnClickListener(this.shareListener);
      this.rateLabel.setOnClickListener(this.rateListener);
      this.feedbackButton.setOnClickListener(this.feedbackListener);
      this.whatsappButton.setOnClickListener(this.whatsappListener);
      this.helpButton.setOnClickListener(this.helpListener);
      this.subscribeCard.setOnClickListener(this.subscribeCardListener);
      this.subscribeButton.setOnClickListener(this.subscribeButtonListener);
      this.privacyLink.setOnClickListener(this.privacyListener);
      this.termsLink.setOnClickListener(this.termsListener);
      this.websiteLink.setOnClickListener(this.websiteListener);
    }
    if ((dirtyFlags & 0x5l) != 0) {
      // This runs under the same 0x5 test as the format step, so the text is written exactly when
      // it was recomputed.
      TextViewBindingAdapter.setText(this.versionText, stateBindingVersionGetAppVersionName);
    }
  }
}
