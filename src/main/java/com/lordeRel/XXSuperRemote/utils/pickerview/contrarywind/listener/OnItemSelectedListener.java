/*
 * Callback receiving the index of the item that becomes selected.
 */
package com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.listener;

/**
 * 切换选中item监听
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
