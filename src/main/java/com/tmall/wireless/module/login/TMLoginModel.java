package com.tmall.wireless.module.login;

import android.view.Menu;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.TMActionBarNaviMenu;

import pnf.this_.object.does.not.Exist;

public class TMLoginModel extends TMModel
{
  public TMLoginModel(TMActivity paramTMActivity)
  {
    super(paramTMActivity);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    Exist.b(Exist.a() ? 1 : 0);
    super.onCreateOptionsMenu(paramMenu);
    this.naviMenu.hideItem(TMActionBarNaviMenu.MenuItem.MENU_MSG);
    return true;
  }
}
