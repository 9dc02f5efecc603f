package unnamed;

/** Stand-in for appcompat's ListMenuPresenter.MenuAdapter: the menu's items by row. */
public final class MenuItemAdapter {
    public final MenuAdapterHolder holder;

    public MenuItemAdapter(MenuAdapterHolder holder) {
        this.holder = holder;
    }

    public Object getItem(int position) {
        return holder.menu.items.get(position);
    }

    public int getCount() {
        return holder.menu.items.size();
    }
}
