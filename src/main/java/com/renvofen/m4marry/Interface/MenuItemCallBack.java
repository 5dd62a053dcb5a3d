/*
 * Success and error both pass a MenuItem together with an int adapter position.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.menuItems.MenuItem;

public interface MenuItemCallBack {
    public void menuItemResponce(MenuItem menuItem,int adapterPosition);

    public void menuItemResponceError(MenuItem menuItem,int adapterPosition);
}
