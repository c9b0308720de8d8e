/*
 * Supplies the text a picker row shows for a data object.
 */
package com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
