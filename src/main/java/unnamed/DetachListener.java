/*
 * Runs a callback when the view detaches from its window, unregistering itself first so later
 * detaches do not call it again; attach events are ignored.
 */
package unnamed;

import android.view.View;

public final class DetachListener implements View.OnAttachStateChangeListener {
  public final View view;
  public final DetachCallback callback;

  public DetachListener(View view, DetachCallback callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    this.view.removeOnAttachStateChangeListener(this);
    this.callback.onDetached();
  }
}
