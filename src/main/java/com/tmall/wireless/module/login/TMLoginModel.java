/*
 * Supplies the login screen's model, reusing the base options menu but hiding the message entry,
 * and always returning true so the menu is shown.
 */
package com.tmall.wireless.module.login;

import android.view.Menu;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.TMActionBarNaviMenu;

import pnf.this_.object.does.not.Exist;

public class TMLoginModel extends TMModel
{
  public TMLoginModel(TMActivity activity)
  {
    super(activity);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    Exist.b(Exist.a() ? 1 : 0);
    super.onCreateOptionsMenu(menu);
    this.naviMenu.hideItem(TMActionBarNaviMenu.MenuItem.MENU_MSG);
    return true;
  }
}
