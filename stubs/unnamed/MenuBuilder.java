package unnamed;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for appcompat's MenuBuilder: items (each a Runnable action), key shortcuts and the presenters
 * told when the menu closes.
 */
public class MenuBuilder {
    public final List<Runnable> items = new ArrayList<>();
    public final Map<Integer, Runnable> shortcuts = new HashMap<>();
    public final List<MenuPresenter> presenters = new ArrayList<>();

    /** Runs the item's action; the menu then closes. */
    public boolean performItemAction(Object item, MenuPresenter preferredPresenter, int flags) {
        if (!(item instanceof Runnable)) {
            return false;
        }
        ((Runnable) item).run();
        close(true);
        return true;
    }

    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        Runnable action = shortcuts.get(keyCode);
        return action != null && performItemAction(action, null, flags);
    }

    public void close(boolean allMenusAreClosing) {
        for (MenuPresenter presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
    }
}
