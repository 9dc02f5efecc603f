/*
 * Shows a submenu in an alert dialog and keeps the two in step. A click on a dialog row runs the
 * matching menu item. A tracked press and release of Menu or Back closes the menu and the dialog.
 * A dismissed dialog closes the menu through the adapter holder, and a closed menu dismisses the
 * dialog. menu, dialog and menuAdapter must all be set before any callback fires.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

/**
 * Invokes items on a MenuBuilder through an alert dialog.
 */
public final class DialogMenuListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter
{
    public SubMenuBuilder menu;
    public CompatAlertDialog dialog;
    public MenuAdapterHolder menuAdapter;

    @Override
    public void onCloseMenu(final MenuBuilder menuBuilder, final boolean allMenusAreClosing) {
        // The dialog stays open when some other menu closes on its own; it is dismissed only when
        // all menus close or when this submenu is the one closing.
        if (allMenusAreClosing || menuBuilder == this.menu) {
            final CompatAlertDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(final MenuBuilder menuBuilder) {
        // Returning false means no nested submenu is opened from this presenter.
        return false;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        final MenuBuilder menuBuilder = this.menu;
        final MenuAdapterHolder menuAdapter = this.menuAdapter;
        // The adapter is created lazily on the first click, so that getItem(n) can map row
        // position n to its menu item.
        if (menuAdapter.adapter == null) {
            menuAdapter.adapter = new MenuItemAdapter(menuAdapter);
        }
        menuBuilder.performItemAction(menuAdapter.adapter.getItem(n), null, 0);
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        // allMenusAreClosing is passed as true, so dismissing the dialog in any way closes the
        // whole menu chain.
        this.menuAdapter.onCloseMenu(this.menu, true);
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        MenuBuilder menuBuilder = this.menu;
        // Android defines 82 as KEYCODE_MENU and 4 as KEYCODE_BACK.
        if (keyCode == 82 || keyCode == 4) {
            // Action 0 is ACTION_DOWN. Only the first press starts tracking and consumes the
            // event; auto-repeat presses fall through to the shortcut lookup.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decor = window.getDecorView();
                    if (decor != null) {
                        final KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            ds.startTracking(event, this);
                            return true;
                        }
                    }
                }
            }
            else if (event.getAction() == 1 && !event.isCanceled()) {
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decor2 = window.getDecorView();
                    if (decor2 != null) {
                        final KeyEvent.DispatcherState keyDispatcherState = decor2.getKeyDispatcherState();
                        // Action 1 is ACTION_UP. The release closes the menu only if its press was
                        // tracked, so a stray release without a matching press does not close
                        // anything.
                        if (keyDispatcherState != null && keyDispatcherState.isTracking(event)) {
                            menuBuilder.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Reached for any other key and whenever the window, decor view or dispatcher state is
        // null; the menu then looks for a matching shortcut.
        return menuBuilder.performShortcut(keyCode, event, 0);
    }
}
