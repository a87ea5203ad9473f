// Stand-in for FlycoTabLayout's tab entity: a title and the selected/unselected icon ids.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
