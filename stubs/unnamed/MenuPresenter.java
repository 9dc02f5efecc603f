package unnamed;

/** Stand-in for appcompat's MenuPresenter: told when a menu closes or a submenu opens. */
public interface MenuPresenter {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
