package unnamed;

/** Stand-in for appcompat's ListMenuPresenter: the presenter of a menu list, with its lazily made adapter. */
public class MenuAdapterHolder implements MenuPresenter {
    public final MenuBuilder menu;
    public MenuItemAdapter adapter;
    public boolean closed;

    public MenuAdapterHolder(MenuBuilder menu) {
        this.menu = menu;
    }

    @Override
    public void onCloseMenu(MenuBuilder closing, boolean allMenusAreClosing) {
        closed = true;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }
}
